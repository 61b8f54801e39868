// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Routes by method + exact path (or path prefix, for paths that carry ids), checks the bearer
// token on /protected paths, and wraps every answer in {code, messageKey, message, payload}
// (except Raw answers: files, and third-party bodies without the envelope). Multipart bodies
// are read into the same JSON object as JSON bodies (file parts as base64, see Multipart).
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {
    /** Returns the payload of a successful call, or throws ApiError for a business error. */
    interface Handler {
        Object handle(Call call);
    }

    /** An answer sent as is (no envelope), e.g. a PDF or a third party's bare JSON. */
    record Raw(int status, String contentType, byte[] bytes) {
        Raw(String contentType, byte[] bytes) {
            this(200, contentType, bytes);
        }

        static Raw json(int status, Object o) {
            return new Raw(status, "application/json; charset=utf-8", Json.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private record PrefixRoute(String method, String prefix, Handler handler) {
    }

    private final State state;
    private final Map<String, Handler> exact = new HashMap<>();
    private final List<PrefixRoute> prefixes = new ArrayList<>();

    Router(State state) {
        this.state = state;
    }

    void get(String path, Handler h) {
        exact.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        exact.put("POST " + path, h);
    }

    /** A route for every path that starts with prefix; the rest of the path is Call.tail. */
    void getPrefix(String prefix, Handler h) {
        prefixes.add(new PrefixRoute("GET", prefix, h));
    }

    void postPrefix(String prefix, Handler h) {
        prefixes.add(new PrefixRoute("POST", prefix, h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = normalize(ex.getRequestURI().getPath());
            byte[] bodyBytes = ex.getRequestBody().readAllBytes();
            Handler handler = exact.get(method + " " + path);
            String tail = "";
            if (handler == null) {
                for (PrefixRoute r : prefixes) {
                    if (r.method().equals(method) && path.startsWith(r.prefix()) && path.length() > r.prefix().length()) {
                        handler = r.handler();
                        tail = path.substring(r.prefix().length());
                        break;
                    }
                }
            }
            if (handler == null) {
                status = 404;
                answer = Json.envelope(404, "error.not.found", "Servicio no encontrado: " + method + " " + path, null);
            } else {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = type != null && type.toLowerCase().startsWith("multipart/")
                        ? Multipart.parse(type, bodyBytes)
                        : Json.parseObject(new String(bodyBytes, StandardCharsets.UTF_8));
                Call call = new Call(ex, path, tail, body);
                synchronized (state) {
                    if (path.contains("/protected/") && !state.authenticate(call, ex.getRequestHeaders().getFirst("Authorization"))) {
                        status = 401;
                        answer = Json.envelope(401, "error.unauthorized", "Token ausente, inválido o expirado", null);
                    } else {
                        Object result = handler.handle(call);
                        answer = result instanceof Raw ? result : Json.ok(result);
                    }
                }
            }
        } catch (ApiError e) {
            answer = Json.envelope(e.code, e.messageKey, e.getMessage(), e.payload);
        } catch (JsonParseException e) {
            status = 400;
            answer = Json.envelope(400, "error.bad.request", "Cuerpo JSON inválido", null);
        } catch (RuntimeException e) {
            status = 500;
            answer = Json.envelope(500, "error.internal", "Error interno del servidor de pruebas: " + e, null);
        }
        Raw raw = answer instanceof Raw r ? r : Raw.json(status, answer);
        byte[] bytes = raw.bytes();
        ex.getResponseHeaders().set("Content-Type", raw.contentType());
        ex.sendResponseHeaders(raw.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String normalize(String path) {
        String p = path == null ? "/" : path.trim();
        p = p.replaceAll("/{2,}", "/");
        while (p.length() > 1 && (p.endsWith("/") || p.endsWith("?"))) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
