// Stand-in for the app's backend, for local runs and tests only (not the real server).
// CM Pagos (protected): the node's integration status, the CM sign-up (validate the user, send
// and check a code per channel, business lines and localities, create the account), log in and
// out; payment links (generate, look up, transactions by date: a link is paid through
// StandInBackend.payPaymentLink) and tap-to-phone (device enrolment, begin / finish a charge).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registers the CM Pagos routes on a Router; every handler reads and changes the shared in-memory
 * State: sign-ups in cmAccounts, codes in challenges, links in payLinks, devices in ttpDevices and
 * charges in cmTransactions. A sign-up row comes from validate-user. Its phone and e-mail are
 * confirmed through generate-code and validate-code, and create-account then marks it created and
 * logged in. Link, device and charge routes need a created account unless the node is on the
 * legacy product. A tap-to-phone charge is opened by begin-transaction and settled by
 * finish-transaction, while payLink records an approved charge for a link.
 */
final class CmRoutes {
    static final String CM = "/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/";
    static final BigDecimal MAX_AMOUNT = new BigDecimal("10000");
    /** Integration status ids, as the app's CMIsAssignedEnum reads them (DEFAULT, AVAILABLE, NO_AVAILABLE, PRONTICARDLESSLEGACY). */
    static final int UNAVAILABLE = 0, NOT_INTEGRATED = 1, INTEGRATED = 2, LEGACY = 3;

    private CmRoutes() {
    }

    static void register(Router r, State s) {
        r.get(CM + "status/integration-status", c -> status(s, c.user.nodeId));
        r.post(CM + "cm-signup/validate-user", c -> validateUser(s, c));
        r.post(CM + "cm-signup/generate-code", c -> sendCode(s, c));
        r.post(CM + "cm-signup/validate-code", c -> checkCode(s, c));
        r.get(CM + "catalog/business-lines", c -> Views.catalog(s, "businessLines"));
        r.get(CM + "catalog/business-activities", c -> activities(s).stream()
                .filter(a -> String.valueOf(Json.lng(a, "lineId")).equals(c.query("businessLineId"))).toList());
        r.get(CM + "catalog/localities", c -> localities(s, c.query("postalcode")));
        r.post(CM + "cm-signup/create-account", c -> createAccount(s, c));
        r.post(CM + "cm-signup/validate-keys", c -> {
            State.CmAccount a = account(s, c.user.nodeId);
            boolean found = a != null && a.email.equalsIgnoreCase(String.valueOf(c.str("email")).trim());
            return Json.map("keysFound", found, "message", found ? "Llaves encontradas" : "No hay llaves para ese correo");
        });
        r.post(CM + "auth/login", c -> login(s, c));
        r.post(CM + "auth/logout", c -> {
            integrated(s, c.user.nodeId).loggedIn = false;
            return true;
        });
        r.post(CM + "payment-link/generate", c -> generateLink(s, c));
        r.getPrefix(CM + "payment-link/", c -> linkView(link(s, c.user.nodeId, c.tail)));
        r.post(CM + "report/transactions", c -> transactions(s, c));
        r.post(CM + "tap-to-phone/device", c -> {
            State.TtpDevice d = s.ttpDevices.get(String.valueOf(c.str("serialNumber")));
            boolean mine = d != null && d.nodeId == c.user.nodeId && !Json.blank(d.enrollmentResponse);
            return Json.map("enrolled", mine, "enrollmentResponse", mine ? d.enrollmentResponse : "");
        });
        r.post(CM + "tap-to-phone/update-device", c -> updateDevice(s, c));
        r.post(CM + "tap-to-phone/begin-transaction", c -> beginTransaction(s, c));
        r.post(CM + "tap-to-phone/finish-transaction", c -> finishTransaction(s, c));
    }

    /** The node's created CM account, or null. */
    static State.CmAccount account(State s, long nodeId) {
        return s.cmAccounts.values().stream().filter(a -> a.nodeId == nodeId && a.created).findFirst().orElse(null);
    }

    private static State.CmAccount integrated(State s, long nodeId) {
        State.CmAccount a = account(s, nodeId);
        if (a == null) {
            throw new ApiError(ApiError.CANNOT_OPERATE, "error.cm.none", "Tu comercio aún no está integrado con CM Pagos");
        }
        return a;
    }

    /** The node's CM account where it charges through one; a node on the legacy product charges without (null). */
    private static State.CmAccount charging(State s, long nodeId) {
        return s.nodes.get(nodeId).cardlessLegacy ? account(s, nodeId) : integrated(s, nodeId);
    }

