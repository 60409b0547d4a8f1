/*
 * Stand-in for the app's own servers, which can't be had here: the GraphQL server behind
 * GRAPHQL_URL (/graphql/query) and the REST services behind the other BuildConfig base URLs
 * (v2 auth under /auth/, legacy auth under /api/ and /legacy/, Zapier lead hooks under /zapier/,
 * the CMS bank list at /api/banks/, the mortgage tools under /consumer-tool-api/ and the short
 * videos under /api/public/). Its data is a small in-memory model built from seed.json; users,
 * tokens, OTPs, favourites, shortlists, saved searches, seen listings and leads live in memory
 * while it runs.
 *
 * Run: java -cp <classes>:gson-2.10.1.jar backend.BackendServer
 *   -Dbackend.port=8765 (default) -Dbackend.seed=path/to/seed.json (default: ./seed.json, then
 *   ./stubs/backend/seed.json). Tests call BackendServer.start(port) and stop() on the handle.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** What start() returns: the running server, to stop it. */
    public interface Handle {
        int port();
        /** The calls it has taken and not yet answered. */
        int callsInFlight();
        void stop();
    }

    /** A request as the handlers see it. */
    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonObject body = new JsonObject();
        HttpExchange ex;

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The token of an "Authorization: Bearer x" header (or a bare token), else null. */
        String bearer() {
            String h = header("Authorization");
            if (h == null || h.startsWith("Basic ")) return null;
            return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        }
    }

    /** An HTTP answer: status and JSON body. */
    record Res(int status, JsonElement body) {
        static Res ok(JsonElement b) { return new Res(200, b); }
    }

    public static void main(String[] args) throws Exception {
        Handle h = start(Integer.getInteger("backend.port", 8765));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + h.port());
        Thread.currentThread().join();
    }

    public static Handle start(int port) throws IOException {
        Store store = new Store(loadSeed());
        Graph graph = new Graph(store);
        Rest rest = new Rest(store);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        AtomicInteger inFlight = new AtomicInteger();
        server.createContext("/", ex -> {
            inFlight.incrementAndGet();
            Res res;
            try {
                Req r = read(ex);
                synchronized (store) {
                    res = r.path.startsWith("/graphql") ? graph.handle(r) : rest.handle(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                res = new Res(500, obj("error", true, "message", String.valueOf(e)));
            }
            try {
                byte[] out = GSON.toJson(res.body()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(res.status(), out.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(out); }
            } finally {
                inFlight.decrementAndGet();
            }
        });
        server.start();
        int bound = server.getAddress().getPort();
        return new Handle() {
            public int port() { return bound; }
            public int callsInFlight() { return inFlight.get(); }
            public void stop() { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); }
        };
    }

    static JsonObject loadSeed() throws IOException {
        String p = System.getProperty("backend.seed");
        Path path = p != null ? Paths.get(p) : Files.exists(Paths.get("seed.json")) ? Paths.get("seed.json")
                : Paths.get("stubs/backend/seed.json");
        return JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded") && !text.trim().startsWith("{")) parseForm(text, r.form);
        else if (!text.isBlank()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        return r;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- JSON helpers --------------------------------------------------------------------------

    /** Builds an object from key/value pairs; values are JsonElements, strings, numbers or booleans. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        throw new IllegalArgumentException(v.getClass().getName());
    }

    static JsonArray arr(Collection<?> c) { return (JsonArray) el(c); }

    /** The first non-null of the named members, as a string; null if none. */
    static String str(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static double num(JsonObject o, String name, double dflt) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return dflt;
        try { return e.getAsDouble(); } catch (Exception x) { return dflt; }
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    static JsonObject o(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A member that is a list, as strings (numbers as their plain text); empty if absent. */
    static List<String> list(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray())
            if (!x.isJsonNull()) out.add(x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()
                    ? String.valueOf(x.getAsJsonPrimitive().getAsInt()) : x.getAsString());
        return out;
    }

    static String blankToNull(String s) { return s == null || s.isBlank() ? null : s; }

    static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

    static String unb64(String s) {
        try { return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8); }
        catch (Exception e) { return null; }
    }

    static int now() { return (int) (System.currentTimeMillis() / 1000); }
}
