// Stand-in for jsoup's Elements under its obfuscated name: a list of wrapped elements that hands
// on to the real org.jsoup.select.Elements.
package org.a.c;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.g;
import org.jsoup.select.Elements;

public class c extends java.util.ArrayList<g> {
    private final transient Elements elements;

    public c(Elements elements) {
        this.elements = elements;
        for (Element element : elements) {
            add(new g(element));
        }
    }

    /** get(index). */
    public g a(int index) {
        return get(index);
    }

    /** attr(key) of the first element that has it. */
    public String a(String key) {
        return elements.attr(key);
    }

    /** select(cssQuery). */
    public c b(String cssQuery) {
        return new c(elements.select(cssQuery));
    }

    /** Combined text. */
    public String b() {
        return elements.text();
    }

    /** first(), or null when empty. */
    public g d() {
        return isEmpty() ? null : get(0);
    }

    /** last(), or null when empty. */
    public g e() {
        return isEmpty() ? null : get(size() - 1);
    }
}