    private static Object status(State s, long nodeId) {
        if (!s.nodes.get(nodeId).canOperate) {
            return Json.map("id", UNAVAILABLE, "name", "No disponible");
        }
        if (s.nodes.get(nodeId).cardlessLegacy) {
            return Json.map("id", LEGACY, "name", "Cobro sin tarjeta");
        }
        State.CmAccount a = account(s, nodeId);
        return a != null && a.loggedIn ? Json.map("id", INTEGRATED, "name", "Integrado")
                : Json.map("id", NOT_INTEGRATED, "name", "Sin integrar");
    }

    private static boolean taken(State s, long nodeId, String field, String value) {
        return s.cmAccounts.values().stream().anyMatch(a -> a.created && a.nodeId != nodeId
                && value.equalsIgnoreCase(field.equals("email") ? a.email : a.phone));
    }

    /** Starts (or restarts) the node's sign-up; says whether the e-mail and phone can be used. */
    private static Object validateUser(State s, Call c) {
        long nodeId = c.user.nodeId;
        if (account(s, nodeId) != null) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.cm.exists", "Tu comercio ya tiene una cuenta de CM Pagos");
        }
        String email = String.valueOf(c.str("email")).trim().toLowerCase(Locale.ROOT);
        String phone = String.valueOf(c.str("phone")).trim();
        s.cmAccounts.values().removeIf(a -> a.nodeId == nodeId);
        State.CmAccount a = new State.CmAccount();
        a.id = s.nextId();
        a.nodeId = nodeId;
        a.email = email;
        a.phone = phone;
        a.name = c.str("name");
        s.cmAccounts.put(a.id, a);
        return Json.map("id", a.id, "validEmail", email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && !taken(s, nodeId, "email", email),
                "validPhone", phone.matches("\\d{10}") && !taken(s, nodeId, "phone", phone));
    }

    private static State.CmAccount signUp(State s, Call c) {
        Long id = c.lng("id");
        State.CmAccount a = id == null ? null : s.cmAccounts.get(id);
        if (a == null || a.nodeId != c.user.nodeId || a.created) {
            throw ApiError.invalidToken();
        }
        return a;
    }

    /** The receiver must be the sign-up's phone (platform 1) or e-mail (platform 2). */
    private static String receiver(State.CmAccount a, Call c) {
        Long platform = c.lng("platform");
        String receiver = String.valueOf(c.str("receiver")).trim();
        String expected = platform == null ? null : platform == 1 ? a.phone : platform == 2 ? a.email : null;
        if (expected == null || !expected.equalsIgnoreCase(receiver)) {
            throw new ApiError(ApiError.MISSING_DATA, "error.cm.receiver", "El destino no corresponde al registro");
        }
        return receiver;
    }

    private static Object sendCode(State s, Call c) {
        State.CmAccount a = signUp(s, c);
        String receiver = receiver(a, c);
        State.Challenge ch = s.newChallenge("cm", c.user.id, c.session.deviceId, List.of(receiver));
        ch.value = a.id + ":" + receiver;
        return Json.map("success", true, "ttl", (int) s.codeTtlSeconds);
    }

    private static Object checkCode(State s, Call c) {
        State.CmAccount a = signUp(s, c);
        String receiver = receiver(a, c);
        State.Challenge ch = null;
        for (State.Challenge x : s.challenges.values()) {
            if (x.purpose.equals("cm") && (a.id + ":" + receiver).equals(x.value)) {
                ch = x;
            }
        }
        s.checkCode(ch, c.str("pinCode"));
        if (receiver.contains("@")) {
            a.emailChecked = true;
        } else {
            a.phoneChecked = true;
        }
        return Json.map("success", true);
    }

    /** Every business activity with its line id (lineId), from the seed's business lines. */
    private static List<JsonObject> activities(State s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : Views.catalog(s, "businessLines")) {
            for (JsonElement e : line.getAsJsonArray("businessActivities")) {
                JsonObject a = Views.audited(e.getAsJsonObject());
                a.addProperty("lineId", Json.lng(line, "id"));
                out.add(a);
            }
        }
        return out;
    }

    /** LocalitiesTO from the zip-code catalogue. */
    private static Object localities(State s, String postalCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> z : Views.zipCodes(s, postalCode, null)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> town = (Map<String, Object>) z.get("townsCatalogTO");
            @SuppressWarnings("unchecked")
            Map<String, Object> state = (Map<String, Object>) town.get("statesCatalogTO");
            out.add(Json.map("localityId", z.get("id"), "localityName", z.get("township"), "postalCode", z.get("zipCode"),
                    "cityId", town.get("id"), "cityName", town.get("name"), "stateId", state.get("id"), "stateName", state.get("name"),
                    "countryId", 1, "countryName", "México"));
        }
        if (out.isEmpty()) {
            throw ApiError.notFound("el código postal");
        }
        return out;
    }

    private static Object createAccount(State s, Call c) {
        State.CmAccount a = signUp(s, c);
        if (!a.emailChecked || !a.phoneChecked) {
            throw new ApiError(ApiError.MISSING_DATA, "error.cm.unverified", "Verifica tu correo y tu teléfono");
        }
        if (Views.zipCodes(s, null, c.lng("localityId")).isEmpty()
                || activities(s).stream().noneMatch(x -> Json.lng(x, "id").equals(c.lng("businessActivityId")))) {
            throw ApiError.notFound("la localidad o el giro");
        }
        String password = String.valueOf(c.str("password"));
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.cm.password", "La contraseña debe tener 8 caracteres con letras y números");
        }
        if (Json.blank(c.str("merchantName")) || Json.blank(c.str("streetName"))) {
            throw ApiError.missing("merchantName y streetName");
        }
        a.password = password;
        a.merchantName = c.str("merchantName").trim();
        a.created = true;
        a.loggedIn = true;
        return Json.map("accountCreated", true, "loggedIn", true);
    }

    private static Object login(State s, Call c) {
        State.CmAccount a = integrated(s, c.user.nodeId);
        if (!a.email.equalsIgnoreCase(String.valueOf(c.str("email")).trim()) || !a.password.equals(c.str("password"))) {
            throw new ApiError(ApiError.BAD_CREDENTIALS, "error.bad.credentials", "Correo o contraseña de CM Pagos incorrectos");
        }
        a.loggedIn = true;
        return true;
    }

    static long openAccount(State s, long nodeId, String email, String password) {
        State.CmAccount a = new State.CmAccount();
        a.id = s.nextId();
        a.nodeId = nodeId;
        a.email = email.trim().toLowerCase(Locale.ROOT);
        a.password = password;
        a.merchantName = s.nodes.get(nodeId).name;
        a.created = true;
        s.cmAccounts.put(a.id, a);
        return a.id;
    }

    private static BigDecimal chargeable(String value) {
        BigDecimal amount = SellRoutes.amount(value);
        if (amount.signum() <= 0 || amount.compareTo(MAX_AMOUNT) > 0) {
            throw new ApiError(ApiError.INVALID_AMOUNT, "error.cm.amount", "El monto debe ser mayor a cero y hasta $10,000");
        }
        return Views.money(amount);
    }

    private static Object generateLink(State s, Call c) {
        charging(s, c.user.nodeId);
        BigDecimal amount = chargeable(c.str("amount"));
        if (Json.blank(c.str("concept"))) {
            throw ApiError.missing("concept");
        }
        State.PayLink l = new State.PayLink();
        l.id = s.nextId();
        l.nodeId = c.user.nodeId;
        l.code = s.randomToken().substring(0, 10).toUpperCase(Locale.ROOT);
        l.amount = amount;
        l.concept = c.str("concept").trim();
        l.registrationId = UUID.randomUUID().toString();
        l.created = s.now();
        s.payLinks.put(l.id, l);
        return linkView(l);
    }

    static String url(State.PayLink l) {
        return "https://pay.paymentsapp.example/link/" + l.code;
    }

    /** A link of the node by its code, or by its full (URL-encoded) link. */
    static State.PayLink link(State s, long nodeId, String value) {
        String v = value.endsWith("/qr") ? value.substring(0, value.length() - 3) : value;
        String code = v.substring(v.lastIndexOf('/') + 1);
        return s.payLinks.values().stream().filter(l -> (nodeId < 0 || l.nodeId == nodeId) && l.code.equalsIgnoreCase(code))
                .findFirst().orElseThrow(() -> ApiError.notFound("la liga de pago"));
    }

    /** GenerateLinkResponseTO / PaymentLinkReportResponseTO. */
    private static Map<String, Object> linkView(State.PayLink l) {
        return Json.map("amount", l.amount, "concept", l.concept, "paymentLink", url(l), "qrpaymentLink", url(l) + "/qr",
                "registrationId", l.registrationId);
    }

    /** CMTransactionReportResponseTO rows of the node in the date range (yyyy-MM-dd, time ignored). */
    private static Object transactions(State s, Call c) {
        String start = c.str("startDate");
        String end = c.str("endDate");
        long[] range = ReportRoutes.range(start == null ? null : start.replace('T', ' '), end == null ? null : end.replace('T', ' '));
        State.CmAccount a = charging(s, c.user.nodeId);
        String store = a != null ? a.merchantName : s.nodes.get(c.user.nodeId).name;
        String email = a != null ? a.email : c.user.userName;
        return s.cmTransactions.values().stream().filter(t -> t.nodeId == c.user.nodeId && t.created >= range[0] && t.created < range[1])
                .map(t -> Json.map("cardType", t.cardType, "finalUserEmail", t.email, "merchantStoreName", store,
                        "operationStatusBackendId", t.status, "operationStatus", t.status.equals("APPROVED") ? "Aprobada"
                                : t.status.equals("PENDING") ? "Pendiente" : "Rechazada",
                        "pan", t.pan, "paymentLinkCode", t.linkCode, "paymentLinkConcept", t.concept, "product", t.product,
                        "receiptNumber", String.valueOf(t.id), "referenceResponseProcessor", "REF" + t.id,
                        "subtotalAmount", t.amount, "tip", Views.money(t.tip), "totalAmount", t.amount.add(t.tip),
                        "transactionDate", MessageRoutes.iso(t.created).replaceFirst("\\.\\d{3}Z$", "Z"),
                        "transactionId", String.valueOf(t.id), "userEmail", email)).toList();
    }

    static State.CmTransaction newTransaction(State s, long nodeId, String product, BigDecimal amount, String concept) {
        State.CmTransaction t = new State.CmTransaction();
        t.id = s.nextId();
        t.nodeId = nodeId;
        t.product = product;
        t.amount = amount;
        t.concept = concept;
        t.created = s.now();
        s.cmTransactions.put(t.id, t);
        return t;
    }

    /** A customer pays a link with a card: an approved CM transaction of the link's node. */
    static long payLink(State s, String code, String cardNumber, String payerEmail) {
        State.PayLink l = link(s, -1, code);
        State.CmTransaction t = newTransaction(s, l.nodeId, "PAYMENT_LINK", l.amount, l.concept);
        t.linkCode = l.code;
        t.pan = cardNumber.substring(0, 6) + "******" + cardNumber.substring(cardNumber.length() - 4);
        t.cardType = CardRoutes.brand(cardNumber).toUpperCase(Locale.ROOT);
        t.email = payerEmail;
        t.status = "APPROVED";
        return t.id;
    }

    private static Object updateDevice(State s, Call c) {
        charging(s, c.user.nodeId);
        String serial = c.required("serialNumber");
        String response = c.required("enrollmentResponse");
        State.TtpDevice d = s.ttpDevices.get(serial);
        if (d != null && d.nodeId != c.user.nodeId) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.ttp.device", "El dispositivo está registrado en otro comercio");
        }
        d = d == null ? new State.TtpDevice() : d;
        d.serialNumber = serial;
        d.nodeId = c.user.nodeId;
        d.enrollmentResponse = response;
        s.ttpDevices.put(serial, d);
        return Json.map("message", "Dispositivo actualizado", "status", true);
    }

    private static Object beginTransaction(State s, Call c) {
        charging(s, c.user.nodeId);
        State.TtpDevice d = s.ttpDevices.get(String.valueOf(c.str("serialNumber")));
        if (d == null || d.nodeId != c.user.nodeId) {
            throw new ApiError(ApiError.CANNOT_OPERATE, "error.ttp.enrollment", "Este dispositivo no está habilitado para cobrar");
        }
        State.CmTransaction t = newTransaction(s, c.user.nodeId, "TAP_TO_PHONE", chargeable(c.str("amount")), c.str("concept"));
        return Json.map("code", t.id, "description", "Acerca la tarjeta al teléfono", "message", String.valueOf(t.id), "status", true);
    }

    private static Object finishTransaction(State s, Call c) {
        State.CmTransaction t = s.cmTransactions.get(c.lng("transactionId"));
        if (t == null || t.nodeId != c.user.nodeId || !t.status.equals("PENDING")) {
            throw ApiError.notFound("la transacción pendiente");
        }
        boolean ok = Boolean.TRUE.equals(c.bool("success"));
        t.status = ok ? "APPROVED" : "DECLINED";
        String card = String.valueOf(c.str("card")).replaceAll("\\D", "");
        t.pan = card.length() >= 10 ? card.substring(0, 6) + "******" + card.substring(card.length() - 4) : card;
        t.cardType = Boolean.TRUE.equals(c.bool("debit")) ? "DEBIT" : "CREDIT";
        return Json.map("code", 0, "description", ok ? "Cobro aprobado" : "Cobro rechazado", "message", t.status, "status", ok);
    }
}
