// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Account security (protected): step-up password check (with no password, a 2FA challenge that
// verifies the device), 2FA send/check/resend/activate, credential change with its code,
// password change, devices and sessions, user data.
package stubs.backend;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SecurityRoutes {
    static final String SEC = "/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/";
    static final String USER = "/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/";

    private SecurityRoutes() {
    }

    static void register(Router r, State s) {
        r.post(SEC + "user-security/login", c -> stepUpLogin(s, c));
        r.post(SEC + "user-security/sent/2fa", c -> sendStepUp(s, c));
        r.post(SEC + "user-security/resent/2fa", c -> resendStepUp(s, c));
        r.post(SEC + "user-security/check/2fa", c -> checkStepUp(s, c));
        r.get(SEC + "user/device/findAll", c -> devices(s, c));
        r.post(SEC + "user/device/inactivateSession", c -> inactivateDevice(s, c));
        r.get(SEC + "user-sessions/sessions/user", c -> sessions(s, c));
        r.post(SEC + "user-sessions/sessions/close", c -> closeSession(s, c));
        r.post(SEC + "user/updatePassword", c -> updatePassword(s, c));
        r.post(USER + "client/user/update/credential", c -> updateCredential(s, c));
        r.post(USER + "client/user/update/credential/check", c -> checkCredential(s, c));
        r.post(USER + "client/user/resent/update/credential", c -> resendCredential(s, c));
        r.post(USER + "nodes/update/name", c -> updateNodeName(s, c));
        r.post(USER + "client/user/activate/2fa", c -> activate2fa(s, c));
        r.get(USER + "client/user/data", c -> userData(s, c.user));
        r.get(USER + "client/user/account/confirm", c -> c.user.pendingEmail == null);
        r.post(USER + "client/user/account/email/change", c -> changeEmail(s, c));
        r.get(EMAIL_CONFIRM, c -> confirmEmail(s, c.query("token")));
    }

    /** The open link that confirms a new e-mail (sent by changeEmail). */
    static final String EMAIL_CONFIRM = "/prontipagos-pdv-user-endpoint-ws/ws/v1/client/user/account/email/confirm";

    /** Keeps the new e-mail as pending (the account is unconfirmed until its link is followed) and sends the link. */
    private static Object changeEmail(State s, Call c) {
        String email = c.str("email");
        if (Json.blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.email.invalid", "El correo no es válido");
        }
        State.User other = s.findUserByLogin(email.trim());
        if (other != null && other.id != c.user.id) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.already.registered", "El correo ya está registrado");
        }
        c.user.pendingEmail = email.trim().toLowerCase(java.util.Locale.ROOT);
        c.user.emailToken = s.randomToken();
        s.sendLink(State.LINK_BASE.replace("reset-password", "confirm-email") + "?token=" + c.user.emailToken,
                List.of(c.user.pendingEmail));
        return true;
    }

    private static Object confirmEmail(State s, String token) {
        State.User u = s.users.values().stream().filter(x -> x.emailToken != null && x.emailToken.equals(token))
                .findFirst().orElseThrow(ApiError::invalidToken);
        u.userName = u.pendingEmail;
        u.pendingEmail = null;
        u.emailToken = null;
        return true;
    }

    /** The user's data; the legacy screens read it as a login answer, the user under userTO. */
    private static Object userData(State s, State.User u) {
        Map<String, Object> answer = Views.user(s, u);
        answer.put("userTO", Views.legacyUser(s, u));
        return answer;
    }

    private static Object stepUpLogin(State s, Call c) {
        if (c.str("password") == null) {
            // The legacy two-step settings verify this device with a code: a sign-in challenge and its pre-token (jwt).
            String deviceId = Json.blank(c.str("deviceId")) ? c.session.deviceId : c.str("deviceId");
            State.Challenge ch = s.newChallenge("login", c.user.id, deviceId, s.destinations(c.user));
            Map<String, Object> answer = Views.login(c.user, deviceId, s.preToken(c.user, ch), null, true);
            answer.put("jwt", answer.get("accessToken"));
            return answer;
        }
        if (c.user.password == null || !c.user.password.equals(c.str("password"))) {
            throw new ApiError(ApiError.BAD_CREDENTIALS, "error.bad.credentials", "La contraseña es incorrecta");
        }
        return Views.login(c.user, c.session.deviceId, null, null, false);
    }

    private static Object sendStepUp(State s, Call c) {
        String deviceId = Json.blank(c.str("deviceId")) ? c.session.deviceId : c.str("deviceId");
        State.Challenge ch = s.newChallenge("stepup", c.user.id, deviceId, s.destinations(c.user));
        return Views.sendCode(s, ch.token, ch);
    }

    private static State.Challenge stepUpChallenge(State s, Call c) {
        State.Challenge ch = s.challenge(c.lng("trackingId"), "stepup", c.user.id);
        return ch != null ? ch : s.latestChallenge("stepup", c.user.id);
    }

    private static Object resendStepUp(State s, Call c) {
        State.Challenge ch = stepUpChallenge(s, c);
        if (ch == null) {
            throw ApiError.invalidToken();
        }
        s.sendCode(ch);
        return Views.sendCode(s, ch.token, ch);
    }

    private static Object checkStepUp(State s, Call c) {
        s.checkCode(stepUpChallenge(s, c), c.str("code"));
        return true;
    }

    private static Object devices(State s, Call c) {
        return s.devices.values().stream().filter(d -> d.userId == c.user.id)
                .sorted(Comparator.comparingLong((State.Device d) -> d.loginDate).reversed())
                .map(Views::device).toList();
    }

    private static Object inactivateDevice(State s, Call c) {
        Long id = c.lng("userDeviceId", "id");
        State.Device d = id == null ? null : s.devices.get(id);
        if (d == null || d.userId != c.user.id) {
            throw ApiError.notFound("el dispositivo");
        }
        d.active = false;
        d.trusted = false;
        s.revokeSessions(c.user.id, d.deviceId);
        return true;
    }

    private static Object sessions(State s, Call c) {
        return s.sessions.values().stream()
                .filter(ss -> ss.userId == c.user.id && !ss.revoked && ss.refreshExpires > s.now())
                .map(ss -> Views.session(s, ss, ss == c.session)).toList();
    }

    private static Object closeSession(State s, Call c) {
        State.Session ss = s.sessions.get(c.required("sessionId"));
        if (ss == null || ss.userId != c.user.id || ss.revoked) {
            throw ApiError.notFound("la sesión");
        }
        ss.revoked = true;
        return true;
    }

    private static Object updatePassword(State s, Call c) {
        // The legacy screens send oldPassword and newPassword in Base64.
        boolean legacy = c.str("currentPassword") == null && c.str("oldPassword") != null;
        String current = legacy ? base64(c.str("oldPassword")) : c.str("currentPassword");
        if (c.user.password == null || !c.user.password.equals(current)) {
            throw new ApiError(ApiError.BAD_CREDENTIALS, "error.bad.credentials", "La contraseña actual es incorrecta");
        }
        c.user.password = legacy ? base64(c.required("newPassword")) : c.required("value");
        return true;
    }

    private static String base64(String text) {
        return new String(java.util.Base64.getDecoder().decode(text), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A new e-mail (lower-cased) or a 10-digit phone; anything else is refused. */
    static String normalizeReference(String reference) {
        String r = reference == null ? "" : reference.trim();
        if (r.contains("@")) {
            return r.toLowerCase(java.util.Locale.ROOT);
        }
        if (r.matches("\\d{10}")) {
            return r;
        }
        throw new ApiError(ApiError.MISSING_DATA, "error.reference.invalid", "Captura un correo o un teléfono de 10 dígitos");
    }

    private static void refuseTaken(State s, String reference, long userId) {
        boolean taken = reference.contains("@") ? s.emailTaken(reference, userId)
                : s.phoneTaken(Long.parseLong(reference), userId);
        if (taken) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.already.registered", "El dato ya está registrado en otra cuenta");
        }
    }

    private static Object updateCredential(State s, Call c) {
        String reference = normalizeReference(c.required("reference"));
        refuseTaken(s, reference, c.user.id);
        State.Challenge ch = s.newChallenge("credential", c.user.id, c.session.deviceId, List.of(reference));
        ch.value = reference;
        return ch.token;
    }

    private static State.Challenge credentialChallenge(State s, Call c) {
        State.Challenge ch = s.challengeByToken(String.valueOf(c.str("token")), "credential", c.user.id);
        if (ch == null) {
            ch = s.challengeByToken(String.valueOf(c.str("jwt")), "credential", c.user.id);
        }
        if (ch == null) {
            throw ApiError.invalidToken();
        }
        return ch;
    }

    private static Object checkCredential(State s, Call c) {
        State.Challenge ch = credentialChallenge(s, c);
        s.checkCode(ch, c.str("code"));
        refuseTaken(s, ch.value, c.user.id);
        if (ch.value.contains("@")) {
            c.user.userName = ch.value;
        } else {
            c.user.msisdn = Long.parseLong(ch.value);
        }
        return true;
    }

    private static Object resendCredential(State s, Call c) {
        State.Challenge ch = credentialChallenge(s, c);
        if (ch.used) {
            throw ApiError.invalidToken();
        }
        s.sendCode(ch);
        return ch.token;
    }

    private static Object updateNodeName(State s, Call c) {
        String name = c.str("node", "name", "nodeName", "value");
        if (Json.blank(name)) {
            throw ApiError.missing("name");
        }
        s.nodeOf(c.user).name = name.trim();
        return true;
    }

    private static Object activate2fa(State s, Call c) {
        Boolean enabled = c.bool("enabled");
        c.user.security2FA = enabled == null || enabled;
        return true;
    }
}
