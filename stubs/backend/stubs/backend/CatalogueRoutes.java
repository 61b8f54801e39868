// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Catalogue and commissions (protected): product types with their category trees and input
// fields, products, new / top (by approved sales) / search lists, the general commission per
// product type and the node's commission settings; the catalogue's pictures (a plain placeholder each).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogueRoutes {
    static final String PROD = "/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/";
    /** The catalogue's pictures, by the names the seed gives them. */
    static final String PICTURES = "/catalogue/";
    /** Code the app accepts as "no rows" on the category lists. */
    static final int EMPTY = 3;

    private CatalogueRoutes() {
    }

    static void register(Router r, State s) {
        r.get(PROD + "product/category/list", c -> topCategories(s, c.query("productTypeId")));
        r.get(PROD + "product/info", c -> info(s, category(s, c.query("productCategoryId"))));
        r.get(PROD + "product/category/parent/list", c -> nonEmpty(children(s, category(s, c.query("parentCategory")))));
        r.get(PROD + "product/list", c -> products(s, category(s, c.query("categoryId")), c.user.nodeId));
        r.get(PROD + "product/category/new/list", c -> nonEmpty(limit(newCategories(s), c.query("maxResult"))));
        r.get(PROD + "product/category/top/list", c -> nonEmpty(limit(top(s, c.query("productTypeId")), c.query("maxResult"))));
        r.get(PROD + "product/category/search", c -> nonEmpty(limit(search(s, c.query("value")), c.query("maxResult"))));
        r.getPrefix(PICTURES, c -> picture(s, c));
        r.get(PROD + "client/product/type/commission/list", c -> s.productTypes.values().stream().map(CatalogueRoutes::commission).toList());
        r.get(PROD + "client/product/type/commission/node/list", c -> nodeCommissions(s, c.user.nodeId));
        r.post(PROD + "client/product/type/commission/node/save", c -> saveCommissions(s, c));
    }

    /** Where this server serves the seed's picture of that name; null without one. */
    static String picture(State s, String name) {
        return name == null ? null : s.origin + PICTURES.substring(1) + name;
    }

    /** A picture of the catalogue (a category's image, a product's example): a plain square, a hue of its own each. */
    private static Object picture(State s, Call c) {
        List<String> names = java.util.stream.Stream.concat(s.categories.values().stream().map(x -> x.image),
                s.products.values().stream().map(x -> x.urlExample)).filter(x -> x != null).distinct().toList();
        if (!names.contains(c.tail)) {
            throw ApiError.notFound("la imagen");
        }
        return LegacyDepositReportRoutes.square((float) names.indexOf(c.tail) / names.size(), 96);
    }

    private static long id(String value, String what) {
        try {
            return Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.missing(what);
        }
    }

    static State.Category category(State s, String id) {
        State.Category c = s.categories.get(id(id, "categoría"));
        if (c == null || !c.visible) {
            throw ApiError.notFound("la categoría");
        }
        return c;
    }

    private static Object nonEmpty(List<?> rows) {
        if (rows.isEmpty()) {
            throw new ApiError(EMPTY, "success.empty", "No hay registros", List.of());
        }
        return rows;
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> rows, String maxResult) {
        int max = Json.blank(maxResult) ? rows.size() : (int) id(maxResult, "maxResult");
        return rows.subList(0, Math.min(Math.max(max, 0), rows.size()));
    }

    private static List<State.Category> visible(State s) {
        return s.categories.values().stream().filter(c -> c.visible).sorted(Comparator.comparingInt(c -> c.sort)).toList();
    }

    private static Object topCategories(State s, String typeId) {
        State.ProductType t = s.productTypes.get(id(typeId, "productTypeId"));
        if (t == null) {
            throw ApiError.notFound("el tipo de producto");
        }
        return visible(s).stream().filter(c -> c.typeId == t.id && c.parentId == null).map(c -> Views.category(s, c)).toList();
    }

    /** ProductInfoTO: the category's product type and its path from the root category. */
    private static Object info(State s, State.Category c) {
        List<Map<String, Object>> path = new ArrayList<>();
        for (State.Category x = c; x != null; x = x.parentId == null ? null : s.categories.get(x.parentId)) {
            path.add(0, Views.category(s, x));
        }
        return Json.map("productTypeTO", Views.productType(s.productTypes.get(c.typeId)), "productCategoryTOs", path);
    }

    private static List<Map<String, Object>> children(State s, State.Category parent) {
        return visible(s).stream().filter(c -> Long.valueOf(parent.id).equals(c.parentId)).map(c -> Views.category(s, c)).toList();
    }

    static List<State.Product> productsOf(State s, long categoryId) {
        return s.products.values().stream().filter(p -> p.active && p.categoryId == categoryId)
                .sorted(Comparator.comparingInt(p -> p.sort)).toList();
    }

    /**
     * The products; showTicketCommission follows the node's setting for the product type. A category that holds
     * subcategories and no products lists them (rows with no SKU: the legacy package screen's types).
     */
    private static Object products(State s, State.Category c, long nodeId) {
        List<State.Product> list = productsOf(s, c.id);
        if (list.isEmpty() && !children(s, c).isEmpty()) {
            return children(s, c);
        }
        if (list.isEmpty()) {
            throw ApiError.notFound("productos en esta categoría");
        }
        long commissionId = s.productTypes.get(c.typeId).commissionId;
        boolean show = rows(s, nodeId).stream().anyMatch(n -> n.commissionId == commissionId && n.showTicket);
        return list.stream().map(p -> {
            Map<String, Object> m = Views.product(s, p, false);
            m.put("showTicketCommission", show || p.showTicketCommission);
            return m;
        }).toList();
    }

    private static List<Map<String, Object>> newCategories(State s) {
        return visible(s).stream().filter(c -> c.newCategory || productsOf(s, c.id).stream().anyMatch(p -> p.newProduct))
                .map(c -> Views.category(s, c)).toList();
    }

    /** Categories that hold products, most approved sales first (then by their sort order). */
    private static List<Map<String, Object>> top(State s, String typeId) {
        Long type = Json.blank(typeId) ? null : id(typeId, "productTypeId");
        Map<Long, Integer> count = new HashMap<>();
        for (State.Sale sale : s.sales.values()) {
            if ("00".equals(sale.code)) {
                State.Product p = s.products.get(sale.productId);
                count.merge(p.categoryId, 1, Integer::sum);
            }
        }
        return visible(s).stream().filter(c -> (type == null || c.typeId == type) && !productsOf(s, c.id).isEmpty())
                .sorted(Comparator.comparingInt((State.Category c) -> -count.getOrDefault(c.id, 0)))
                .map(c -> Views.category(s, c)).toList();
    }

    static String fold(String text) {
        return Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).trim();
    }

    /** Categories holding products whose category name or product name contains the text. */
    private static List<Map<String, Object>> search(State s, String value) {
        String q = fold(value);
        if (q.isEmpty()) {
            throw ApiError.missing("value");
        }
        return visible(s).stream().filter(c -> !productsOf(s, c.id).isEmpty() && (fold(c.name).contains(q)
                || productsOf(s, c.id).stream().anyMatch(p -> fold(p.name).contains(q))))
                .map(c -> Views.category(s, c)).toList();
    }

    /** ProductTypeCommission. */
    static Map<String, Object> commission(State.ProductType t) {
        return Json.map("id", t.commissionId, "productTypeTO", Views.productType(t), "commission", t.commission, "active", true);
    }

    /** The node's rows, one per general commission, created on first use (showTicket off). */
    private static List<State.NodeCommission> rows(State s, long nodeId) {
        for (State.ProductType t : s.productTypes.values()) {
            if (s.nodeCommissions.values().stream().noneMatch(n -> n.nodeId == nodeId && n.commissionId == t.commissionId)) {
                State.NodeCommission n = new State.NodeCommission();
                n.id = s.nextId();
                n.nodeId = nodeId;
                n.commissionId = t.commissionId;
                n.created = s.now();
                n.altered = n.created;
                s.nodeCommissions.put(n.id, n);
            }
        }
        return s.nodeCommissions.values().stream().filter(n -> n.nodeId == nodeId).toList();
    }

    private static State.ProductType typeOfCommission(State s, long commissionId) {
        return s.productTypes.values().stream().filter(t -> t.commissionId == commissionId).findFirst().orElse(null);
    }

    /** ProductTypeCommissionConfig rows of the node. */
    private static Object nodeCommissions(State s, long nodeId) {
        State.Account a = s.accountOf(nodeId);
        return rows(s, nodeId).stream().map(n -> Json.map("id", n.id,
                "accountTO", Json.map("id", a.id, "startBalance", Views.money(a.balance), "endBalance", Views.money(a.balance)),
                "productTypeCommissionTO", commission(typeOfCommission(s, n.commissionId)), "showTicket", n.showTicket,
                "active", n.active, "dateCreated", Json.date(n.created), "dateAltered", Json.date(n.altered),
                "createUser", 1, "alterUser", 1)).toList();
    }

    private static Object saveCommissions(State s, Call c) {
        JsonElement list = c.body.get("productTypeComissionSaveTOs");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw ApiError.missing("productTypeComissionSaveTOs");
        }
        List<State.NodeCommission> rows = rows(s, c.user.nodeId);
        for (JsonElement e : list.getAsJsonArray()) {
            Long id = Json.lng(e.getAsJsonObject(), "productTypeCommissionId");
            if (id == null || typeOfCommission(s, id) == null) {
                throw ApiError.notFound("la comisión " + id);
            }
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = Json.lng(o, "productTypeCommissionId");
            State.NodeCommission n = rows.stream().filter(x -> x.commissionId == id).findFirst().orElseThrow();
            n.showTicket = Boolean.TRUE.equals(Json.bool(o, "showTicket"));
            n.altered = s.now();
        }
        return true;
    }
}
