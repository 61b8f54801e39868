// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Sales (protected): sell a product (checks sku, reference, amount, limits and balance with the
// fee; debits and leaves the sale pending; a balance-check product charges nothing and settles with the amount due) and its status, which settles on the second poll:
// approved ("00", a folio, the type's commission credited as utility) or failed (debit reversed).
package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class SellRoutes {
    static final String SELL = "/prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/";
    static final int POLLS_TO_SETTLE = 2;

    private SellRoutes() {
    }

    static void register(Router r, State s) {
        r.post(SELL + "sell/product", c -> sell(s, c));
        r.get(SELL + "check-status", c -> status(s, c));
        r.post(SELL + "sell/ticket/mail", c -> mailTicket(s, c));
    }

    private static ApiError refuse(int code, String message) {
        return new ApiError(code, "error.sell", message);
    }

    static BigDecimal amount(String value) {
        try {
            return Json.blank(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw refuse(ApiError.INVALID_AMOUNT, "El monto no es válido");
        }
    }

    private static Object sell(State s, Call c) {
        String sku = c.str("sku");
        State.Product p = s.products.values().stream().filter(x -> x.active && x.sku.equalsIgnoreCase(String.valueOf(sku)))
                .findFirst().orElseThrow(() -> refuse(ApiError.PRODUCT_UNAVAILABLE, "El producto no está disponible"));
        State.Category cat = s.categories.get(p.categoryId);
        State.Node node = s.nodeOf(c.user);
        if (!node.canOperate) {
            throw refuse(ApiError.CANNOT_OPERATE, "Tu comercio no puede operar por el momento");
        }
        String reference = c.str("reference") == null ? "" : c.str("reference").trim();
        State.Field field = cat.references.isEmpty() ? null : cat.references.get(0);
        if (reference.isEmpty() || (field != null && field.regex != null && !reference.matches(field.regex))) {
            throw refuse(ApiError.INVALID_REFERENCE, "La referencia no es válida" + (field == null ? "" : ": " + field.reference));
        }
        BigDecimal amount = amount(c.str("amount"));
        if (p.balanceCheck) {
            amount = BigDecimal.ZERO;
        } else if (p.price.signum() > 0) {
            if (amount.signum() != 0 && amount.compareTo(p.price) != 0) {
                throw refuse(ApiError.INVALID_AMOUNT, "El monto de este producto es " + Views.money(p.price));
            }
            amount = p.price;
        } else if (amount.signum() <= 0 && cat.typeId == 2) {
            amount = billAmount(reference);
        }
        if (amount.signum() <= 0 && !p.balanceCheck) {
            throw refuse(ApiError.INVALID_AMOUNT, "Captura un monto mayor a cero");
        }
        if (p.upperLimit.signum() > 0 && amount.compareTo(p.upperLimit) > 0) {
            throw refuse(ApiError.INVALID_AMOUNT, "Ingrese un monto menor a " + Views.money(p.upperLimit));
        }
        BigDecimal fee = fee(p, amount);
        if (s.accountOf(node.id).balance.compareTo(amount.add(fee)) < 0) {
            throw refuse(ApiError.INSUFFICIENT_BALANCE, "Saldo insuficiente para realizar la venta");
        }
        State.Sale sale = new State.Sale();
        sale.id = s.nextId();
        sale.nodeId = node.id;
        sale.userId = c.user.id;
        sale.productId = p.id;
        sale.categoryId = p.categoryId;
        sale.sku = p.sku;
        sale.reference = reference;
        sale.amount = Views.money(amount);
        sale.fee = fee;
        sale.created = s.now();
        s.sales.put(sale.id, sale);
        if (!p.balanceCheck) {
            s.post(node.id, State.K_SELL, sale.amount.negate(), "sale:" + sale.id);
        }
        if (fee.signum() > 0) {
            s.post(node.id, State.K_FEE, fee.negate(), "sale:" + sale.id);
        }
        return Json.map("transactionDate", Json.date(sale.created), "transactionId", sale.id);
    }

    /** A fixed fee, or a percentage of the amount when isFixedFee is false. */
    static BigDecimal fee(State.Product p, BigDecimal amount) {
        if (p.fee == null) {
            return BigDecimal.ZERO.setScale(2);
        }
        return Views.money(p.fixedFee ? p.fee : amount.multiply(p.fee).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    }

    /** The amount due on a bill (service payments send 0): the stand-in's biller derives it from the reference. */
    static BigDecimal billAmount(String reference) {
        return BigDecimal.valueOf(100 + Math.floorMod(reference.hashCode(), 900)).setScale(2);
    }

    private static Object status(State s, Call c) {
        State.Sale sale = s.sales.get(parseId(c.query("transactionId")));
        if (sale == null || sale.nodeId != c.user.nodeId) {
            throw ApiError.notFound("la transacción");
        }
        sale.polls++;
        if (s.autoSettleSales && sale.settledAt == 0 && sale.polls >= POLLS_TO_SETTLE) {
            settle(s, sale, true);
        }
        int statusId = sale.settledAt == 0 ? 1 : "00".equals(sale.code) ? 2 : 3;
        return Json.map("transactionId", sale.id, "dateTransaction", Json.date(sale.created), "statusTransactionId", statusId,
                "transactionStatusDescription", statusId == 1 ? "Pendiente" : statusId == 2 ? "Aprobada" : "Rechazada",
                "codeTransaction", sale.code, "folioTransaction", sale.folio, "codeDescription", sale.description,
                "additionalInfo", sale.additionalInfo);
    }

    private static Long parseId(String v) {
        try {
            return Long.parseLong(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Settles a pending sale: approved credits the utility, failed reverses the debit. */
    static void settle(State s, State.Sale sale, boolean approved) {
        if (sale.settledAt != 0) {
            throw new IllegalStateException("sale " + sale.id + " is already settled");
        }
        sale.settledAt = s.now();
        if (approved) {
            State.ProductType type = s.productTypes.get(s.categories.get(sale.categoryId).typeId);
            sale.code = "00";
            sale.folio = String.format("%08d", s.random.nextInt(100_000_000));
            sale.description = "Transacción exitosa";
            State.Product p = s.products.get(sale.productId);
            sale.additionalInfo = p.balanceCheck ? "Saldo a pagar $ " + billAmount(sale.reference)
                    : p.tae ? null : "Autorización " + sale.folio;
            sale.utility = sale.amount.multiply(type.commission).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            if (sale.utility.signum() > 0) {
                s.post(sale.nodeId, State.K_UTILITY, sale.utility, "sale:" + sale.id);
            }
        } else {
            sale.code = "05";
            sale.description = "Transacción rechazada por el proveedor";
            s.post(sale.nodeId, State.K_REVERSE, sale.amount.add(sale.fee), "sale:" + sale.id);
        }
    }

    /** SellReportTO (respondeCode as the TO spells it, responseCode as screens read it). */
    /** E-mails the ticket of one of the caller's node's sales (by its folio) to a valid address. */
    private static Object mailTicket(State s, Call c) {
        String email = c.str("email");
        if (Json.blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.email.invalid", "El correo no es válido");
        }
        String folio = Json.str(Json.obj(c.body, "sellTO"), "folio");
        State.Sale sale = s.sales.values().stream().filter(x -> x.nodeId == c.user.nodeId && !Json.blank(folio)
                && folio.equals(x.folio)).findFirst().orElseThrow(() -> ApiError.notFound("la venta"));
        s.sendTicketMail(email.trim(), sale.folio);
        return true;
    }

    static Map<String, Object> report(State s, State.Sale sale) {
        State.User u = s.users.get(sale.userId);
        String code = sale.settledAt == 0 ? "N/A" : sale.code;
        return Json.map("id", sale.id, "nodeId", sale.nodeId, "userId", sale.userId, "amount", sale.amount,
                "realAmount", Views.money(sale.amount.add(sale.fee).subtract(sale.utility)), "reference", sale.reference,
                "statusId", sale.settledAt == 0 ? 1 : "00".equals(sale.code) ? 2 : 3, "folio", sale.folio,
                "date", Json.date(sale.created), "respondeCode", code, "responseCode", code,
                "userName", u == null ? null : u.userName, "mensaje", sale.description,
                "productName", s.products.get(sale.productId).name);
    }
}
