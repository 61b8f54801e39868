// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Wire shapes (the app's TO classes) built from the in-memory entities, shared by route groups.
package stubs.backend;

import java.util.Map;

final class Views {
    static final String EPOCH = "2020-01-01 00:00:00";

    private Views() {
    }

    static Map<String, Object> user(State s, State.User u) {
        State.Node n = s.nodeOf(u);
        return Json.map("id", u.id, "userName", u.userName, "email", u.userName, "msisdn", u.msisdn,
                "active", u.active, "dateCreated", Json.date(u.created), "security2FA", u.security2FA,
                "ussdEnabled", u.ussdEnabled, "roleTO", role(s.roles.get(u.roleId)),
                "nodeTO", n == null ? null : node(n));
    }

    static Map<String, Object> role(State.Role r) {
        return r == null ? null : Json.map("id", r.id, "description", r.description, "active", r.active,
                "visible", r.visible, "dateCreated", EPOCH);
    }

    static Map<String, Object> node(State.Node n) {
        String created = Json.date(n.created);
        return Json.map("id", n.id, "name", n.name, "code", n.code, "rfc", n.rfc, "parentId", n.parentId,
                "firstDeposit", n.firstDeposit, "canOperate", n.canOperate, "applyPromotions", true,
                "invoiceRequired", false,
                "invoiceTypeId", Json.map("id", n.invoiceTypeId,
                        "description", n.invoiceTypeId == 1 ? "Al consumo" : "Por adelantado", "active", 1),
                "nodeTypeTO", Json.map("id", n.nodeTypeId,
                        "description", n.nodeTypeId == 2 ? "Subdistribuidor" : "PYME",
                        "visible", true, "active", true, "dateCreated", EPOCH),
                "platformId", 1, "sentWelcome", true, "sponsoredData", false, "dateCreated", created,
                "dateAltered", created, "createdUser", 1, "alterUser", 1);
    }

    /** LoginResponseTO, plus the extra names screens read (username, mfaEnabled). */
    static Map<String, Object> login(State.User u, String deviceId, String accessToken, String refreshToken,
            boolean requiresMfa) {
        return Json.map("requiresMfa", requiresMfa, "mfaEnabled", requiresMfa, "userId", u.id,
                "deviceId", deviceId, "accessToken", accessToken, "refreshToken", refreshToken,
                "email", u.userName, "username", u.userName, "msisdn", u.msisdn, "nodeId", u.nodeId);
    }

    /** SendCodeResponseTO. */
    static Map<String, Object> sendCode(State s, String token, State.Challenge c) {
        return Json.map("token", token, "deviceId", c.deviceId, "trackingId", c.trackingId, "ttl", s.codeTtlSeconds);
    }

    static Map<String, Object> sellChannel(long id) {
        boolean app = id == 32;
        return Json.map("id", id, "name", app ? "APP" : "WEB",
                "description", app ? "Aplicación Android" : "Portal web", "active", true,
                "dateCreated", EPOCH, "dateAltered", EPOCH, "createUser", 1, "alterUser", 1);
    }

    /** DisplayUserDeviceTO. */
    static Map<String, Object> device(State.Device d) {
        return Json.map("id", d.id, "loginDate", Json.date(d.loginDate), "sellChannelTO", sellChannel(d.channelId),
                "deviceName", d.name, "active", d.active);
    }

    /** UserSessionTO (start and lastAccess in epoch milliseconds). */
    static Map<String, Object> session(State s, State.Session ss, boolean current) {
        State.User u = s.users.get(ss.userId);
        return Json.map("id", ss.id, "username", u.userName, "userId", String.valueOf(u.id), "ipAddress", ss.ip,
                "start", ss.start, "lastAccess", ss.lastAccess, "rememberMe", false,
                "clients", Json.map("client-" + ss.id.substring(0, 8), ss.clientId),
                "userAgent", ss.userAgent, "current", current);
    }

    /** Shows the first two and last two characters, e.g. 55******78. */
    static String mask(String value) {
        if (value == null || value.length() < 5) {
            return "****";
        }
        return value.substring(0, 2) + "******" + value.substring(value.length() - 2);
    }
}
