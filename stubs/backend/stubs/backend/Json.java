// Stand-in for the app's backend, for local runs and tests only (not the real server).
// JSON helpers: the response envelope, lenient reads of request fields, and the date format.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private Json() {
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> envelope(int code, String messageKey, String message, Object payload) {
        return map("code", code, "messageKey", messageKey, "message", message, "payload", payload);
    }

    static Map<String, Object> ok(Object payload) {
        return envelope(0, "success", "Operación exitosa", payload);
    }

    /** Dates on the wire are "yyyy-MM-dd HH:mm:ss". */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static JsonObject parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("value", e);
        return wrapped;
    }

    static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** The first of the keys present as a non-null primitive, as a string; null if none. */
    static String str(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    static Long lng(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return new java.math.BigDecimal(s.trim()).longValueExact();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Boolean bool(JsonObject o, String... keys) {
        String s = str(o, keys);
        return s == null ? null : Boolean.valueOf(s.trim());
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
