/*
 * Stand-in for the app's content host (the bucket holding framesJsonNew.txt, the frame, sticker
 * and notification images) and for the mock API behind WebAPI.getFrames. Serves the data folder
 * (stubs/server-data) on 127.0.0.1; in text files the placeholder {{BASE}} becomes this server's
 * base URL, so the URLs inside the JSON point back at it. GET and POST both answer with the file
 * at the request path (the API's POST body is ignored, as a mock's is); unknown paths give 404.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    public static final String BASE_PLACEHOLDER = "{{BASE}}";

    private static HttpServer server;
    private static String baseUrl;

    /**
     * Starts serving dataDir on 127.0.0.1:port (0 picks a free port) and returns the base URL,
     * e.g. http://127.0.0.1:40123 (no trailing slash).
     */
    public static synchronized String start(File dataDir, int port) throws IOException {
        Path root = dataDir.toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> serve(exchange, root));
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    private static void serve(HttpExchange exchange, Path root) throws IOException {
        exchange.getRequestBody().readAllBytes();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = file.getFileName().toString();
        byte[] body = Files.readAllBytes(file);
        String type;
        if (name.endsWith(".png")) {
            type = "image/png";
        } else {
            type = name.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/json; charset=utf-8";
            body = new String(body, StandardCharsets.UTF_8).replace(BASE_PLACEHOLDER, baseUrl)
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
