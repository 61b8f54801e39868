/*
 * Plain JVM checks of two helpers the legacy screens rely on. DateRangeValidator accepts values
 * within its bounds, and JwtDecoder decides expiry from a token's exp claim against a time it is
 * given.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.util.Date;

import jwt.JwtDecoder;
import org.junit.Test;

/** The rules the legacy screens' date pickers and session check rest on. */
public class LegacyRulesTest {

    @Test
    public void dateRangeValidatorTakesOnlyTheDaysBetweenItsBounds() {
        DateRangeValidator validator = new DateRangeValidator(1000L, 2000L);
        assertTrue(validator.isValid(1000L));
        assertTrue(validator.isValid(2000L));
        // Both bounds are inclusive: 1000 and 2000 pass, while one past either side fails.
        assertFalse(validator.isValid(999L));
        assertFalse(validator.isValid(2001L));
    }

    @Test
    public void sessionTokenExpiresAtItsExpClaim() {
        Date now = new Date(1_700_000_000_000L);
        // The token expires 60 seconds after now. Both times are whole seconds and exp keeps only
        // seconds, so the comparison is exact. The token is valid at now and already expired at
        // exactly the expiry time.
        String token = JWT.create().withExpiresAt(new Date(now.getTime() + 60_000)).sign(Algorithm.HMAC256("k"));
        JwtDecoder decoder = new JwtDecoder(token);
        assertFalse(decoder.isExpired(now));
        assertTrue(decoder.isExpired(new Date(now.getTime() + 60_000)));
    }
}
