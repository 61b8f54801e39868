// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Wire shapes (the app's TO classes) built from the in-memory entities, shared by route groups.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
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

    /** The user as the legacy screens read it from a login answer (userTO). */
    static Map<String, Object> legacyUser(State s, State.User u) {
        State.Node n = s.nodeOf(u);
        return Json.map("id", u.id, "user", u.userName, "msisdn", u.msisdn, "nodeId", u.nodeId,
                "nodeName", n == null ? null : n.name, "nodeType", n == null ? null : n.nodeTypeId,
                "parent", n == null ? null : n.parentId, "security2FA", u.security2FA, "sponsoredData", false);
    }

    /** SendCodeResponseTO (jwt: the legacy screens' name for the token). */
    static Map<String, Object> sendCode(State s, String token, State.Challenge c) {
        return Json.map("token", token, "jwt", token, "deviceId", c.deviceId, "trackingId", c.trackingId,
                "ttl", s.codeTtlSeconds);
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

    /** NodeTO of the sells package: {id, name}. */
    static Map<String, Object> nodeRef(State.Node n) {
        return n == null ? null : Json.map("id", n.id, "name", n.name);
    }

    static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    /** A seed catalogue ({id, name, ...}) with the audit fields the TOs expect filled in. */
    static List<JsonObject> catalog(State s, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = s.seed.has(key) ? s.seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            out.add(audited(e.getAsJsonObject()));
        }
        return out;
    }

    /** The item of a seed catalogue with that id, or null. */
    static JsonObject catalogItem(State s, String key, Long id) {
        return id == null ? null : catalog(s, key).stream().filter(o -> id.equals(Json.lng(o, "id"))).findFirst().orElse(null);
    }

    static JsonObject audited(JsonObject o) {
        JsonObject c = o.deepCopy();
        if (!c.has("active")) {
            c.addProperty("active", true);
        }
        for (String k : new String[] {"dateCreated", "dateAltered"}) {
            if (!c.has(k)) {
                c.addProperty(k, EPOCH);
            }
        }
        for (String k : new String[] {"createUser", "alterUser"}) {
            if (!c.has(k)) {
                c.addProperty(k, 1);
            }
        }
        return c;
    }

    /** ZipCodesCatalogTO with its town and state, from the seed's states → towns → zipCodes tree. */
    static List<Map<String, Object>> zipCodes(State s, String zipCode, Long id) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray states = s.seed.has("states") ? s.seed.getAsJsonArray("states") : new JsonArray();
        for (JsonElement st : states) {
            JsonObject state = st.getAsJsonObject();
            for (JsonElement tw : state.getAsJsonArray("towns")) {
                JsonObject town = tw.getAsJsonObject();
                for (JsonElement zc : town.getAsJsonArray("zipCodes")) {
                    JsonObject z = zc.getAsJsonObject();
                    if ((zipCode != null && zipCode.trim().equals(Json.str(z, "zipCode")))
                            || (id != null && id.equals(Json.lng(z, "id")))) {
                        out.add(Json.map("id", Json.lng(z, "id"), "zipCode", Json.str(z, "zipCode"),
                                "township", Json.str(z, "township"), "typeTownship", Json.str(z, "typeTownship"),
                                "townsCatalogTO", Json.map("id", Json.lng(town, "id"), "name", Json.str(town, "name"),
                                        "statesCatalogTO", Json.map("id", Json.lng(state, "id"),
                                                "name", Json.str(state, "name")))));
                    }
                }
            }
        }
        return out;
    }

    static Map<String, Object> productType(State.ProductType t) {
        return t == null ? null : Json.map("id", t.id, "name", t.name, "description", t.name, "active", true);
    }

    /** ProductCategoryTO, with its children (recursively; none is null, as the sale screens read a leaf) and its input fields. */
    static Map<String, Object> category(State s, State.Category c) {
        List<Map<String, Object>> children = s.categories.values().stream()
                .filter(x -> x.visible && Long.valueOf(c.id).equals(x.parentId))
                .sorted(java.util.Comparator.comparingInt(x -> x.sort)).map(x -> category(s, x)).toList();
        List<Map<String, Object>> refs = c.references.stream().map(f -> Json.map("id", f.id, "reference", f.reference,
                "regex", f.regex, "type", f.type, "confirmation", f.confirmation, "productId", c.id,
                "createUser", 1, "alterUser", 1, "createDate", EPOCH, "alteredDate", EPOCH)).toList();
        return Json.map("id", c.id, "name", c.name, "description", c.description == null ? c.name : c.description,
                "parentId", c.parentId == null ? 0L : c.parentId, "color", c.color, "image", CatalogueRoutes.picture(s, c.image),
                "visible", c.visible, "sort", c.sort, "selectProduct", c.selectProduct, "references", refs,
                "children", children.isEmpty() ? null : children);
    }

    /** ProductTO; productBalanceTO is the product its balance check sells (balanceSku), if it has one. */
    static Map<String, Object> product(State s, State.Product p, boolean nested) {
        State.Category c = s.categories.get(p.categoryId);
        Map<String, Object> m = Json.map("id", p.id, "name", p.name,
                "description", p.description == null ? p.name : p.description, "sku", p.sku,
                "price", money(p.price), "upperLimit", money(p.upperLimit), "fee", p.fee == null ? null : money(p.fee),
                "isFixedFee", p.fixedFee, "isIsTae", p.tae, "discountType", 1, "url", p.image, "keyword", p.name,
                "productsCategoriesTO", c == null || nested ? null : category(s, c),
                "color", p.color != null ? p.color : c == null ? null : c.color,
                "image", CatalogueRoutes.picture(s, p.image != null ? p.image : c == null ? null : c.image),
                "isCarrierRequired", false, "features", null, "isVisible", true, "urlExample", CatalogueRoutes.picture(s, p.urlExample),
                "sort", p.sort, "isActive", p.active, "newProduct", p.newProduct, "productBalanceTO", null,
                "productTypeTO", c == null ? null : productType(s.productTypes.get(c.typeId)),
                "barcode", p.barcode, "showTicketCommission", p.showTicketCommission);
        s.products.values().stream().filter(x -> !nested && x.sku.equals(p.balanceSku)).findFirst()
                .ifPresent(x -> m.put("productBalanceTO", product(s, x, true)));
        return m;
    }
}
