// Stand-in for the app's backend, for local runs and tests only (not the real server).
// The calls of the legacy QR charge screen with no counterpart among the
// app's calls. A product by its SKU (the screen takes its charge limit and help image from it); the
// card purchase's token of a saved card with its security code (MercadoPago's card token, made
// with the node's public key).
package stubs.backend;

final class LegacyQrChargeRoutes {
    private LegacyQrChargeRoutes() {
    }

    static void register(Router r, State s) {
        r.get(CatalogueRoutes.PROD + "product/sku", c -> productBySku(s, c.query("sku")));
        r.post(CardRoutes.MP + "card/token", c -> CardRoutes.cardToken(s, c, CardRoutes.publicKey(s, c.user.nodeId)));
    }

    /** ProductTO of the active product with that SKU. */
    private static Object productBySku(State s, String sku) {
        State.Product p = s.products.values().stream().filter(x -> x.active && x.sku.equalsIgnoreCase(String.valueOf(sku).trim()))
                .findFirst().orElseThrow(() -> ApiError.notFound("el producto"));
        return Views.product(s, p, false);
    }
}
