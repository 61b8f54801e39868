package jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Date;

/**
 * Reads the claims of a token the backend signed (the signature is not checked here). One class for i2.JwtDecoder
 * and jwt.JwtDecoder.
 */
public class JwtDecoder {
    private final DecodedJWT jwt;

    public JwtDecoder(String token) {
        this.jwt = JWT.decode(token);
    }

    public Claim getClaim(String name) {
        return jwt.getClaim(name);
    }

    /** True when the token carries an expiry ("exp") that is not after now. */
    public boolean isExpired(Date now) {
        Date expiresAt = jwt.getExpiresAt();
        return expiresAt != null && !expiresAt.after(now);
    }
}
