// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Open password reset: generate the e-mailed link, validate its token, set the new password
// pending a code sent by SMS, resend that code, and check it (which commits the password and
// spends the link); a reset that names no device (the legacy screen's) commits it at once.
package stubs.backend;

final class PasswordResetRoutes {
    static final String ROOT = "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/";

    private PasswordResetRoutes() {
    }

    static void register(Router r, State s) {
        r.post(ROOT + "url/generate", c -> generate(s, c));
        r.post(ROOT + "token/validate", c -> validRequest(s, c).email);
        r.post(ROOT + "credential/reset", c -> reset(s, c));
        r.post(ROOT + "credential/reset/resent/2fa", c -> resend(s, c));
        r.post(ROOT + "credential/reset/check/2fa", c -> check(s, c));
    }

    private static Object generate(State s, Call c) {
        State.User u = s.findUserByLogin(c.required("username"));
        if (u == null) {
            throw ApiError.notFound("una cuenta con ese correo o teléfono");
        }
        if (!u.active) {
            throw new ApiError(ApiError.INACTIVE, "error.user.inactive", "El usuario está inactivo");
        }
        s.newReset(u);
        return true;
    }

    /** The reset request of the link's token (and id/e-mail, when sent); spent or expired is refused. */
    private static State.ResetRequest validRequest(State s, Call c) {
        String token = c.str("token");
        State.ResetRequest r = token == null ? null : s.resets.get(token.trim());
        if (r == null || r.spent || s.now() > r.expiresAt) {
            throw new ApiError(ApiError.INVALID_TOKEN, "error.reset.expired", "El enlace ya no es válido o ha expirado");
        }
        Long id = c.lng("id");
        String email = c.str("email");
        if ((id != null && id != r.userId) || (!Json.blank(email) && !email.trim().equalsIgnoreCase(r.email))) {
            throw new ApiError(ApiError.INVALID_TOKEN, "error.reset.expired", "El enlace ya no es válido o ha expirado");
        }
        return r;
    }

    private static Object codeSent(State s, State.ResetRequest r) {
        State.User u = s.users.get(r.userId);
        return Json.map("notificationChannelId", 1, "reference", Views.mask(String.valueOf(u.msisdn)),
                "ttl", s.codeTtlSeconds);
    }

    private static Object reset(State s, Call c) {
        State.ResetRequest r = validRequest(s, c);
        r.pendingPassword = c.required("credential");
        if (c.str("deviceId") == null) {
            // The legacy reset screen names no device and has no code step: its new password is taken at once.
            s.users.get(r.userId).password = r.pendingPassword;
            r.spent = true;
            return true;
        }
        if (r.challenge == null) {
            State.User u = s.users.get(r.userId);
            r.challenge = s.newChallenge("reset", u.id, c.str("deviceId"), s.destinations(u));
        } else {
            s.sendCode(r.challenge);
        }
        return codeSent(s, r);
    }

    private static State.ResetRequest withCode(State s, Call c) {
        State.ResetRequest r = validRequest(s, c);
        if (r.challenge == null || r.pendingPassword == null) {
            throw new ApiError(ApiError.GENERIC, "error.reset.no.password", "Primero captura la nueva contraseña");
        }
        return r;
    }

    private static Object resend(State s, Call c) {
        State.ResetRequest r = withCode(s, c);
        if (!Json.blank(c.str("credential"))) {
            r.pendingPassword = c.str("credential");
        }
        s.sendCode(r.challenge);
        return codeSent(s, r);
    }

    private static Object check(State s, Call c) {
        State.ResetRequest r = withCode(s, c);
        s.checkCode(r.challenge, c.str("code"));
        s.users.get(r.userId).password = r.pendingPassword;
        r.spent = true;
        return true;
    }
}
