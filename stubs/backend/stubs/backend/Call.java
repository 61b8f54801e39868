// Stand-in for the app's backend, for local runs and tests only (not the real server).
// One request as the route handlers see it: path, query, JSON body, headers and, on
// /protected paths, the authenticated user and session.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    /** For prefix routes: the part of the path after the prefix (e.g. a token); else "". */
    final String tail;
    final Map<String, String> query;
    final JsonObject body;
    final String userAgent;
    final String ip;
    State.User user;
    State.Session session;

    Call(HttpExchange ex, String path, String tail, JsonObject body) {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.tail = tail;
        this.query = parseQuery(ex.getRequestURI().getRawQuery());
        this.body = body;
        String ua = ex.getRequestHeaders().getFirst("User-Agent");
        this.userAgent = ua == null ? "" : ua;
        this.ip = ex.getRemoteAddress().getAddress().getHostAddress();
    }

    String str(String... keys) {
        return Json.str(body, keys);
    }

    Long lng(String... keys) {
        return Json.lng(body, keys);
    }

    Boolean bool(String... keys) {
        return Json.bool(body, keys);
    }

    String required(String key) {
        String v = str(key);
        if (Json.blank(v)) {
            throw ApiError.missing(key);
        }
        return v.trim();
    }

    String query(String key) {
        return query.get(key);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
