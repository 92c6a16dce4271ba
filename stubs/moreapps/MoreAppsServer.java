// Stand-in for the outside more-apps server, for runs and tests on this machine: see README.
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the outside more-apps server, for runs and tests on this machine. It answers
 * GET /exit_27/&lt;appID&gt; with the file exit_27/&lt;appID&gt;.json under its folder, and
 * GET /images/&lt;icon&gt; with images/&lt;icon&gt;; anything else is 404.
 * Run: java stubs/moreapps/MoreAppsServer.java [port] [folder]
 */
public class MoreAppsServer {

    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private MoreAppsServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on 127.0.0.1 at the given port (0 picks a free one), serving the files under root.
     */
    public static MoreAppsServer start(int port, final File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final MoreAppsServer moreApps = new MoreAppsServer(server);
        server.createContext("/", exchange -> {
            moreApps.requests.add(exchange.getRequestURI().getPath());
            System.out.println("more-apps: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                answer(exchange, root);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return moreApps;
    }

    private static void answer(HttpExchange exchange, File root) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        File file = null;
        String type = null;
        if (parts.length == 3 && !parts[2].startsWith(".")) {
            if (parts[1].equals("exit_27")) {
                file = new File(root, "exit_27/" + parts[2] + ".json");
                type = "application/json";
            } else if (parts[1].equals("images")) {
                file = new File(root, "images/" + parts[2]);
                type = "image/png";
            }
        }
        if (!exchange.getRequestMethod().equals("GET") || file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The paths of the requests answered so far, oldest first.
     */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File root = new File(args.length > 1 ? args[1] : "stubs/moreapps");
        start(port, root);
        System.out.println("More-apps stand-in on http://127.0.0.1:" + port + "/ serving " + root);
    }
}
