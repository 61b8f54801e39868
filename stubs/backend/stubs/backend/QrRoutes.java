// Stand-in for the app's backend, for local runs and tests only (not the real server).
// QR Elektra (protected): availability per node, the Elektra bill look-up by reference, QR
// charges (generate; pending until the customer pays, see StandInBackend.payQr, or until the
// ttl runs out), status poll, ticket, and the QR transactions report. A paid charge credits the
// node's balance with the purchase plus the cash withdrawal, less the product's fee.
package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Map;

final class QrRoutes {
    static final String ELEK = "/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/";
    static final String QR_SKU = "S3BAZQRMXN";
    static final long TTL_SECONDS = 300;
    static final BigDecimal MAX_WITHDRAWAL = new BigDecimal("2000");

    private QrRoutes() {
    }

    static void register(Router r, State s) {
        r.get(ELEK + "qr/payment/isAvailableProduct", c -> product(s) != null && s.nodeOf(c.user).canOperate);
        r.post(ELEK + "elektra/validate/reference", c -> validateReference(s, c.str("reference")));
        r.post(ELEK + "qr/payment/generate", c -> generate(s, c));
        r.post(ELEK + "qr/payment/check", c -> view(s, mine(s, c, c.str("id", "qrPaymentId", "paymentId", "requestId", "value"))));
        r.get(ELEK + "qr/payment/ticketInformation", c -> view(s, mine(s, c, c.query("id"))));
        r.get(ReportRoutes.REP + "client/qr/payment/find", c -> find(s, c));
    }

    static State.Product product(State s) {
        return s.products.values().stream().filter(p -> p.active && QR_SKU.equals(p.sku)).findFirst().orElse(null);
    }

    /** ElektraResponseTO for an Elektra account (adicionales also under the names the screen reads). */
    private static Object validateReference(State s, String reference) {
        String ref = reference == null ? "" : reference.trim();
        if (!ref.matches("\\d{10,20}")) {
            throw new ApiError(ApiError.INVALID_REFERENCE, "error.elektra.reference", "La referencia debe tener de 10 a 20 dígitos");
        }
        JsonObject a = Views.catalog(s, "elektraAccounts").stream().filter(x -> ref.equals(Json.str(x, "reference")))
                .findFirst().orElseThrow(() -> ApiError.notFound("una cuenta Elektra con esa referencia"));
        return Json.map("respuestaId", 0, "noCuenta", Json.str(a, "account"), "comisionEmisor", a.get("fee").getAsBigDecimal(),
                "adicionales", Json.map("cliente", Json.str(a, "client"), "referencia", ref,
                        "description", Json.str(a, "client"), "reference", ref));
    }

    private static Object generate(State s, Call c) {
        if (product(s) == null || !s.nodeOf(c.user).canOperate) {
            throw new ApiError(ApiError.PRODUCT_UNAVAILABLE, "error.qr.unavailable", "El cobro con QR no está disponible");
        }
        BigDecimal buy = SellRoutes.amount(c.str("buyAmount"));
        BigDecimal withdrawal = SellRoutes.amount(c.str("withdrawalAmount"));
        if (buy.signum() <= 0 || withdrawal.signum() < 0 || withdrawal.compareTo(MAX_WITHDRAWAL) > 0
                || buy.add(withdrawal).compareTo(CmRoutes.MAX_AMOUNT) > 0) {
            throw new ApiError(ApiError.INVALID_AMOUNT, "error.qr.amount", "Monto no válido: compra mayor a cero, retiro hasta $2,000 y total hasta $10,000");
        }
        State.QrPayment q = new State.QrPayment();
        q.id = s.nextId();
        q.nodeId = c.user.nodeId;
        q.userId = c.user.id;
        q.buy = Views.money(buy);
        q.withdrawal = Views.money(withdrawal);
        q.fee = SellRoutes.fee(product(s), buy);
        q.reference = String.format("%06d%06d", q.id % 1_000_000, s.random.nextInt(1_000_000));
        q.created = s.now();
        q.ttl = TTL_SECONDS;
        s.qrPayments.put(q.id, q);
        return Json.map("id", q.id, "paymentReference", q.reference,
                "qrUrl", "https://qr.paymentsapp.example/pay?ref=" + q.reference + "&amount=" + q.buy.add(q.withdrawal), "ttl", (int) q.ttl);
    }

