package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * STAND-IN, not the real server: a small local HTTP server that takes the place of the app's
 * servers on this machine. It answers the config file (api_url pointing at itself), the license
 * API index.php as a server that knows no license (every activation is refused, heartbeats are
 * accepted and recorded, other actions answer no_license), support.php the same way (a test may
 * hold its answers back, or give it another answer), onboarding.json and file downloads from a
 * folder. Every request is recorded.
 */
public final class StandInServer implements AutoCloseable {
    /** One received request: path with query, and body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        public JSONObject json() throws Exception {
            return new JSONObject(body);
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** Heartbeat payloads received by index.php. */
    public final List<JSONObject> heartbeats = new CopyOnWriteArrayList<>();
    /** Files served under /files/. */
    public volatile Path filesDir;
    /** The onboarding document served at /onboarding.json, or null for 404. */
    public volatile String onboardingJson;
    /** While set, support.php holds its answer until the latch is counted down (up to 10 s). */
    public volatile CountDownLatch supportHold;
    /** When set, support.php answers this text instead. */
    public volatile String supportAnswer;

    private final HttpServer server;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The license API's address, as the config file gives it. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/index.php";
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(new Request(query == null ? path : path + "?" + query, body));
        try {
            if (path.endsWith("/app-config.json")) {
                send(exchange, 200, new JSONObject().put("api_url", apiUrl()).toString());
            } else if (path.endsWith("/index.php")) {
                send(exchange, 200, licenseApi(body.isEmpty() ? new JSONObject() : new JSONObject(body)).toString());
            } else if (path.endsWith("/support.php")) {
                CountDownLatch hold = supportHold;
                if (hold != null) {
                    hold.await(10, TimeUnit.SECONDS);
                }
                String answer = supportAnswer;
                send(exchange, 200, answer != null ? answer : new JSONObject().put("status", "error")
                        .put("message", "لایسنس فعالی برای این دستگاه پیدا نشد.").toString());
            } else if (path.endsWith("/onboarding.json") && onboardingJson != null) {
                send(exchange, 200, onboardingJson);
            } else if (path.startsWith("/files/") && filesDir != null
                    && Files.isRegularFile(filesDir.resolve(path.substring(7)))) {
                byte[] data = Files.readAllBytes(filesDir.resolve(path.substring(7)));
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            } else {
                send(exchange, 404, "{\"status\":\"error\",\"message\":\"not found\"}");
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"status\":\"error\",\"message\":\"bad request\"}");
        }
    }

    /** The license API of a server that has no license on record for any device. */
    private JSONObject licenseApi(JSONObject request) throws Exception {
        if (request.optInt("heartbeat", 0) == 1) {
            heartbeats.add(request);
            return new JSONObject().put("status", "ok");
        }
        String action = request.optString("action", "");
        if (action.equals("plans")) {
            return new JSONObject().put("status", "ok").put("plans", new JSONArray());
        }
        if (!action.isEmpty()) {
            return new JSONObject().put("status", "no_license")
                    .put("message", "برای این دستگاه لایسنسی ثبت نشده است.");
        }
        return new JSONObject().put("status", "invalid").put("message", "لایسنس معتبر نیست.");
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
