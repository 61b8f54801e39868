// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Open self sign-up tracking: create (code by SMS), look up by token, resend, change phone, and
// confirm with the code, which creates the commerce node, its owner, its account and a session.
package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

final class SignUpRoutes {
    static final String ROOT = "/prontipagos-pdv-automatic-register/ws/v1/client/";
    static final int LIMIT_ATTEMPTS = State.MAX_CODE_ATTEMPTS;

    private SignUpRoutes() {
    }

    static void register(Router r, State s) {
        r.post(ROOT + "preregistration/tracking/user", c -> create(s, c));
        r.getPrefix(ROOT + "createAccount/tracking/token/", c -> findByToken(s, c));
        r.post(ROOT + "preregistration/tracking/send", c -> resend(s, c));
        r.post(ROOT + "preregistration/tracking/update/msisdn", c -> updatePhone(s, c));
        r.post(ROOT + "preregistration/tracking/confirm/standard", c -> confirm(s, c));
    }

    private static ApiError refused() {
        return new ApiError(ApiError.SIGN_UP_REFUSED, "error.register.duplicated",
                "Ya existe una cuenta con ese correo o teléfono");
    }

    private static Object create(State s, Call c) {
        JsonObject signUp = Json.obj(c.body, "userSignUpTO");
        String name = Json.str(signUp, "name");
        String email = Json.str(signUp, "email");
        String pwd = Json.str(signUp, "pwd", "password");
        Long msisdn = Json.lng(Json.obj(signUp, "userPhoneTO"), "msisdn");
        if (Json.blank(name) || Json.blank(email) || !email.contains("@") || Json.blank(pwd) || msisdn == null) {
            throw ApiError.missing("nombre, correo, teléfono y contraseña");
        }
        email = email.trim().toLowerCase(Locale.ROOT);
        if (s.emailTaken(email, null) || s.phoneTaken(msisdn, null)) {
            throw refused();
        }
        State.Registration reg = new State.Registration();
        String referral = c.str("recommendedCode");
        if (!Json.blank(referral)) {
            State.Node referrer = s.nodes.values().stream()
                    .filter(n -> referral.trim().equalsIgnoreCase(n.code)).findFirst().orElse(null);
            if (referrer == null) {
                throw new ApiError(ApiError.UNKNOWN_REFERRAL, "error.referral.unknown", "El código de recomendación no existe");
            }
            reg.referrerNodeId = referrer.id;
        }
        reg.id = s.nextId();
        reg.token = s.randomToken();
        reg.name = name.trim();
        reg.firstLastName = Json.str(signUp, "firstLastName");
        reg.secondLastName = Json.str(signUp, "secondLastName");
        reg.email = email;
        reg.pwd = pwd;
        reg.msisdn = msisdn;
        Long carrier = Json.lng(Json.obj(signUp, "userPhoneTO"), "carrier");
        reg.carrier = carrier == null ? 0 : carrier;
        Long landing = c.lng("landingId");
        reg.landingId = landing == null ? 59 : landing;
        reg.expiresAt = s.now() + s.signUpTtlSeconds * 1000;
        reg.challenge = s.newChallenge("signup", null, null, List.of(String.valueOf(msisdn), email));
        s.registrations.put(reg.token, reg);
        return Json.map("id", reg.id, "token", reg.token, "expireDate", Json.date(reg.expiresAt), "code", "",
                "email", reg.email, "additionalInfo", "", "statusUserRegisterTO", Json.map("id", 1, "name", "Pendiente"),
                "attempts", 0, "codeEmail", "", "attemptsEmail", 0,
                "notificationChannelTO", Json.map("id", 1, "name", "SMS"));
    }

    private static State.Registration pending(State s, String token) {
        State.Registration reg = token == null ? null : s.registrations.get(token.trim());
        if (reg == null || s.now() > reg.expiresAt) {
            throw ApiError.invalidToken();
        }
        if (reg.status != 1) {
            throw new ApiError(ApiError.INVALID_TOKEN, "error.register.confirmed", "El registro ya fue confirmado");
        }
        return reg;
    }

    private static Object findByToken(State s, Call c) {
        State.Registration reg = pending(s, c.tail);
        String name = (reg.name + " " + (reg.firstLastName == null ? "" : reg.firstLastName)).trim();
        return Json.map("name", name, "email", reg.email, "statusUserRegisterId", reg.status,
                "attemps", reg.challenge.attempts, "limitAttemps", LIMIT_ATTEMPTS, "landingId", reg.landingId,
                "msisdn", reg.msisdn, "carrierId", reg.carrier);
    }

    private static Object resend(State s, Call c) {
        s.sendCode(pending(s, c.str("token")).challenge);
        return true;
    }

    private static Object updatePhone(State s, Call c) {
        State.Registration reg = pending(s, c.str("token"));
        JsonObject phone = Json.obj(c.body, "userPhoneTO");
        Long msisdn = Json.lng(phone, "msisdn");
        if (msisdn == null) {
            throw ApiError.missing("msisdn");
        }
        if (s.phoneTaken(msisdn, null)) {
            throw refused();
        }
        reg.msisdn = msisdn;
        Long carrier = Json.lng(phone, "carrier");
        reg.carrier = carrier == null ? reg.carrier : carrier;
        reg.challenge.destinations = List.of(String.valueOf(msisdn), reg.email);
        s.sendCode(reg.challenge);
        return reg.token;
    }

    private static Object confirm(State s, Call c) {
        State.Registration reg = pending(s, c.str("token"));
        s.checkCode(reg.challenge, c.str("code"));
        if (s.emailTaken(reg.email, null) || s.phoneTaken(reg.msisdn, null)) {
            throw refused();
        }
        State.Node n = new State.Node();
        n.id = s.nextId();
        n.parentId = reg.referrerNodeId;
        n.name = (reg.name + " " + (reg.firstLastName == null ? "" : reg.firstLastName)).trim();
        n.code = referralCode(s, reg.name, n.id);
        n.rfc = "XAXX010101000";
        n.invoiceTypeId = 2;
        n.created = s.now();
        s.nodes.put(n.id, n);
        State.User u = s.newUser(n.id, reg.email, reg.msisdn, reg.pwd, 1);
        u.name = reg.name;
        u.firstLastName = reg.firstLastName;
        u.secondLastName = reg.secondLastName;
        State.Account a = new State.Account();
        a.id = s.nextId();
        a.nodeId = n.id;
        a.balance = BigDecimal.ZERO.setScale(2);
        s.accounts.put(a.id, a);
        reg.status = 2;
        State.Session ss = s.openSession(u, c.str("deviceId"), c);
        return Json.map("accessToken", s.accessToken(ss), "expiresIn", s.accessTtlSeconds,
                "refreshExpiresIn", s.refreshTtlSeconds, "refreshToken", ss.refreshToken, "tokenType", "Bearer",
                "notBefore", 0, "sessionState", ss.id, "scope", "openid email profile");
    }

    /** Up to three letters of the name plus the node id, e.g. "MAR1004"; unique among nodes. */
    static String referralCode(State s, String name, long nodeId) {
        String letters = name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        letters = (letters + "XXX").substring(0, 3);
        String code = letters + nodeId;
        while (true) {
            String candidate = code;
            if (s.nodes.values().stream().noneMatch(x -> candidate.equalsIgnoreCase(x.code))) {
                return code;
            }
            code = code + "X";
        }
    }
}
