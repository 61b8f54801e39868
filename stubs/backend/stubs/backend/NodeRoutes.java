// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Node and profile (protected): the session's node, the owner's personal data, the business
// data (company type, address by zip code), their catalogues, and the node's wallet.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class NodeRoutes {
    static final String NODE = "/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/";

    private NodeRoutes() {
    }

    /** NodeTO of the session's node, with its account (accountList) as the node's statement reads it. */
    static Map<String, Object> sessionNode(State s, State.Node n) {
        Map<String, Object> node = Views.node(n);
        State.Account a = s.accountOf(n.id);
        node.put("accountList", a == null ? List.of()
                : List.of(Json.map("id", a.id, "startBalance", Views.money(a.balance), "endBalance", Views.money(a.balance))));
        return node;
    }

    static void register(Router r, State s) {
        r.get(NODE + "node/session", c -> sessionNode(s, s.nodeOf(c.user)));
        r.get(NODE + "client/myInformation/find_user", c -> userInformation(s, c.user));
        r.post(NODE + "client/myInformation/save_user", c -> saveUser(s, c));
        r.get(NODE + "client/catalog/companyTypes", c -> Views.catalog(s, "companyTypes"));
        r.get(NODE + "client/catalog/genders", c -> Views.catalog(s, "genders"));
        r.get(NODE + "client/catalog/channel", c -> Views.catalog(s, "channels"));
        r.get(NODE + "client/catalog/zipcode", c -> zipCodes(s, c.query("zipcode")));
        r.get(NODE + "client/myInformation/find_address_and_company", c -> addressAndCompany(s, s.nodeOf(c.user)));
        r.post(NODE + "client/myInformation/save_address_and_company", c -> saveAddressAndCompany(s, c));
        r.get(NODE + "client/myInformation/find", c -> address(s, nodeInMyTree(s, c, c.query("nodeId"))));
        r.get(NODE + "wallet/active", c -> wallet(s, c.user.nodeId));
        r.post(NODE + "wallet/save", c -> saveWallet(s, c));
    }

    static Object zipCodes(State s, String zipCode) {
        if (zipCode == null || !zipCode.trim().matches("\\d{5}")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.zipcode.invalid", "El código postal debe tener 5 dígitos");
        }
        List<Map<String, Object>> found = Views.zipCodes(s, zipCode, null);
        if (found.isEmpty()) {
            throw ApiError.notFound("el código postal " + zipCode.trim());
        }
        return found;
    }

    /** UserInformationTO. */
    static Map<String, Object> userInformation(State s, State.User u) {
        return Json.map("id", u.id, "name", u.name, "lastName1", u.firstLastName, "lastName2", u.secondLastName,
                "phone", u.phone, "birthdate", u.birthdate, "facebookId", u.facebookId,
                "genderTO", Views.catalogItem(s, "genders", u.genderId),
                "mobilePhone", u.phone != null ? u.phone : u.msisdn, "email", u.userName, "carrierTO", null,
                "channelCatalogTO", Views.catalogItem(s, "channels", u.channelId),
                "nodeTO", Views.nodeRef(s.nodeOf(u)), "birthdateStr", u.birthdate, "active", u.active,
                "rcsEnabled", u.rcsEnabled);
    }

    /** Saves the personal data; the e-mail and login phone change only through the credential flow. */
    static Object saveUser(State s, Call c) {
        String name = c.str("name");
        if (Json.blank(name) || Json.blank(c.str("lastName1"))) {
            throw ApiError.missing("name y lastName1");
        }
        String birthdate = c.str("birthdate");
        if (!Json.blank(birthdate) && !birthdate.trim().matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.birthdate.invalid", "La fecha de nacimiento no es válida");
        }
        Long gender = Json.lng(Json.obj(c.body, "genderTO"), "id");
        Long channel = Json.lng(Json.obj(c.body, "channelCatalogTO"), "id");
        if ((gender != null && Views.catalogItem(s, "genders", gender) == null)
                || (channel != null && Views.catalogItem(s, "channels", channel) == null)) {
            throw ApiError.notFound("el catálogo seleccionado");
        }
        State.User u = c.user;
        u.name = name.trim();
        u.firstLastName = c.str("lastName1").trim();
        u.secondLastName = c.str("lastName2");
        u.birthdate = Json.blank(birthdate) ? null : birthdate.trim().length() == 10 ? birthdate.trim() + " 00:00:00" : birthdate.trim();
        u.genderId = gender != null ? gender : u.genderId;
        u.channelId = channel != null ? channel : u.channelId;
        Long phone = c.lng("mobilePhone", "phone");
        u.phone = phone != null ? phone : u.phone;
        String facebook = c.str("facebookId");
        u.facebookId = facebook != null ? facebook : u.facebookId;
        return true;
    }

    /** AddressUserTO of a node. */
    static Map<String, Object> address(State s, State.Node n) {
        List<Map<String, Object>> zip = n.zipCodeId == null ? List.of() : Views.zipCodes(s, null, n.zipCodeId);
        Map<String, Object> z = zip.isEmpty() ? null : zip.get(0);
        @SuppressWarnings("unchecked")
        Map<String, Object> town = z == null ? null : (Map<String, Object>) z.get("townsCatalogTO");
        @SuppressWarnings("unchecked")
        Map<String, Object> state = town == null ? null : (Map<String, Object>) town.get("statesCatalogTO");
        return Json.map("id", n.id, "street", n.street, "interiorNumber", n.interiorNumber,
                "exteriorNumber", n.exteriorNumber, "neighborhood", n.neighborhood != null ? n.neighborhood
                        : z == null ? null : z.get("township"),
                "town", town == null ? null : town.get("name"), "state", state == null ? null : state.get("name"),
                "zipCode", z == null ? null : z.get("zipCode"), "active", true,
                "country", Views.catalogItem(s, "countries", 1L), "zipCodesCatalogTO", z, "nodeTO", Views.nodeRef(n));
    }

    /** AddressAndCompanyTO (also the header of the app's tickets). */
    static Map<String, Object> addressAndCompany(State s, State.Node n) {
        return Json.map("companyTypeTO", Views.catalogItem(s, "companyTypes", n.companyTypeId),
                "addressUserTO", address(s, n), "nodeName", n.name);
    }

    static Object saveAddressAndCompany(State s, Call c) {
        State.Node n = s.nodeOf(c.user);
        Long companyType = Json.lng(Json.obj(c.body, "companyTypeTO"), "id");
        if (companyType != null && Views.catalogItem(s, "companyTypes", companyType) == null) {
            throw ApiError.notFound("el tipo de empresa");
        }
        JsonObject a = Json.obj(c.body, "addressUserTO");
        Long zipId = Json.lng(Json.obj(a, "zipCodesCatalogTO"), "id");
        if (zipId == null && !Json.blank(Json.str(a, "zipCode"))) {
            List<Map<String, Object>> byCode = Views.zipCodes(s, Json.str(a, "zipCode"), null);
            zipId = byCode.isEmpty() ? null : (Long) byCode.get(0).get("id");
        }
        if ((zipId == null && !Json.blank(Json.str(a, "zipCode"))) || (zipId != null && Views.zipCodes(s, null, zipId).isEmpty())) {
            throw ApiError.notFound("el código postal");
        }
        String nodeName = c.str("nodeName");
        if (!Json.blank(nodeName)) {
            n.name = nodeName.trim();
        }
        n.companyTypeId = companyType != null ? companyType : n.companyTypeId;
        if (a.size() > 0) {
            n.street = Json.str(a, "street");
            n.exteriorNumber = Json.str(a, "exteriorNumber");
            n.interiorNumber = Json.str(a, "interiorNumber");
            n.neighborhood = Json.str(a, "neighborhood");
            n.zipCodeId = zipId != null ? zipId : n.zipCodeId;
        }
        return true;
    }

    /** The caller's node or one below it; the caller's own node when nodeId is absent. */
    static State.Node nodeInMyTree(State s, Call c, String nodeId) {
        long id;
        try {
            id = Json.blank(nodeId) ? c.user.nodeId : Long.parseLong(nodeId.trim());
        } catch (NumberFormatException e) {
            throw ApiError.notFound("el comercio");
        }
        if (!s.subtree(c.user.nodeId).contains(id)) {
            throw ApiError.notFound("el comercio");
        }
        return s.nodes.get(id);
    }

    private static Object wallet(State s, long nodeId) {
        State.Wallet w = s.wallets.get(nodeId);
        return w == null ? null : Json.map("id", w.id, "accountHolderName", w.accountHolderName,
                "standardizedBankCode", w.standardizedBankCode);
    }

    /** Saves the node's payout account (CLABE: 18 digits); returns its id. */
    private static Object saveWallet(State s, Call c) {
        String holder = c.str("accountHolderName");
        String clabe = c.str("standardizedBankCode");
        if (Json.blank(holder) || clabe == null || !clabe.trim().matches("\\d{18}")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.wallet.invalid", "Captura el titular y una CLABE de 18 dígitos");
        }
        State.Wallet w = s.wallets.computeIfAbsent(c.user.nodeId, k -> new State.Wallet());
        if (w.id == 0) {
            w.id = s.nextId();
            w.nodeId = c.user.nodeId;
        }
        w.accountHolderName = holder.trim();
        w.standardizedBankCode = clabe.trim();
        return w.id;
    }
}
