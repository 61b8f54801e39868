// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Legacy catalogue screens (protected): the catalogue tree the category browser shows (each product
// type with its categories, theirs, and the products under each), the products new in the
// catalogue, and a node's purchase of a product by its SKU (charged at its price to the balance).
package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class LegacyCatalogueRoutes {
    private LegacyCatalogueRoutes() {
    }

    static void register(Router r, State s) {
        r.get(CatalogueRoutes.PROD + "product/catalog", c -> s.productTypes.values().stream().map(t -> type(s, t)).toList());
        r.get(CatalogueRoutes.PROD + "product/new/list", c -> s.products.values().stream().filter(p -> p.active && p.newProduct)
                .sorted(Comparator.comparingInt(p -> p.sort)).map(p -> Views.product(s, p, true)).toList());
        r.post(CatalogueRoutes.PROD + "product/purchase", c -> purchase(s, c));
    }

    private static List<State.Category> children(State s, Long parentId, long typeId) {
        return s.categories.values().stream().filter(x -> x.visible && x.typeId == typeId
                && (parentId == null ? x.parentId == null : parentId.equals(x.parentId)))
                .sorted(Comparator.comparingInt(x -> x.sort)).toList();
    }

    private static List<Map<String, Object>> products(State s, long categoryId) {
        return CatalogueRoutes.productsOf(s, categoryId).stream().map(p -> Views.product(s, p, true)).toList();
    }

    /** CategoryCatalogTO of a product type: its top categories, and every product of its categories. */
    private static Map<String, Object> type(State s, State.ProductType t) {
        List<Map<String, Object>> all = new ArrayList<>();
        s.categories.values().stream().filter(x -> x.visible && x.typeId == t.id).forEach(x -> all.addAll(products(s, x.id)));
        return Json.map("id", t.id, "name", t.name, "description", t.name, "visible", true,
                "childs", children(s, null, t.id).stream().map(x -> category(s, x)).toList(), "productsCatalogWSTOs", all);
    }

    private static Map<String, Object> category(State s, State.Category x) {
        return Json.map("id", x.id, "name", x.name, "description", x.description == null ? x.name : x.description,
                "color", x.color, "image", x.image, "selectProduct", x.selectProduct, "visible", x.visible,
                "childs", children(s, x.id, x.typeId).stream().map(y -> category(s, y)).toList(),
                "productsCatalogWSTOs", products(s, x.id));
    }

    /** One unit of the product for the node, at its price; answered as a transaction with its folio. */
    private static Object purchase(State s, Call c) {
        String sku = c.query("sku");
        State.Product p = s.products.values().stream().filter(x -> x.active && x.sku.equalsIgnoreCase(String.valueOf(sku)))
                .findFirst().orElseThrow(() -> new ApiError(ApiError.PRODUCT_UNAVAILABLE, "error.sell", "El producto no está disponible"));
        BigDecimal price = Views.money(p.price);
        if (price.signum() <= 0) {
            throw new ApiError(ApiError.INVALID_AMOUNT, "error.sell", "El producto no tiene precio de compra");
        }
        long nodeId = s.nodeOf(c.user).id;
        if (s.accountOf(nodeId).balance.compareTo(price) < 0) {
            throw new ApiError(ApiError.INSUFFICIENT_BALANCE, "error.sell", "Saldo insuficiente para realizar la compra");
        }
        long id = s.nextId();
        s.post(nodeId, State.K_SELL, price.negate(), "purchase:" + id);
        return Json.map("transactionId", id, "dateTransaction", Json.date(s.now()), "codeTransaction", "00",
                "folioTransaction", String.format("%08d", s.random.nextInt(100_000_000)), "codeDescription", p.name);
    }
}
