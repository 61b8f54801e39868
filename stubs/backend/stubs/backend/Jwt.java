// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Minimal HS256 JSON Web Tokens signed with a per-instance random key.
package stubs.backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private final byte[] key;

    Jwt(byte[] key) {
        this.key = key.clone();
    }

    String sign(Map<String, Object> claims) {
        String header = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = ENC.encodeToString(Json.toJson(claims).getBytes(StandardCharsets.UTF_8));
        String signingInput = header + "." + body;
        return signingInput + "." + ENC.encodeToString(mac(signingInput));
    }

    /** The claims of a well-signed token that has not expired at nowMillis, else null. */
    JsonObject verify(String token, long nowMillis) {
        if (token == null) {
            return null;
        }
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] expected = mac(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, DEC.decode(parts[2]))) {
                return null;
            }
            JsonObject claims = Json.parseObject(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8));
            Long exp = Json.lng(claims, "exp");
            // A token with no numeric exp claim is rejected here, though exp is optional in the
            // JWT standard; exp is in seconds, so it is multiplied by 1000 to compare with
            // nowMillis.
            return exp != null && exp * 1000 > nowMillis ? claims : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] mac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
