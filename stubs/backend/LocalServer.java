/*
 * Stand-in for the app's servers, which can't be had here: the ad backend (api/queryConfigByKey,
 * api/getPolicyInfo) and the public filing-lookup API (api/icp), answering on this machine from a
 * small settings file, stubs/backend/settings.json. Tests and the start command run it and point
 * the app's HTTP client at it (h.f.i.r.baseUrl).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class LocalServer {
    /** The answers, as read from the settings file; a test may change them. */
    public final JsonObject settings;
    private final HttpServer server;

    /** Starts on a free port of the loopback address. */
    public LocalServer(File settingsFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(settingsFile.toPath(), StandardCharsets.UTF_8)) {
            settings = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/queryConfigByKey", exchange ->
                answer(exchange, byKey("queryConfigByKey", query(exchange).get("key"))));
        server.createContext("/api/getPolicyInfo", exchange ->
                answer(exchange, byKey("getPolicyInfo", query(exchange).get("umengid"))));
        server.createContext("/api/icp", exchange -> answer(exchange, icp(query(exchange).get("name"))));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The entry kept under the key, or code 404 when there is none. */
    private JsonElement byKey(String section, String key) {
        JsonElement entry = key == null ? null : settings.getAsJsonObject(section).get(key);
        return entry != null ? entry : notFound(404, "no entry for " + key);
    }

    /** The filing records whose licence or app name is the name, as data.list; code 201 for none. */
    private JsonElement icp(String name) {
        JsonArray found = new JsonArray();
        for (JsonElement record : settings.getAsJsonArray("icp")) {
            JsonObject fields = record.getAsJsonObject();
            if (fields.get("serviceLicence").getAsString().equals(name)
                    || fields.get("serviceName").getAsString().equals(name)) {
                found.add(record);
            }
        }
        if (found.size() == 0) {
            return notFound(201, "未查询到备案信息");
        }
        JsonObject data = new JsonObject();
        data.addProperty("list", found.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject notFound(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
