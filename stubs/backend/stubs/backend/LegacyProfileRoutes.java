// Stand-in for the app's backend, for local runs and tests only (not the real server).
// The legacy profile screen (ProfileUserActivity): the user's whole profile (personal data, commerce name,
// company type and address) read and saved in one call, and the update-profile flow's codes, one sent by SMS
// and one by e-mail, whose check saves the profile.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class LegacyProfileRoutes {
    private LegacyProfileRoutes() {
    }

    static void register(Router r, State s) {
        r.get(NodeRoutes.NODE + "client/myInformation/find_all", c -> Json.map("myInformationTO", profile(s, c.user)));
        r.post(NodeRoutes.NODE + "client/myInformation/save_all", c -> save(s, c, c.body));
        r.post(NodeRoutes.NODE + "client/myInformation/code/send", c -> sendCodes(s, c));
        r.post(NodeRoutes.NODE + "client/myInformation/code/confirm", c -> confirm(s, c));
    }

    /** MyInformationTO: the user's data with the node's name, company type and address. */
    private static Map<String, Object> profile(State s, State.User u) {
        Map<String, Object> info = NodeRoutes.addressAndCompany(s, s.nodeOf(u));
        info.put("userInformationTO", NodeRoutes.userInformation(s, u));
        return info;
    }

    /** Saves a MyInformationTO: the personal data, then the commerce name, company type and address. */
    private static Object save(State s, Call c, JsonObject info) {
        JsonObject user = Json.obj(info, "userInformationTO").deepCopy();
        if (!Json.blank(Json.str(user, "birthdateStr"))) {
            // The server's own form of the date; the Date field is the client's.
            user.addProperty("birthdate", Json.str(user, "birthdateStr"));
        } else {
            user.remove("birthdate");
        }
        NodeRoutes.saveUser(s, new Call(c, user));
        NodeRoutes.saveAddressAndCompany(s, new Call(c, info));
        return true;
    }

    /** Sends one code to the phone and one to the e-mail; the token names both. */
    private static Object sendCodes(State s, Call c) {
        String msisdn = c.str("msisdn");
        String email = c.str("email");
        if (Json.blank(msisdn) || Json.blank(email)) {
            throw ApiError.missing("msisdn y email");
        }
        State.Challenge sms = s.newChallenge("profile-sms", c.user.id, null, List.of(msisdn));
        State.Challenge mail = s.newChallenge("profile-email", c.user.id, null, List.of(email));
        return sms.trackingId + "." + mail.trackingId;
    }

    /** Checks both codes of the token, then saves the MyInformationTO sent with them. */
    private static Object confirm(State s, Call c) {
        String[] ids = c.required("token").split("\\.");
        if (ids.length != 2 || !ids[0].matches("\\d+") || !ids[1].matches("\\d+")) {
            throw ApiError.invalidToken();
        }
        s.checkCode(s.challenge(Long.parseLong(ids[0]), "profile-sms", c.user.id), c.str("codeSms"));
        s.checkCode(s.challenge(Long.parseLong(ids[1]), "profile-email", c.user.id), c.str("codeEmail"));
        return save(s, c, Json.obj(c.body, "myInformationTO"));
    }
}
