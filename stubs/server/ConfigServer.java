/*
 * Stand-in for the app's ad-config server (R.string.urlLink), which cannot be reached here.
 * Serves the text file stubs/server/config.txt ("key$value#key$value..." entries, as SplashUtils parses them)
 * at http://127.0.0.1:8089/config.txt. Run from the project root: java stubs/server/ConfigServer.java [file] [port]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args.length > 0 ? args[0] : "stubs/server/config.txt");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config.txt", exchange -> {
            // The file is read on every request, so edits show at the next start of the app.
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Config server on http://127.0.0.1:" + port + "/config.txt serving " + file);
    }
}
