// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Card top-up: the MercadoPago card-token call (third party, bare JSON, on /v1/card_tokens so
// the app's MercadoPago base URL can point here) and the backend's card calls (protected):
// client info with limits, packages, saved cards, and the payment that checks the daily and
// monthly limits and credits the package's balance amount; the saved cards' brand logos.
package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Map;

final class CardRoutes {
    static final String MP = "/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/";
    static final String LOGO = "/v1/payment_methods/logo/";

    private CardRoutes() {
    }

    static void register(Router r, State s) {
        r.post("/v1/card_tokens", c -> cardToken(s, c, c.query("public_key")));
        r.post("/card_tokens", c -> cardToken(s, c, c.query("public_key")));
        r.getPrefix(LOGO, CardRoutes::logo);
        r.get(MP + "info", c -> info(s, c.user.nodeId, c.user.userName));
        r.get(MP + "card/packages", c -> s.packs.values().stream().filter(p -> p.active).map(CardRoutes::pack).toList());
        r.get(MP + "find/cards", c -> s.cards.values().stream().filter(x -> x.nodeId == c.user.nodeId).map(k -> card(c, k)).toList());
        r.post(MP + "saveCards", c -> saveCard(s, c));
        r.postPrefix(MP + "removeCards/", c -> removeCard(s, c));
        r.post(MP + "payment", c -> pay(s, c));
    }

    private static JsonObject config(State s) {
        return Json.obj(s.seed, "cardPayment");
    }

    static BigDecimal limit(State s, String key) {
        String v = Json.str(config(s), key);
        return new BigDecimal(v == null ? "0" : v);
    }

    static String publicKey(State s, long nodeId) {
        return s.publicKeys.computeIfAbsent(nodeId, k -> "TEST-" + s.randomToken().substring(0, 8) + "-" + nodeId);
    }

    /** MercadoPagoClientInfoTO. */
    private static Object info(State s, long nodeId, String email) {
        return Json.map("publicKey", publicKey(s, nodeId),
                "mercadoPagoClientTO", Json.map("id", nodeId, "mercadoPagoId", "mp-" + nodeId, "nodeId", nodeId, "email", email,
                        "cardPayment", true, "cardPaymentScheduleId", 1, "active", true),
                "limitCardPaymentTO", Json.map("id", nodeId, "nodeId", nodeId, "dailyLimit", limit(s, "dailyLimit"),
                        "monthlyLimit", limit(s, "monthlyLimit")),
                "cardLimits", limit(s, "maxCards").intValue());
    }

    private static Map<String, Object> pack(State.Pack p) {
        return Json.map("id", p.id, "chargeAmount", Views.money(p.chargeAmount), "sysparAmount", Views.money(p.sysparAmount),
                "description", p.description, "isActive", p.active, "dateCreated", Views.EPOCH, "dateAltered", Views.EPOCH,
                "createUser", 1, "alterUser", 1, "cardBrandTO", Json.map("id", 1, "name", p.brand, "code", p.brand,
                        "isActive", true, "dateCreated", Views.EPOCH, "dateAltered", Views.EPOCH, "createUser", 1, "alterUser", 1));
    }

    /** CardInfoTO; the brand's logo is served by this stand-in (logo). */
    private static Map<String, Object> card(Call c, State.Card k) {
        String logo = c.origin + LOGO + k.brand + ".png";
        return Json.map("id", k.id, "firstSixDigits", k.first6, "lastFourDigits", k.last4, "expirationMonth", k.month,
                "expirationYear", k.year, "paymentMethodTO", Json.map("id", k.brand, "name", k.brand,
                        "paymentTypeId", "credit_card", "secureThumbnail", logo, "thumbnail", logo));
    }

    /** A card brand's logo: a plain square in a colour of its own per brand. */
    private static Object logo(Call c) {
        // Serves a plain square whose shade comes from the hash of the requested path.
        // MercadoPago's payment method thumbnails are images of the brand's logo.
        return LegacyDepositReportRoutes.square((c.tail.hashCode() & 0xff) / 255f, 32);
    }

