// Stand-in for jsoup's Jsoup/Connection entry point under its obfuscated name: hands on to the
// real org.jsoup.Jsoup.
package org.a;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.e;

public class c_2 {
    private final Connection connection;

    private c_2(Connection connection) {
        this.connection = connection;
    }

    /** Jsoup.connect(url). */
    public static c_2 a(String url) {
        return new c_2(Jsoup.connect(url));
    }

    /** Connection.get(): fetches and parses the page. */
    public e a() throws IOException {
        return new e(connection.get());
    }
}
