// Stand-in for the league's web site: a small static HTTP server answering each GET from a
// folder. A query is folded into the file name ("/a/b?x=1&y=2" -> "<folder>/a/b_x_1_y_2"), a
// folder answers its index.html, and anything else is a 404.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class SiteServer {

    private SiteServer() {
    }

    public static HttpServer start(String folder, int port) throws IOException {
        Path root = Paths.get(folder);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> handle(root, exchange));
        server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "site-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args[0], Integer.parseInt(args[1]));
    }

    private static void handle(Path root, HttpExchange exchange) throws IOException {
        try {
            Path file = resolve(root, exchange.getRequestURI());
            if (file == null) {
                send(exchange, 404, "Not found");
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The file answering the URI, or null when there is none. */
    private static Path resolve(Path root, URI uri) {
        String name = uri.getPath().substring(1);
        String query = uri.getRawQuery();
        if (query != null) {
            name += "_" + query.replace('&', '_').replace('=', '_');
        }
        Path file = root.resolve(name);
        if (Files.isDirectory(file)) {
            file = file.resolve("index.html");
        }
        return Files.isRegularFile(file) ? file : null;
    }

    private static void send(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
