// Stand-in for the app's backend, for local runs and tests only (not the real server).
// My network and referrals (protected): the network programme record (status, payment data,
// documents), affiliates (child nodes and pre-registrations) with their sales and commission,
// network payments and monthly statement rows, the referral code, referred commerces with
// their validation window, and invitations (the link is "e-mailed": StandInBackend.lastLink).
package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class NetworkRoutes {
    static final String REF = "/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/";
    static final String AREG = "/prontipagos-pdv-automatic-register/ws/protected/v1/";
    static final String[] NETWORK_STATUS = {"", "Sin documentos", "Documentos sin enviar", "Rechazado", "Activo", "Inactivo", "En revisión"};
    /** Documents the network programme asks for (ids as the app's form steps number them: the official ID's
     *  front and back, the shop front and the owner's photo). */
    static final List<Long> NETWORK_DOCUMENTS = List.of(5L, 6L, 7L, 8L);
    static final BigDecimal NETWORK_RATE = new BigDecimal("0.01");
    static final BigDecimal REFERRAL_RATE = new BigDecimal("0.02");
    static final int VALIDATION_DAYS = 30;
    static final int NO_RECORDS = 8003;
    static final String SIGN_UP_LINK = "https://app.paymentsapp.example/register?code=";

    private NetworkRoutes() {
    }

    static void register(Router r, State s) {
        r.get(REF + "client/network/information", c -> information(s, c.user.nodeId));
        r.get(REF + "client/referenced/generalInfoNetwork", c -> affiliates(s, c.user.nodeId, c.query("month")));
        r.get(REF + "client/network/payment/report", c -> payments(s, c));
        r.get(REF + "client/networkAccountStatement/report", c -> statement(s, c));
        r.post(AREG + "client/preregistration/create/affiliate", c -> preRegister(s, c, "affiliate"));
        r.get(REF + "client/bank/network/list", c -> Views.catalog(s, "banks").stream().filter(b -> b.get("activo").getAsBoolean())
                .map(b -> Json.map("id", Json.lng(b, "id"), "name", Json.str(b, "nombre"), "active", true, "bankNetwork", true)).toList());
        r.post(REF + "client/network/upload/file", c -> uploadNetworkFile(s, c));
        r.post(REF + "client/network/send/analysis", c -> networkForm(s, c, true));
        r.post(REF + "client/network/update/payment", c -> networkForm(s, c, false));
        r.get(SecurityRoutes.USER + "nodes/finNode", c -> Views.user(s, c.user));
        r.get(REF + "client/referenced/generalInfo", c -> referrals(s, c.user.nodeId, c.query("month")));
        r.post(REF + "client/preregistration/create/recommended", c -> preRegister(s, c, "recommended"));
        r.get(REF + "client/referenced/detailInfo", c -> detail(s, c));
        r.post(REF + "client/referenced/shareCodeToEmails", c -> share(s, c));
    }

    static Map<String, Object> named(long id, String name) {
        return Json.map("id", id, "name", name, "active", true);
    }

    /** NetworkFileTO / NodeCreditFileTO. */
    static Map<String, Object> docFile(State s, State.DocFile f, String owner, long ownerId) {
        State.StoredFile file = s.files.get(f.fileId);
        String[] status = {"", "Recibido", "Aprobado", "Rechazado"};
        return Json.map("id", f.id, owner, ownerId, "documentTO", Json.map("id", f.documentId, "name", "Documento " + f.documentId,
                        "description", "Documento " + f.documentId, "active", true),
                "documentStatusTO", Json.map("id", f.statusId, "name", status[f.statusId], "active", true), "messageTO", null,
                "fileTO", Json.map("id", file.id, "name", file.name, "fileUri", file.url, "key", String.valueOf(file.id), "active", true,
                        "mimeTypeTO", Json.map("id", 1, "value", file.mimeType, "extension", file.name.contains(".")
                                ? file.name.substring(file.name.lastIndexOf('.') + 1) : "", "active", true)),
                "active", true);
    }

    /** NetworkInformationTO; without a record, code 3 (the app then offers to join). */
    private static Object information(State s, long nodeId) {
        State.Network n = s.networks.get(nodeId);
        if (n == null) {
            throw new ApiError(CatalogueRoutes.EMPTY, "success.empty", "Aún no participas en Mi red",
                    Json.map("networkTO", null, "networkFileList", List.of()));
        }
        Map<String, Object> bank = n.bankId == null ? null : Json.map("id", n.bankId,
                "name", Json.str(Views.catalogItem(s, "banks", n.bankId), "nombre"), "active", true, "bankNetwork", true);
        return Json.map("networkTO", Json.map("id", n.id, "nodeId", nodeId,
                        "networkStatusTO", named(n.statusId, NETWORK_STATUS[(int) n.statusId]),
                        "paymentTypeTO", n.paymentTypeId == null ? null : Json.map("id", n.paymentTypeId,
                                "name", n.paymentTypeId == 2 ? "Transferencia" : "Saldo"),
                        "bankTO", bank, "standardizedBankCode", n.standardizedBankCode, "accountNumber", n.accountNumber,
                        "messageTO", null, "active", n.statusId == 4),
                "networkFileList", n.files.values().stream().map(f -> docFile(s, f, "networkId", n.id)).toList());
    }

    private static State.Network network(State s, long nodeId) {
        return s.networks.computeIfAbsent(nodeId, k -> {
            State.Network n = new State.Network();
            n.id = s.nextId();
            n.nodeId = nodeId;
            return n;
        });
    }

    /** Stores a document of the node's network file; with all of them, status 2 (ready to send). */
    private static Object uploadNetworkFile(State s, Call c) {
        State.Network n = network(s, c.user.nodeId);
        Long documentId = c.lng("documentId");
        if (documentId == null || !NETWORK_DOCUMENTS.contains(documentId)) {
            throw ApiError.notFound("el documento");
        }
        State.StoredFile file = DepositRoutes.upload(s, c);
        State.DocFile f = n.files.computeIfAbsent(documentId, k -> new State.DocFile());
        f.id = f.id == 0 ? s.nextId() : f.id;
        f.documentId = documentId;
        f.fileId = file.id;
        f.statusId = 1;
        if (n.statusId == 1 && n.files.keySet().containsAll(NETWORK_DOCUMENTS)) {
            n.statusId = 2;
        }
        return true;
    }

    /** NetworkFormRequestTO: payment type 1 (balance) or 2 (transfer: bank, holder, 18-digit CLABE). */
    private static Object networkForm(State s, Call c, boolean sendToAnalysis) {
        State.Network n = network(s, c.user.nodeId);
        Long type = c.lng("paymentTypeId");
        if (type == null || (type != 1 && type != 2)) {
            throw ApiError.missing("paymentTypeId");
        }
        if (type == 2 && (Views.catalogItem(s, "banks", c.lng("bankId")) == null || Json.blank(c.str("accountHolderName"))
                || c.str("standardizedBankCode") == null || !c.str("standardizedBankCode").matches("\\d{18}"))) {
            throw new ApiError(ApiError.MISSING_DATA, "error.network.bank", "Captura banco, titular y una CLABE de 18 dígitos");
        }
        if (sendToAnalysis && !n.files.keySet().containsAll(NETWORK_DOCUMENTS)) {
            throw new ApiError(ApiError.MISSING_DATA, "error.network.documents", "Faltan documentos por subir");
        }
        if (!sendToAnalysis && n.statusId != 4) {
            throw new ApiError(ApiError.MISSING_DATA, "error.network.inactive", "Tu participación en Mi red no está activa");
        }
        n.paymentTypeId = type;
        n.bankId = type == 2 ? c.lng("bankId") : null;
        n.accountHolderName = c.str("accountHolderName");
        n.standardizedBankCode = c.str("standardizedBankCode");
        n.accountNumber = c.str("accountNumber");
        if (sendToAnalysis) {
            n.statusId = 6;
        }
        return true;
    }

    static YearMonth month(String value) {
        if (Json.blank(value) || "undefined".equals(value.trim())) {
            return null;
        }
        try {
            String[] p = value.trim().split("-");
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.MISSING_DATA, "error.month", "Mes no válido: " + value);
        }
    }

    static YearMonth monthOf(long millis) {
        return YearMonth.from(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    /** The node a pre-registered commerce became (its owner's e-mail or phone), or null. */
    static State.Node referred(State s, State.Referral r) {
        State.User u = s.users.values().stream().filter(x -> State.key(r.email).equals(State.key(x.userName))
                || (r.msisdn != null && r.msisdn.equals(x.msisdn))).findFirst().orElse(null);
        return u == null ? null : s.nodes.get(u.nodeId);
    }

    static BigDecimal approvedSales(State s, long nodeId, long from, long to) {
        return s.sales.values().stream().filter(x -> x.nodeId == nodeId && "00".equals(x.code) && x.created >= from && x.created < to)
                .map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal share(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).setScale(2, RoundingMode.DOWN);
    }

    private static ApiError none() {
        return new ApiError(NO_RECORDS, "info.no.records", "No hay registros en este periodo", List.of());
    }

    /** ResponseGeneralNetworkTO: my affiliate pre-registrations and my child nodes (month of the invitation). */
    private static Object affiliates(State s, long nodeId, String monthValue) {
        YearMonth month = month(monthValue);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Long> covered = new ArrayList<>();
        for (State.Referral r : s.referrals.values()) {
            if (r.nodeId == nodeId && r.kind.equals("affiliate")) {
                State.Node n = referred(s, r);
                if (n != null) {
                    covered.add(n.id);
                }
                if (month == null || monthOf(r.created).equals(month)) {
                    out.add(affiliate(s, n, r.name, r.created));
                }
            }
        }
        s.nodes.values().stream().filter(n -> Objects.equals(n.parentId, nodeId) && !covered.contains(n.id))
                .filter(n -> month == null || monthOf(n.created).equals(month)).forEach(n -> out.add(affiliate(s, n, n.name, n.created)));
        if (out.isEmpty()) {
            throw none();
        }
        return out;
    }

    private static Map<String, Object> affiliate(State s, State.Node n, String name, long invited) {
        BigDecimal total = n == null ? BigDecimal.ZERO : approvedSales(s, n.id, 0, Long.MAX_VALUE);
        return Json.map("nodeId", n == null ? null : n.id, "nodeName", n == null ? name : n.name, "estatus", n == null ? 1 : 2,
                "dateCreated", n == null ? null : Json.date(n.created), "invitationDate", Json.date(invited),
                "totalAmount", Views.money(total), "totalCommissionAmount", share(total, NETWORK_RATE));
    }

    /** NetworkPaymentTO; the app sends the period (yyyy-MM) as endDate. */
    private static Object payments(State s, Call c) {
        String period = c.query("endDate") != null && c.query("endDate").matches("\\d{4}-\\d{1,2}") ? month(c.query("endDate")).toString() : null;
        State.Network n = s.networks.get(c.user.nodeId);
        return s.networkPayments.values().stream().filter(p -> p.nodeId == c.user.nodeId && (period == null || period.equals(p.period)))
                .map(p -> Json.map("id", p.id, "networkId", n == null ? null : n.id, "paymentMadeAt", Json.date(p.paidAt),
                        "paymentPeriodStart", p.period + "-01", "paymentPeriodEnd", YearMonth.parse(p.period).atEndOfMonth().toString(),
                        "totalPayment", p.total, "transactionStatusTO", Json.map("id", 1, "description", "Pagado"),
                        "paymentTypeTO", n == null || n.paymentTypeId == null ? null : Json.map("id", n.paymentTypeId,
                                "name", n.paymentTypeId == 2 ? "Transferencia" : "Saldo"))).toList();
    }

    /** Back office: pays the network commission of a month (1% of the affiliates' approved sales). */
    static State.NetworkPayment payNetwork(State s, long nodeId, YearMonth period) {
        long from = ReportRoutes.millis(period.atDay(1).atStartOfDay());
        long to = ReportRoutes.millis(period.plusMonths(1).atDay(1).atStartOfDay());
        BigDecimal total = s.nodes.values().stream().filter(n -> Objects.equals(n.parentId, nodeId))
                .map(n -> share(approvedSales(s, n.id, from, to), NETWORK_RATE)).reduce(BigDecimal.ZERO, BigDecimal::add);
        State.NetworkPayment p = new State.NetworkPayment();
        p.id = s.nextId();
        p.nodeId = nodeId;
        p.paidAt = s.now();
        p.period = period.toString();
        p.total = Views.money(total);
        s.networkPayments.put(p.id, p);
        State.Network n = s.networks.get(nodeId);
        if (n != null && Objects.equals(n.paymentTypeId, 2L) && total.signum() > 0) {
            s.post(nodeId, State.K_PROMOTION, total, "network:" + p.id);
        }
        return p;
    }

    /** NetworkAccountStatementTO per affiliate for the period: sales, bonuses and profit. */
    private static Object statement(State s, Call c) {
        long[] range = ReportRoutes.range(c.query("startDate"), c.query("endDate"));
        return s.nodes.values().stream().filter(n -> Objects.equals(n.parentId, c.user.nodeId)).map(n -> {
            List<State.Sale> ok = s.sales.values().stream().filter(x -> x.nodeId == n.id && "00".equals(x.code)
                    && x.created >= range[0] && x.created < range[1]).toList();
            BigDecimal amount = ok.stream().map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal opening = n.created >= range[0] && n.created < range[1] && n.firstDeposit ? new BigDecimal("50.00") : Views.money(null);
            BigDecimal salesBonus = amount.compareTo(new BigDecimal("5000")) >= 0 ? new BigDecimal("100.00") : Views.money(null);
            BigDecimal profit = share(amount, NETWORK_RATE);
            return Json.map("nodeTO", Views.node(n), "creationTime", n.created, "totalTx", (long) ok.size(), "txAmount", Views.money(amount),
                    "openingBonus", opening, "salesBonus", salesBonus, "retentionBonus", Views.money(null), "salesProfit", profit,
                    "totalPayment", opening.add(salesBonus).add(profit));
        }).toList();
    }

    /** PreRegistrationRequestTO: invites a commerce (affiliate or referral) with my code. */
    private static Object preRegister(State s, Call c, String kind) {
        String email = SecurityRoutes.normalizeReference(c.required("userName"));
        Long msisdn = c.lng("msisdn");
        if (!email.contains("@") || msisdn == null || !String.valueOf(msisdn).matches("\\d{10}") || Json.blank(c.str("name"))) {
            throw ApiError.missing("userName (correo), msisdn de 10 dígitos y name");
        }
        if (s.emailTaken(email, null) || s.phoneTaken(msisdn, null) || s.referrals.values().stream()
                .anyMatch(r -> r.email.equals(email) || msisdn.equals(r.msisdn))) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.already.registered", "Ese comercio ya está registrado o invitado");
        }
        State.Referral r = new State.Referral();
        r.id = s.nextId();
        r.nodeId = c.user.nodeId;
        r.kind = kind;
        r.name = c.str("name").trim();
        r.email = email;
        r.msisdn = msisdn;
        r.recommender = c.str("nameThaRecommends", "nameThatRecommends");
        r.created = s.now();
        s.referrals.put(r.id, r);
        s.sendLink(SIGN_UP_LINK + s.nodeOf(c.user).code, List.of(email, String.valueOf(msisdn)));
        return true;
    }

    /** ResponseGeneralReferenceTO: 1 pending, 2 validated (first deposit within the window), 3 invalidated. */
    private static Object referrals(State s, long nodeId, String monthValue) {
        YearMonth month = month(monthValue);
        List<Map<String, Object>> out = s.referrals.values().stream()
                .filter(r -> r.nodeId == nodeId && r.kind.equals("recommended") && (month == null || monthOf(r.created).equals(month)))
                .map(r -> {
                    State.Node n = referred(s, r);
                    long expires = r.created + VALIDATION_DAYS * 86_400_000L;
                    int status = n != null && n.firstDeposit ? 2 : s.now() > expires ? 3 : 1;
                    BigDecimal total = n == null ? BigDecimal.ZERO : approvedSales(s, n.id, 0, Long.MAX_VALUE);
                    return Json.map("nodeId", n == null ? null : n.id, "nodeName", n == null ? r.name : n.name, "estatus", status,
                            "dateCreated", Json.date(r.created), "expireDate", Json.date(expires),
                            "leftDay", (int) Math.max(0, (expires - s.now() + 86_399_999L) / 86_400_000L),
                            "totalAmount", Views.money(total), "totalCommissionAmount", share(total, REFERRAL_RATE), "active", status != 3);
                }).toList();
        if (out.isEmpty()) {
            throw none();
        }
        return out;
    }

    /** ResponseDetailReferenceTO: the referred node's approved sales per month with my commission. */
    private static Object detail(State s, Call c) {
        String id = String.valueOf(c.query("nodeIdRecommended")).trim();
        State.Referral r = s.referrals.values().stream().filter(x -> x.nodeId == c.user.nodeId && referred(s, x) != null
                && String.valueOf(referred(s, x).id).equals(id)).findFirst().orElseThrow(() -> ApiError.notFound("el comercio referido"));
        long nodeId = referred(s, r).id;
        Map<YearMonth, List<State.Sale>> byMonth = new java.util.TreeMap<>();
        s.sales.values().stream().filter(x -> x.nodeId == nodeId && "00".equals(x.code))
                .forEach(x -> byMonth.computeIfAbsent(monthOf(x.created), k -> new ArrayList<>()).add(x));
        List<Map<String, Object>> out = new ArrayList<>();
        byMonth.forEach((m, list) -> {
            BigDecimal amount = list.stream().map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal real = list.stream().map(x -> x.amount.add(x.fee).subtract(x.utility)).reduce(BigDecimal.ZERO, BigDecimal::add);
            out.add(Json.map("saleDateMonth", m.toString(), "monthNumber", m.getMonthValue(), "yearNumber", m.getYear(),
                    "paymentStartDateMonth", m.plusMonths(1).atDay(1).toString(), "paymentDateDateMonth", m.plusMonths(1).atDay(10).toString(),
                    "paymentCreated", null, "totalTx", BigDecimal.valueOf(list.size()), "totalAmount", Views.money(amount),
                    "totalRealAmount", Views.money(real), "totalCommissionAmount", share(amount, REFERRAL_RATE),
                    "paymentRealAmount", share(amount, REFERRAL_RATE)));
        });
        return out;
    }

    /** ReferencedShareCodeTO: "e-mails" the sign-up link with my code to each address. */
    private static Object share(State s, Call c) {
        String code = s.nodeOf(c.user).code;
        if (!code.equalsIgnoreCase(String.valueOf(c.str("code")).trim())) {
            throw new ApiError(ApiError.UNKNOWN_REFERRAL, "error.referral.code", "El código no es el de tu comercio");
        }
        var emails = c.body.getAsJsonArray("emails");
        if (emails == null || emails.isEmpty()) {
            throw ApiError.missing("emails");
        }
        List<String> to = new ArrayList<>();
        emails.forEach(e -> to.add(e.getAsString().trim().toLowerCase(java.util.Locale.ROOT)));
        if (to.stream().anyMatch(e -> !e.contains("@"))) {
            throw ApiError.missing("correos válidos");
        }
        s.sendLink(SIGN_UP_LINK + code, to);
        return true;
    }
}
