package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend: a small HTTP server on a free loopback port serving the
 * ApiService and AppApiService endpoints over an in-memory {@link State}, plus the media files,
 * uploads and checkout pages it hands out. API answers are always HTTP 200 with
 * {"code","msg","data"}. The seed is read from the folder named by the system property
 * "standin.data" (default stubs/data, relative to the project root).
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Backend running;

    /** One endpoint: returns the data of the envelope, or a {@link Reply}, or throws {@link #fail}. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** An answer with its own code and msg. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswer = System.currentTimeMillis();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new State(base, Paths.get(System.getProperty("standin.data", "stubs/data")));
        new AccountApi(state).register(routes);
        new ContentApi(state).register(routes);
        new MoneyApi(state).register(routes);
        new SiteApi(state).register(routes);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "standin");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    /**
     * Starts a server with fresh state (stopping one already running), points the app at it with
     * the system property "app.server" and returns its base URL, e.g. http://127.0.0.1:40123/.
     */
    public static synchronized String start() throws IOException {
        stop();
        running = new Backend();
        System.setProperty("app.server", running.state.base);
        return running.state.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The running server's state; tests read and change it directly (synchronize on it). */
    public static State state() {
        return running.state;
    }

    static Reply reply(int code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    /** A JSON object from key, value pairs (null values are left out of the JSON). */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** One page of list (pageNum from 1) as a ListBack: records, pages, total. */
    static Map<String, Object> page(List<?> list, int pageNum, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = (Math.max(pageNum, 1) - 1) * size;
        List<?> records = from >= list.size() ? Collections.emptyList()
                : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
        return map("records", records, "pages", (list.size() + size - 1) / size, "total", list.size());
    }

    private void exchange(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("media/") || path.startsWith("com/")) {
                synchronized (state) {
                    state.mediaHits.add(ex.getRequestURI().toString());
                }
                file(ex, state.dataDir.resolve("media"), path.substring(path.indexOf('/') + 1));
            } else if (path.startsWith("uploads/")) {
                byte[] bytes;
                synchronized (state) {
                    bytes = state.uploads.get(path.substring(8));
                }
                send(ex, bytes == null ? 404 : 200, type(path), bytes == null ? new byte[0] : bytes);
            } else if (path.startsWith("pay/")) {
                payPage(ex, path.substring(4));
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** How long no request has been under way (0 while one is), for tests that wait for the app's calls to end. */
    public static long quietMillis() {
        Backend b = running;
        return b == null || b.busy.get() > 0 ? 0 : System.currentTimeMillis() - b.lastAnswer;
    }

    private void api(HttpExchange ex, String path) throws IOException {
        int code = 200;
        String msg = "";
        Object data = null;
        try {
            List<String> params = new ArrayList<>();
            Route route = route(path, params);
            if (route == null) {
                throw fail(404, "接口不存在: " + path);
            }
            Req req = new Req(ex, state, params);
            Object result;
            synchronized (state) {
                result = route.handle(req);
            }
            if (result instanceof Reply) {
                code = ((Reply) result).code;
                msg = ((Reply) result).msg;
                data = ((Reply) result).data;
            } else {
                data = result;
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器错误: " + e;
        }
        String json = GSON.toJson(map("code", code, "msg", msg, "data", data));
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Exact paths first, then patterns whose {name} segments match any value (kept in params). */
    private Route route(String path, List<String> params) {
        Route route = routes.get(path);
        if (route != null) return route;
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().split("/");
            if (!entry.getKey().contains("{") || pattern.length != parts.length) continue;
            List<String> found = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    found.add(parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                params.addAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    private void file(HttpExchange ex, Path dir, String name) throws IOException {
        Path file = dir.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, type(name), Files.readAllBytes(file));
    }

    /** The checkout page of an order: it only shows the order, paying is not rebuilt. */
    private void payPage(HttpExchange ex, String orderNo) throws IOException {
        State.Order order;
        synchronized (state) {
            order = state.order(orderNo);
        }
        String body = order == null ? "<p>订单不存在</p>"
                : "<h3>" + order.name + "</h3><p>订单号：" + order.orderNo + "</p><p>金额：￥" + order.amount
                + "</p><p>" + (order.status == 1 ? "已支付" : "待支付") + "</p>";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>"
                + body + "</body></html>";
        send(ex, order == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (name.endsWith(".epub")) return "application/epub+zip";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
