/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * HTTP side of the stub: binds 127.0.0.1, serves everything under /api/v1/, merges query
 * parameters, form fields and a JSON body into one parameter set, wraps replies in the
 * {"code","msg","data"} envelope, streams text/event-stream replies for the two answer checks and
 * serves small generated files (PNG images, MP4 videos, PDF downloads, a share page) under
 * /api/v1/static/; content paths of those files go out as full URLs.
 * The endpoint logic lives in Api; content in Content (stub-data.json); per-user state in Store.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String PREFIX = "/api/v1/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            Content content = Content.load();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer s = new StubServer(http, pool, new Api(content));
            s.api.register(s);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            s.api.baseUrl = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code generated for this phone number, or null when none was sent. */
    public String lastCode(String phone) {
        return api.lastCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 0;
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    /** Error reply: HTTP status plus the envelope's code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, code;

        ApiError(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    /** A reply that writes itself (event streams, files) instead of a JSON envelope. */
    interface Raw {
        void write(HttpExchange ex) throws IOException;
    }

    private record Route(Pattern pattern, List<String> names, Function<Req, Object> handler) {
    }

    /** Registers a path such as "lessons/{lessonId}/full" (relative to /api/v1/). */
    void route(String path, Function<Req, Object> handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(Pattern.compile(re.toString()), names, handler));
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            try {
                String raw = ex.getRequestURI().getRawPath();
                if (!raw.startsWith(PREFIX)) throw new ApiError(404, 404, "not found");
                String path = URLDecoder.decode(raw.substring(PREFIX.length()), StandardCharsets.UTF_8);
                while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
                for (Route r : routes) {
                    Matcher m = r.pattern().matcher(path);
                    if (!m.matches()) continue;
                    Req req = Req.parse(ex, path);
                    for (int i = 0; i < r.names().size(); i++) req.pathVars.put(r.names().get(i), m.group(i + 1));
                    Object result = r.handler().apply(req);
                    if (result instanceof Raw rw) {
                        rw.write(ex);
                    } else {
                        JsonObject env = J.o("code", 200, "msg", "success", "data", J.v(result));
                        // paths of this server's own files in the content ("/api/v1/static/...") go out as full URLs
                        String json = GSON.toJson(env).replace("\"" + PREFIX + "static/", "\"" + req.origin(baseUrl()) + PREFIX + "static/");
                        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
                throw new ApiError(404, 404, "not found");
            } catch (ApiError e) {
                sendError(ex, e.http, e.code, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendError(ex, 500, 500, "server error: " + e);
            }
        } catch (IOException ignored) {
            // client went away
        }
    }

    private static void sendError(HttpExchange ex, int http, int code, String msg) throws IOException {
        JsonObject env = J.o("code", code, "msg", msg);
        send(ex, http, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Writes a text/event-stream reply; each chunk is a (event name, data line) pair. */
    static Raw eventStream(List<String[]> events) {
        return ex -> {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                for (String[] e : events) {
                    StringBuilder sb = new StringBuilder();
                    if (e[0] != null) sb.append("event: ").append(e[0]).append('\n');
                    sb.append("data: ").append(e[1]).append("\n\n");
                    out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    try {
                        Thread.sleep(15);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        };
    }

    // ------------------------------------------------------------------ requests

    /** One request: method, path variables, merged parameters, bearer token and host. */
    static final class Req {
        final String method, path, host;
        final String token;
        final Map<String, String> pathVars = new HashMap<>();
        final JsonObject params = new JsonObject();
        JsonObject body = new JsonObject();

        private Req(String method, String path, String host, String token) {
            this.method = method;
            this.path = path;
            this.host = host;
            this.token = token;
        }

        static Req parse(HttpExchange ex, String path) throws IOException {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = null;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = auth.substring(7).trim();
                if (token.isEmpty()) token = null;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(ex.getRequestMethod().toUpperCase(), path, host, token);
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] bytes = ex.getRequestBody().readAllBytes();
            if (bytes.length > 0) {
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
                if (type.contains("json") || text.startsWith("{")) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) {
                            r.body = e.getAsJsonObject();
                            for (Map.Entry<String, JsonElement> en : r.body.entrySet()) r.params.add(en.getKey(), en.getValue());
                        }
                    } catch (RuntimeException e) {
                        throw new ApiError(400, 400, "request body is not valid JSON");
                    }
                } else {
                    parseForm(text, r.params);
                }
            }
            return r;
        }

        private static void parseForm(String raw, JsonObject into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.add(k, new JsonPrimitive(v));
            }
        }

        /** Base URL as the client sees this server (from the Host header). */
        String origin(String fallback) {
            return host == null || host.isBlank() ? fallback : "http://" + host;
        }

        String str(String k) {
            if (!J.has(params, k)) return null;
            JsonElement e = params.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String k, String def) {
            String s = str(k);
            return s == null ? def : s;
        }

        Long lngOrNull(String k) {
            String s = str(k);
            if (s == null || s.isBlank() || s.equals("null")) return null;
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(s.trim());
                } catch (NumberFormatException e2) {
                    throw new ApiError(400, 400, "bad parameter: " + k);
                }
            }
        }

        long lng(String k, long def) {
            Long v = lngOrNull(k);
            return v == null ? def : v;
        }

        Integer intOrNull(String k) {
            Long v = lngOrNull(k);
            return v == null ? null : (int) (long) v;
        }

        int integer(String k, int def) {
            Integer v = intOrNull(k);
            return v == null ? def : v;
        }

        double dbl(String k, double def) {
            String s = str(k);
            if (s == null || s.isBlank()) return def;
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, 400, "bad parameter: " + k);
            }
        }

        boolean bool(String k, boolean def) {
            String s = str(k);
            if (s == null || s.isBlank()) return def;
            s = s.trim().toLowerCase();
            return s.equals("true") || s.equals("1") || s.equals("yes");
        }

        long pathLong(String name) {
            try {
                return Long.parseLong(pathVars.get(name));
            } catch (RuntimeException e) {
                throw new ApiError(400, 400, "bad path parameter: " + name);
            }
        }
    }
}
