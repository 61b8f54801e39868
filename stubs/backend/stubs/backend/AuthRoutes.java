// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Open login service: version check, standard login, refresh, logout and the 2-step login
// (validate code, resend code, save the device as trusted).
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class AuthRoutes {
    static final String ROOT = "/prontipagos-login-keycloak/ws/v1/";

    private AuthRoutes() {
    }

    static void register(Router r, State s) {
        r.post(ROOT + "version/check", c -> versionCheck(s, c));
        r.post(ROOT + "login/standard", c -> login(s, c));
        r.post(ROOT + "login/refresh", c -> refresh(s, c));
        r.post(ROOT + "login/logout", c -> logout(s, c));
        r.post(ROOT + "login/resendCode/standard", c -> resendCode(s, c));
        r.post(ROOT + "login/validateCode/standard", c -> validateCode(s, c));
        r.post(ROOT + "login/saveDevice/standard", c -> saveDevice(s, c));
    }

    private static Object versionCheck(State s, Call c) {
        JsonObject app = s.app.deepCopy();
        app.addProperty("minVersion", s.minimumVersion);
        if (app.has("urlApp") && !app.has("url")) {
            app.add("url", app.get("urlApp"));
        }
        boolean mandatory = compareVersions(c.str("version"), s.minimumVersion) < 0;
        return Json.map("appTO", app, "mandatoryUpdate", mandatory);
    }

    /** Compares dotted numeric versions; a suffix such as "-legacy" is ignored. */
    static int compareVersions(String a, String b) {
        int[] x = parts(a);
        int[] y = parts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int[] parts(String v) {
        String numeric = v == null ? "" : v.trim().replaceFirst("[^0-9.].*$", "");
        String[] p = numeric.isEmpty() ? new String[0] : numeric.split("\\.");
        int[] out = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            out[i] = p[i].isEmpty() ? 0 : Integer.parseInt(p[i].length() > 9 ? p[i].substring(0, 9) : p[i]);
        }
        return out;
    }

    private static Object login(State s, Call c) {
        String deviceId = c.str("deviceId");
        State.User u = s.findUserByLogin(c.str("username"));
        if (u == null || u.password == null || !u.password.equals(c.str("password"))) {
            throw new ApiError(ApiError.BAD_CREDENTIALS, "error.bad.credentials", "Usuario o contraseña incorrectos");
        }
        if (!u.active) {
            throw new ApiError(ApiError.INACTIVE, "error.user.inactive", "El usuario está inactivo");
        }
        if (u.security2FA && !s.trusted(u, deviceId)) {
            s.touchDevice(u, deviceId, c.userAgent);
            State.Challenge ch = s.newChallenge("login", u.id, deviceId, s.destinations(u));
            return Views.login(u, deviceId, s.preToken(u, ch), null, true);
        }
        State.Session ss = s.openSession(u, deviceId, c);
        return Views.login(u, ss.deviceId, s.accessToken(ss), ss.refreshToken, false);
    }

    private static Object refresh(State s, Call c) {
        State.Session ss = s.sessionByRefresh(c.str("token", "refreshToken"));
        State.User u = ss == null ? null : s.users.get(ss.userId);
        if (u == null || !u.active) {
            throw new ApiError(ApiError.INVALID_TOKEN, "error.session.expired", "La sesión ha expirado");
        }
        s.rotate(ss);
        ss.lastAccess = s.now();
        return Views.login(u, ss.deviceId, s.accessToken(ss), ss.refreshToken, false);
    }

    private static Object logout(State s, Call c) {
        State.Session ss = s.sessionByRefresh(c.str("token", "refreshToken"));
        if (ss == null) {
            throw new ApiError(ApiError.INVALID_TOKEN, "error.session.expired", "La sesión ya estaba cerrada");
        }
        ss.revoked = true;
        return true;
    }

    /** The login challenge named by the pre-token, else by trackingId, else the user's newest. */
    private static State.Challenge loginChallenge(State s, Call c, boolean allowFallback) {
        JsonObject claims = s.claims(c.str("accessToken", "token", "jwt"), "mfa");
        if (claims != null) {
            return s.challenge(Json.lng(claims, "trackingId"), "login", Json.lng(claims, "userId"));
        }
        if (!allowFallback) {
            return null;
        }
        State.User u = s.findUserByLogin(c.str("username"));
        if (u == null || u.password == null || !u.password.equals(c.str("password"))) {
            return null;
        }
        State.Challenge ch = s.challenge(c.lng("trackingId"), "login", u.id);
        return ch != null ? ch : s.latestChallenge("login", u.id);
    }

    private static Object resendCode(State s, Call c) {
        State.Challenge old = loginChallenge(s, c, false);
        if (old == null || old.used) {
            throw ApiError.invalidToken();
        }
        old.used = true;
        State.User u = s.users.get(old.userId);
        String deviceId = Json.blank(c.str("deviceId")) ? old.deviceId : c.str("deviceId");
        // The legacy screens name the channel to send by: 1 the phone, 4 the e-mail.
        Long channel = c.lng("notificationChannelId");
        List<String> to = channel == null ? s.destinations(u)
                : channel == 1 && u.msisdn != null ? List.of(String.valueOf(u.msisdn))
                : channel == 4 && u.userName != null ? List.of(u.userName) : s.destinations(u);
        State.Challenge ch = s.newChallenge("login", u.id, deviceId, to);
        ch.channelId = channel;
        return Views.sendCode(s, s.preToken(u, ch), ch);
    }

    private static Object validateCode(State s, Call c) {
        State.Challenge ch = loginChallenge(s, c, true);
        s.checkCode(ch, c.str("code"));
        State.User u = s.users.get(ch.userId);
        if (!u.active) {
            throw new ApiError(ApiError.INACTIVE, "error.user.inactive", "El usuario está inactivo");
        }
        String deviceId = Json.blank(c.str("deviceId")) ? ch.deviceId : c.str("deviceId");
        if (Boolean.TRUE.equals(c.bool("saveDevice2FA"))) {
            // The legacy activation code screen saves the device with the code.
            s.touchDevice(u, deviceId, c.userAgent).trusted = true;
        }
        State.Session ss = s.openSession(u, deviceId, c);
        Map<String, Object> answer = Views.login(u, ss.deviceId, s.accessToken(ss), ss.refreshToken, false);
        // The legacy code screens keep the session token and the user under their names.
        answer.put("token", answer.get("accessToken"));
        answer.put("userTO", Views.legacyUser(s, u));
        return answer;
    }

    /**
     * Marks the device trusted for the user of the (final) access token, or of the pre-token whose code was
     * checked (the legacy code screen sends that pre-token and the code): later logins skip the code.
     */
    private static Object saveDevice(State s, Call c) {
        State.Session ss = s.sessionOfAccessToken(c.str("accessToken"));
        State.Challenge ch = ss != null ? null : loginChallenge(s, c, false);
        if (ss == null && (ch == null || !ch.used || !ch.code.equals(c.str("code")))) {
            throw ApiError.invalidToken();
        }
        State.User u = s.users.get(ss != null ? ss.userId : ch.userId);
        String fallback = ss != null ? ss.deviceId : ch.deviceId;
        String deviceId = Json.blank(c.str("deviceId")) ? fallback : c.str("deviceId");
        s.touchDevice(u, deviceId, c.userAgent).trusted = true;
        return true;
    }
}