    static String brand(String number) {
        // Guesses the brand from the leading digits alone and calls every other number debcabal.
        // MercadoPago names the payment method from its own card-number ranges.
        return number.startsWith("4") ? "visa" : number.matches("^(5[1-5]|2[2-7]).*") ? "master"
                : number.matches("^3[47].*") ? "amex" : "debcabal";
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static Router.Raw mpError(String message, String cause) {
        return Router.Raw.json(400, Json.map("message", message, "error", "bad_request", "status", 400,
                "cause", java.util.List.of(Json.map("code", cause, "description", message))));
    }

    /** POST card_tokens?public_key=: tokenizes a new card or a saved card plus its CVV (TokenizedCardTO). */
    static Object cardToken(State s, Call c, String key) {
        Long nodeId = s.publicKeys.entrySet().stream().filter(e -> e.getValue().equals(key)).map(Map.Entry::getKey)
                .findFirst().orElse(null);
        if (nodeId == null) {
            return mpError("invalid public_key", "1000");
        }
        String cvv = c.str("security_code");
        if (cvv == null || !cvv.trim().matches("\\d{3,4}")) {
            return mpError("invalid security_code", "E302");
        }
        State.CardToken t = new State.CardToken();
        String cardId = c.str("card_id");
        if (cardId != null) {
            State.Card k = s.cards.get(cardId);
            if (k == null || k.nodeId != nodeId) {
                return mpError("card not found", "2061");
            }
            t.cardId = k.id;
            t.first6 = k.first6;
            t.last4 = k.last4;
            t.month = k.month;
            t.year = k.year;
            t.brand = k.brand;
        } else {
            String number = c.str("card_number") == null ? "" : c.str("card_number").replaceAll("[ -]", "");
            if (!number.matches("\\d{13,19}") || !luhn(number)) {
                return mpError("invalid card_number", "E205");
            }
            int month;
            int year;
            try {
                month = Integer.parseInt(c.str("expiration_month").trim());
                year = Integer.parseInt(c.str("expiration_year").trim());
            } catch (RuntimeException e) {
                return mpError("invalid expiration date", "E301");
            }
            year = year < 100 ? 2000 + year : year;
            LocalDate today = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(s.now()), ZoneId.systemDefault());
            if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.from(today))) {
                return mpError("invalid expiration date", "E301");
            }
            t.first6 = number.substring(0, 6);
            t.last4 = number.substring(number.length() - 4);
            t.month = month;
            t.year = year;
            t.brand = brand(number);
        }
        t.id = s.randomToken();
        t.publicKey = key;
        t.created = s.now();
        s.cardTokens.put(t.id, t);
        return Router.Raw.json(201, Json.map("id", t.id, "first_six_digits", t.first6, "last_four_digits", t.last4,
                "expiration_month", t.month, "expiration_year", t.year));
    }

    /** An unused token issued with this node's public key; it is spent by this call. */
    private static State.CardToken spend(State s, long nodeId, String id) {
        State.CardToken t = id == null ? null : s.cardTokens.get(id.trim());
        if (t == null || t.used || !t.publicKey.equals(publicKey(s, nodeId))) {
            throw new ApiError(ApiError.CARD_REFUSED, "error.card.token", "La tarjeta no es válida; captúrala de nuevo");
        }
        t.used = true;
        return t;
    }

    private static Object saveCard(State s, Call c) {
        long nodeId = c.user.nodeId;
        State.CardToken t = spend(s, nodeId, c.str("token"));
        if (t.cardId != null) {
            throw new ApiError(ApiError.CARD_REFUSED, "error.card.saved", "La tarjeta ya está guardada");
        }
        long count = s.cards.values().stream().filter(k -> k.nodeId == nodeId).count();
        if (count >= limit(s, "maxCards").intValue()) {
            throw new ApiError(ApiError.LIMIT_EXCEEDED, "error.card.limit", "Alcanzaste el máximo de tarjetas guardadas");
        }
        if (s.cards.values().stream().anyMatch(k -> k.nodeId == nodeId && k.first6.equals(t.first6) && k.last4.equals(t.last4)
                && k.month == t.month && k.year == t.year)) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.card.duplicated", "Esta tarjeta ya está guardada");
        }
        State.Card k = new State.Card();
        k.id = String.valueOf(s.nextId());
        k.nodeId = nodeId;
        k.first6 = t.first6;
        k.last4 = t.last4;
        k.month = t.month;
        k.year = t.year;
        k.brand = t.brand;
        k.created = s.now();
        s.cards.put(k.id, k);
        return true;
    }

    private static Object removeCard(State s, Call c) {
        State.Card k = s.cards.get(c.tail);
        if (k == null || k.nodeId != c.user.nodeId) {
            throw ApiError.notFound("la tarjeta");
        }
        s.cards.remove(k.id);
        return true;
    }

    private static BigDecimal charged(State s, long nodeId, long from) {
        return s.cardPayments.values().stream().filter(p -> p.nodeId == nodeId && p.created >= from).map(p -> p.charge)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Charges a package to a card within the limits and credits its balance amount. */
    private static Object pay(State s, Call c) {
        long nodeId = c.user.nodeId;
        Long packId = c.lng("packagePurchaseBalanceId");
        State.Pack p = packId == null ? null : s.packs.get(packId);
        if (p == null || !p.active) {
            throw ApiError.notFound("el paquete");
        }
        BigDecimal charge = SellRoutes.amount(c.str("chargeAmount"));
        if (charge.compareTo(p.chargeAmount) != 0) {
            throw new ApiError(ApiError.INVALID_AMOUNT, "error.card.amount", "El monto no corresponde al paquete");
        }
        String cardId = c.str("tokenizedCardId");
        State.CardToken t = spend(s, nodeId, c.str("token"));
        if (t.cardId != null && !t.cardId.equals(cardId)) {
            throw new ApiError(ApiError.CARD_REFUSED, "error.card.token", "El token no corresponde a la tarjeta");
        }
        long now = s.now();
        long day = BalanceRoutes.startOfDay(now);
        LocalDate today = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(now), ZoneId.systemDefault());
        long month = ReportRoutes.millis(today.withDayOfMonth(1).atStartOfDay());
        if (charged(s, nodeId, day).add(charge).compareTo(limit(s, "dailyLimit")) > 0
                || charged(s, nodeId, month).add(charge).compareTo(limit(s, "monthlyLimit")) > 0) {
            throw new ApiError(ApiError.LIMIT_EXCEEDED, "error.card.limit", "La compra excede tu límite diario o mensual con tarjeta");
        }
        State.CardPayment pay = new State.CardPayment();
        pay.id = s.nextId();
        pay.nodeId = nodeId;
        pay.packageId = p.id;
        pay.cardId = t.cardId;
        pay.charge = Views.money(charge);
        pay.credit = Views.money(p.sysparAmount);
        pay.created = now;
        s.cardPayments.put(pay.id, pay);
        s.post(nodeId, State.K_TOPUP, pay.credit, "card:" + pay.id);
        s.notify(c.user.id, "topup", "Tu compra con tarjeta terminación " + t.last4 + " abonó $" + pay.credit + " a tu saldo.");
        return Json.map("id", pay.id, "mercadoPagoId", 9_000_000L + pay.id, "nodeId", nodeId,
                "mercadoPagoCardTO", Json.map("id", t.cardId == null ? null : Long.valueOf(t.cardId), "mercadoPagoId", t.id, "mercadoPagoClientTO",
                        Json.map("id", nodeId, "mercadoPagoId", "mp-" + nodeId, "nodeId", nodeId, "email", c.user.userName,
                                "cardPayment", true, "cardPaymentScheduleId", 1, "active", true)),
                "sysparStatusTransactionId", 1, "mercadoPagoStatusId", 1, "packagePurchaseBalanceTO", pack(p),
                "chargeAmount", pay.charge, "sysparAmount", pay.credit, "sellChannelTO", Views.sellChannel(32),
                "dateCreated", Json.date(now));
    }
}
