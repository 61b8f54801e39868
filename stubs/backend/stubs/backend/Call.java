// Stand-in for the app's backend, for local runs and tests only (not the real server).
// One request as the route handlers see it: path, query, JSON body, headers and, on
// /protected paths, the authenticated user and session.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    /** For prefix routes: the part of the path after the prefix (e.g. a token); else "". */
    final String tail;
    final Map<String, String> query;
    /** Every value of each query key, in order (for repeated keys such as PRODUCTO=1&PRODUCTO=2). */
    final Map<String, List<String>> queryLists = new HashMap<>();
    final JsonObject body;
    final String userAgent;
    final String ip;
    /** This server as the caller reached it, e.g. "http://127.0.0.1:41234" (for URLs it hands out). */
    final String origin;
    State.User user;
    State.Session session;

    Call(HttpExchange ex, String path, String tail, JsonObject body) {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.tail = tail;
        this.query = parseQuery(ex.getRequestURI().getRawQuery(), queryLists);
        this.body = body;
        String ua = ex.getRequestHeaders().getFirst("User-Agent");
        this.userAgent = ua == null ? "" : ua;
        this.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        String host = ex.getRequestHeaders().getFirst("Host");
        this.origin = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    /** The same request with another body, for a route that hands part of its body to another route's handler. */
    Call(Call c, JsonObject body) {
        this.method = c.method;
        this.path = c.path;
        this.tail = c.tail;
        this.query = c.query;
        this.queryLists.putAll(c.queryLists);
        this.body = body;
        this.userAgent = c.userAgent;
        this.ip = c.ip;
        this.origin = c.origin;
        this.user = c.user;
        this.session = c.session;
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

    List<String> queryAll(String key) {
        return queryLists.getOrDefault(key, List.of());
    }

    private static Map<String, String> parseQuery(String raw, Map<String, List<String>> lists) {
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
            String key = URLDecoder.decode(k, StandardCharsets.UTF_8);
            String value = URLDecoder.decode(v, StandardCharsets.UTF_8);
            q.putIfAbsent(key, value);
            lists.computeIfAbsent(key, x -> new ArrayList<>()).add(value);
        }
        return q;
    }
}