    /** The caller's charge; a pending one past its ttl expires (-2). */
    private static State.QrPayment mine(State s, Call c, String id) {
        State.QrPayment q;
        try {
            q = s.qrPayments.get(Long.parseLong(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            q = null;
        }
        if (q == null || q.nodeId != c.user.nodeId) {
            throw ApiError.notFound("el cobro QR");
        }
        expire(s, q);
        return q;
    }

    static void expire(State s, State.QrPayment q) {
        if (q.status == -1 && s.now() > q.created + q.ttl * 1000) {
            q.status = -2;
        }
    }

    /** The customer's bank pays (or rejects) a pending charge. */
    static void pay(State s, State.QrPayment q, boolean approved) {
        expire(s, q);
        if (q.status != -1) {
            throw new IllegalStateException("QR charge " + q.id + " is not pending");
        }
        q.paidAt = s.now();
        if (!approved) {
            q.status = 2;
            return;
        }
        q.status = 1;
        q.authFolio = String.format("%08d", s.random.nextInt(100_000_000));
        BigDecimal credit = q.buy.add(q.withdrawal).subtract(q.fee);
        s.post(q.nodeId, State.K_QR, credit, "qr:" + q.id);
        s.notify(q.userId, "qr", "Cobro QR de $" + q.buy.add(q.withdrawal) + " recibido; abonamos $" + Views.money(credit) + ".");
    }

    /** ElektraTransactionTO. */
    static Map<String, Object> view(State s, State.QrPayment q) {
        String[] names = {"Expirado", "Pendiente", "", "Pagado", "Rechazado"};
        String name = names[q.status + 2];
        State.Account a = s.accountOf(q.nodeId);
        Map<String, Object> account = Json.map("id", a.id, "startBalance", a.balance, "endBalance", a.balance);
        State.Product p = product(s);
        return Json.map("id", q.id, "reference", q.reference, "buyAmount", q.buy, "withdrawalAmount", q.withdrawal,
                "authFolio", q.authFolio, "elektraTransactionStatusTO", Json.map("id", q.status, "name", name, "description", name, "active", true),
                "elektraResponseCodeTO", Json.map("id", q.status == 1 ? 0 : q.status, "description", name, "active", true),
                "sysparStatusTransactionId", q.status, "accountTO", account,
                "prodsConfigTO", Json.map("id", p == null ? null : p.id, "discount", Views.money(null), "discountType", 1,
                        "fee", p == null ? null : p.fee, "fixedFee", p != null && p.fixedFee, "active", true, "dateCreated", Views.EPOCH,
                        "dateAltered", Views.EPOCH, "createUser", 1, "alterUser", 1,
                        "productId", p == null ? null : Views.product(s, p, true), "accountId", account),
                "discount", Views.money(null), "discountType", 1, "fee", q.fee, "fixedFee", p != null && p.fixedFee,
                "sellChannelTO", Views.sellChannel(32), "operationDate", Json.date(q.paidAt != 0 ? q.paidAt : q.created),
                "accountNumber", String.valueOf(a.id), "elektraSellChannelTO", Json.map("id", 1, "description", "Cobro con QR",
                        "name", "QR", "externalId", "QR", "active", true),
                "socialProgram", null, "active", true, "dateCreated", Json.date(q.created), "createUser", q.userId);
    }

    private static Object find(State s, Call c) {
        long[] range = ReportRoutes.range(c.query("startDate"), c.query("endDate"));
        String reference = c.query("reference") == null ? "" : c.query("reference").trim();
        boolean failedToo = !"false".equalsIgnoreCase(c.query("withNotSuccessfulTx"));
        return s.qrPayments.values().stream().filter(q -> q.nodeId == c.user.nodeId && q.created >= range[0] && q.created < range[1])
                .peek(q -> expire(s, q)).filter(q -> (failedToo || q.status == 1) && q.reference.contains(reference))
                .sorted(Comparator.comparingLong((State.QrPayment q) -> q.created).reversed()).map(q -> view(s, q)).toList();
    }
}
