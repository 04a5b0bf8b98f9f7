package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One API request: query string, form fields, a JSON body (object or bare array) or multipart
 * parts, the path parameters and the caller's token (header "token").
 */
public class Req {
    public final Map<String, String> params = new HashMap<>();
    public final List<String> pathParams;
    public JsonElement json;
    public String fileName;
    public byte[] file;
    private final HttpExchange ex;
    private final State state;

    Req(HttpExchange ex, State state, List<String> pathParams) throws IOException {
        this.ex = ex;
        this.state = state;
        this.pathParams = pathParams;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
            json = JsonParser.parseString(text);
        }
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The JSON body as an object ({} when there is none). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A nested object of the JSON body ({} when missing). */
    public JsonObject obj(String name) {
        JsonElement e = body().get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as an array ([] when there is none). */
    public JsonArray array() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    /** A value from the query string, the form, or the JSON body, in that order; null when absent. */
    public String str(String name) {
        if (params.containsKey(name)) return params.get(name);
        return State.str(body(), name);
    }

    public int num(String name, int def) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean bool(String name) {
        String value = str(name);
        return "true".equals(value) || "1".equals(value);
    }

    public int pageNum() {
        return num("pageNum", 1);
    }

    public int pageSize() {
        return num("pageSize", 10);
    }

    /** The caller by its token, or null (no token or an unknown one). */
    public State.User userOrNull() {
        return state.byToken(header("token"));
    }

    /** The caller; an unknown or missing token answers code 401 (the client's expiry signal). */
    public State.User user() {
        State.User u = userOrNull();
        if (u == null) {
            throw Backend.fail(401, "登录已过期，请重新登录");
        }
        return u;
    }

    /** A registered (non-visitor) caller. */
    public State.User member() {
        State.User u = user();
        if (u.userType == 0) {
            throw Backend.fail(500, "请先登录");
        }
        return u;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Keeps the part named "file" (bytes and file name) and plain fields as params. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headerStart = start + mark.length + 2;
            int next = indexOf(body, mark, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headerStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                if ("file".equals(name)) {
                    fileName = filename;
                    file = content;
                }
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = headers.indexOf(key);
        }
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) j++;
            if (j == pattern.length) return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
