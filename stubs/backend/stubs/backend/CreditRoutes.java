// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Credit (protected): per node two credit types (1 advance balance, 2 personal loan) offered
// from the seed, with the steps the app reads: 1 new, 3 form saved / documents pending,
// 2 documents to send again, 4 in analysis, 5 approved (contract awaiting signature), 6 rejected, 9 active.
// Form, documents, analysis, contract (a file through the report export), statement, catalogues.
package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves the credit routes over State.credits. credit() creates a node's credit of a type from the
 * creditTypes catalogue the first time it is looked up. A save sets status 3; an upload after a
 * rejected document returns status 2 to 3; sending to analysis sets 4; the back-office review sets
 * 5 or 6, and rejectDocument sets 2. Signing an approved credit sets 9, and an advance (type 1)
 * then posts its amount to the node's balance. The statement needs status 9, and pay() on an
 * advance takes the payment back out of the balance.
 */
final class CreditRoutes {
    static final String QCRED = "/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/";
    static final String PCRED = "/prontipagos-pdv-credit-endpoint-ws/ws/protected/v1/";
    static final Map<Integer, String> STATUS = Map.of(1, "Nuevo", 2, "Revisión de documentos", 3, "Documentos pendientes",
            4, "En análisis", 5, "Aprobado, firma pendiente", 6, "Rechazado", 9, "Activo");

    private CreditRoutes() {
    }

    static void register(Router r, State s) {
        r.get(QCRED + "client/node/credit/information", c -> information(s, credit(s, c.user.nodeId, c.query("nodeCreditTypeId"))));
        r.get(QCRED + "client/node/credit/information/statement", c -> statement(s, credit(s, c.user.nodeId, c.query("nodeCreditTypeId"))));
        r.get(PCRED + "client/node/credit/count", c -> (int) s.credits.values().stream()
                .filter(x -> x.nodeId == c.user.nodeId && String.valueOf(x.typeId).equals(c.query("nodeCreditTypeId")) && x.statusId == 9).count());
        r.get(QCRED + "periodicIncome/list", c -> Views.catalog(s, "periodicIncomes"));
        r.get(QCRED + "client/address/state/list", c -> Views.catalog(s, "states").stream().map(x -> Json.map("id", Json.lng(x, "id"),
                "name", Json.str(x, "name"))).toList());
        r.get(QCRED + "client/country/list", c -> Views.catalog(s, "countries"));
        r.get(QCRED + "client/gender/list", c -> Views.catalog(s, "genders"));
        r.get(QCRED + "client/address/zip/code", c -> NodeRoutes.zipCodes(s, c.query("zipcode")));
        r.get(QCRED + "client/relationship/list", c -> Views.catalog(s, "relationships"));
        r.get(QCRED + "client/company/type/list", c -> Views.catalog(s, "companyTypes"));
        r.post(QCRED + "client/node/credit/information/save", c -> save(s, c));
        r.post(QCRED + "client/node/credit/upload/file", c -> upload(s, c));
        r.post(QCRED + "client/node/credit/send/analysis", c -> sendToAnalysis(s, byId(s, c)));
        r.post(QCRED + "client/node/credit/sign/contract", c -> sign(s, c, byId(s, c)));
    }

    private static JsonObject type(State s, long typeId) {
        return Views.catalogItem(s, "creditTypes", typeId);
    }

    /** The node's credit of that type, offered on first sight to a node that can operate. */
    static State.Credit credit(State s, long nodeId, String typeValue) {
        long typeId;
        try {
            typeId = Long.parseLong(String.valueOf(typeValue).trim());
        } catch (NumberFormatException e) {
            throw ApiError.missing("nodeCreditTypeId");
        }
        JsonObject type = type(s, typeId);
        if (type == null || !s.nodes.get(nodeId).canOperate) {
            throw new ApiError(ApiError.NOT_FOUND, "error.credit.none", "No tienes un crédito disponible");
        }
        return s.credits.values().stream().filter(x -> x.nodeId == nodeId && x.typeId == typeId).findFirst().orElseGet(() -> {
            State.Credit x = new State.Credit();
            x.id = s.nextId();
            x.nodeId = nodeId;
            x.typeId = typeId;
            x.amount = new BigDecimal(Json.str(type, "amount"));
            x.created = s.now();
            s.credits.put(x.id, x);
            return x;
        });
    }

    private static State.Credit byId(State s, Call c) {
        Long id = c.lng("nodeCreditId");
        State.Credit x = id == null ? null : s.credits.get(id);
        if (x == null || x.nodeId != c.user.nodeId) {
            throw ApiError.notFound("el crédito");
        }
        return x;
    }

    private static BigDecimal rate(State s, State.Credit x) {
        return new BigDecimal(Json.str(type(s, x.typeId), "commission")).divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP);
    }

    /** NodeCreditInformationTO: the saved form with its catalogue objects, documents and references. */
    private static Object information(State s, State.Credit x) {
        JsonObject f = x.form == null ? new JsonObject() : x.form;
        Map<String, Object> status = Json.map("id", x.statusId, "name", STATUS.get(x.statusId), "active", true);
        JsonObject companyType = Views.catalogItem(s, "companyTypes", Json.lng(f, "companyTypeId"));
        Map<String, Object> to = new java.util.LinkedHashMap<>();
        f.entrySet().forEach(e -> to.put(e.getKey(), e.getValue()));
        to.putAll(Json.map("id", x.id, "nodeTO", Views.node(s.nodes.get(x.nodeId)), "authFolio", x.authFolio, "creditAmount", Views.money(x.amount),
                "countryTO", Views.catalogItem(s, "countries", Json.lng(f, "countryId")),
                "birthStatesCatalogTO", Views.catalogItem(s, "states", Json.lng(f, "birthStatesCatalogId")),
                "genderTO", Views.catalogItem(s, "genders", Json.lng(f, "genderId")),
                "zipCodeCatalogTO", zip(s, Json.lng(f, "zipCodeCatalogId")),
                "businessZipCodeCatalogTO", zip(s, Json.lng(f, "businessZipCodeCatalogId")),
                "mortageCreditInstitute", Json.str(f, "mortgageCreditInstitute"), "mortageCreditId", Json.str(f, "mortgageCreditId"),
                "automotiveCreditInstitute", Json.str(f, "automotiveCreditCreditInstitute"),
                "automotiveCreditId", Json.str(f, "automotiveCreditCreditId"),
                "companyTypeTO", companyType, "companyType", companyType, "signedContract", x.signed != 0,
                "creditStatusTO", status, "creditStatus", status, "messageTO", null,
                "dateContractSigned", x.signed == 0 ? null : Json.date(x.signed), "userContractSigned", null,
                "dateArranged", x.arranged == 0 ? null : Json.date(x.arranged), "active", x.statusId != 6,
                "dateCreated", Json.date(x.created), "createUser", 1,
                "nodeCreditTypeTO", Views.catalogItem(s, "creditTypes", x.typeId),
                "periodicIncome", Views.catalogItem(s, "periodicIncomes", Json.lng(f, "periodicIncomeTO"))));
        to.remove("nodeCreditRelationshipTOs");
        List<Object> refs = new ArrayList<>();
        if (f.has("nodeCreditRelationshipTOs") && f.get("nodeCreditRelationshipTOs").isJsonArray()) {
            f.getAsJsonArray("nodeCreditRelationshipTOs").forEach(refs::add);
        }
        return Json.map("nodeCreditTO", to, "nodeCreditFileList", x.files.values().stream()
                        .map(d -> NetworkRoutes.docFile(s, d, "nodeCreditId", x.id)).toList(),
                "nodeCreditRelationshipList", refs, "active", x.statusId != 6);
    }

    private static Object zip(State s, Long id) {
        List<Map<String, Object>> z = id == null ? List.of() : Views.zipCodes(s, null, id);
        return z.isEmpty() ? null : z.get(0);
    }

    private static void editable(State.Credit x) {
        if (x.statusId != 1 && x.statusId != 2 && x.statusId != 3) {
            throw new ApiError(ApiError.MISSING_DATA, "error.credit.locked", "Tu solicitud ya fue enviada");
        }
    }

    /** CreateCreditRequestTO: checks the applicant's data and keeps the form. */
    private static Object save(State s, Call c) {
        Long typeId = c.lng("nodeCreditTypeTO");
        State.Credit x = credit(s, c.user.nodeId, String.valueOf(typeId));
        editable(x);
        JsonObject b = c.body;
        List<String> missing = new ArrayList<>();
        for (String k : new String[] {"name", "lastName1", "birthday", "email", "curp", "rfc", "zipCode"}) {
            if (Json.blank(Json.str(b, k))) {
                missing.add(k);
            }
        }
        if (!missing.isEmpty() || !String.valueOf(Json.lng(b, "mobilePhone")).matches("\\d{10}")) {
            throw ApiError.missing(missing.isEmpty() ? "mobilePhone" : String.join(", ", missing));
        }
        if (!Json.str(b, "curp").trim().matches("[A-Za-z0-9]{18}") || !Json.str(b, "rfc").trim().matches("[A-Za-z0-9&]{12,13}")) {
            throw new ApiError(ApiError.MISSING_DATA, "error.credit.ids", "El CURP o el RFC no son válidos");
        }
        BigDecimal asked = Json.str(b, "creditAmount") == null ? null : new BigDecimal(Json.str(b, "creditAmount"));
        BigDecimal offer = new BigDecimal(Json.str(type(s, x.typeId), "amount"));
        if (asked != null && (asked.signum() <= 0 || asked.compareTo(offer) > 0)) {
            throw new ApiError(ApiError.INVALID_AMOUNT, "error.credit.amount", "El monto debe ser mayor a cero y hasta " + Views.money(offer));
        }
        x.amount = asked == null ? x.amount : Views.money(asked);
        x.form = b.deepCopy();
        x.statusId = 3;
        // The request's own documents (the menu's last two steps lead to the form): made from the saved form.
        for (long documentId : new long[] {6, 7}) {
            State.DocFile d = x.files.computeIfAbsent(documentId, k -> new State.DocFile());
            d.id = d.id == 0 ? s.nextId() : d.id;
            d.documentId = documentId;
            d.fileId = DepositRoutes.store(s, c.origin, "solicitud-" + documentId + ".json", "application/json", "credit",
                    b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)).id;
            d.statusId = 1;
        }
        return true;
    }

    private static List<Long> required(State s) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject d : Views.catalog(s, "creditDocuments")) {
            if (d.has("required") && d.get("required").getAsBoolean()) {
                ids.add(Json.lng(d, "id"));
            }
        }
        return ids;
    }

    /** NodeCreditFileUploadRequestTO: a document of the credit (status 1 received). */
    private static Object upload(State s, Call c) {
        State.Credit x = credit(s, c.user.nodeId, c.str("nodeCreditTypeId"));
        editable(x);
        Long documentId = c.lng("documentId");
        if (Views.catalogItem(s, "creditDocuments", documentId) == null) {
            throw ApiError.notFound("el documento");
        }
        State.StoredFile file = DepositRoutes.upload(s, c);
        State.DocFile d = x.files.computeIfAbsent(documentId, k -> new State.DocFile());
        d.id = d.id == 0 ? s.nextId() : d.id;
        d.documentId = documentId;
        d.fileId = file.id;
        d.statusId = 1;
        if (x.statusId == 2 && x.files.values().stream().noneMatch(f -> f.statusId == 3)) {
            x.statusId = 3;
        }
        return true;
    }

    private static Object sendToAnalysis(State s, State.Credit x) {
        editable(x);
        if (x.form == null) {
            throw new ApiError(ApiError.MISSING_DATA, "error.credit.form", "Completa tu solicitud antes de enviarla");
        }
        if (!x.files.keySet().containsAll(required(s)) || x.files.values().stream().anyMatch(f -> f.statusId == 3)) {
            throw new ApiError(ApiError.MISSING_DATA, "error.credit.documents", "Faltan documentos por subir");
        }
        x.statusId = 4;
        return true;
    }

    /** Signs the approved contract: the credit becomes active; an advance credits the balance. */
    private static Object sign(State s, Call c, State.Credit x) {
        if (x.statusId != 5) {
            throw new ApiError(ApiError.MISSING_DATA, "error.credit.not.approved", "Tu crédito aún no está aprobado");
        }
        x.signed = s.now();
        x.statusId = 9;
        if (x.typeId == 1) {
            s.post(x.nodeId, State.K_CREDIT, x.amount, "credit:" + x.id);
        }
        s.notify(c.user.id, "credit", "Tu crédito por $" + x.amount + " está activo.");
        return true;
    }

    /** Back office: approves (folio, awaiting signature) or rejects a credit in analysis. */
    static void review(State s, State.Credit x, boolean approved) {
        if (x.statusId != 4) {
            throw new IllegalStateException("credit " + x.id + " is not in analysis");
        }
        if (approved) {
            x.arranged = s.now();
            x.authFolio = 100_000L + s.random.nextInt(900_000);
            x.statusId = 5;
        } else {
            x.statusId = 6;
        }
    }

    /** Back office: a document must be sent again (status 3); the credit goes back to documents. */
    static void rejectDocument(State s, State.Credit x, long documentId) {
        State.DocFile d = x.files.get(documentId);
        if (d == null || x.statusId == 9) {
            throw new IllegalStateException("no document " + documentId + " to reject");
        }
        d.statusId = 3;
        x.statusId = 2;
    }

    /** A payment on an active credit; an advance is paid from the balance. */
    static void pay(State s, State.Credit x, BigDecimal amount) {
        if (x.statusId != 9 || amount.signum() <= 0) {
            throw new IllegalStateException("credit " + x.id + " is not active or bad amount");
        }
        x.paid = x.paid.add(amount);
        if (x.typeId == 1) {
            s.post(x.nodeId, State.K_WITHDRAWAL, amount.negate(), "credit:" + x.id);
        }
    }

    /** NodeCreditStatementDailyTO of an active credit. */
    private static Object statement(State s, State.Credit x) {
        if (x.statusId != 9) {
            throw new ApiError(ApiError.NOT_FOUND, "error.credit.inactive", "Tu crédito aún no está activo");
        }
        BigDecimal debt = x.amount.add(x.amount.multiply(rate(s, x))).subtract(x.paid).max(BigDecimal.ZERO);
        BigDecimal available = x.paid.min(x.amount);
        LocalDate cut = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(s.now()), ZoneId.systemDefault()).withDayOfMonth(1)
                .plusMonths(1).minusDays(1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return Json.map("nodeCrediId", x.id, "creditAmount", Views.money(x.amount),
                "availableCreditWithOutComission", Views.money(available),
                "availableCreditWithComission", available.divide(BigDecimal.ONE.add(rate(s, x)), 2, RoundingMode.DOWN),
                "statementDebtAmount", Views.money(debt), "formattedStatementDate", cut.format(f),
                "formattedPaymentDate", cut.plusDays(10).format(f), "payments", Views.money(x.paid), "currentClientDebt", Views.money(debt));
    }

    /** The contract of an approved credit, through the report export (NODE_CREDIT_ID, AUTH_FOLIO). */
    static Router.Raw contract(State s, Call c, String name) {
        State.Credit x = null;
        String id = c.query("NODE_CREDIT_ID");
        if (!Json.blank(id)) {
            x = s.credits.values().stream().filter(k -> String.valueOf(k.id).equals(id.trim())).findFirst().orElse(null);
        } else {
            long typeId = name.toUpperCase(java.util.Locale.ROOT).contains("PRESTAMO") ? 2 : 1;
            x = s.credits.values().stream().filter(k -> k.nodeId == c.user.nodeId && k.typeId == typeId).findFirst().orElse(null);
        }
        String folio = c.query("AUTH_FOLIO");
        if (x == null || x.nodeId != c.user.nodeId || x.arranged == 0
                || (!Json.blank(folio) && !folio.trim().equals(String.valueOf(x.authFolio)))) {
            throw ApiError.notFound("un contrato para ese crédito");
        }
        JsonObject f = x.form;
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of("Acreditado", (Json.str(f, "name") + " " + Json.str(f, "lastName1") + " "
                + (Json.str(f, "lastName2") == null ? "" : Json.str(f, "lastName2"))).trim()));
        rows.add(List.of("RFC", Json.str(f, "rfc")));
        rows.add(List.of("CURP", Json.str(f, "curp")));
        rows.add(List.of("Comercio", s.nodes.get(x.nodeId).name));
        rows.add(List.of("Tipo de crédito", Json.str(type(s, x.typeId), "name")));
        rows.add(List.of("Monto", Views.money(x.amount)));
        rows.add(List.of("Comisión %", rate(s, x).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        rows.add(List.of("Folio de autorización", String.valueOf(x.authFolio)));
        rows.add(List.of("Fecha de aprobación", Json.date(x.arranged)));
        rows.add(List.of("Firmado", x.signed == 0 ? "Pendiente" : Json.date(x.signed)));
        return Export.file(c.query("type"), name, List.of("Contrato de crédito número " + x.id), List.of("Concepto", "Valor"), rows);
    }

    static State.Credit find(State s, long nodeId, long typeId) {
        return s.credits.values().stream().filter(k -> k.nodeId == nodeId && k.typeId == typeId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no credit of type " + typeId + " for node " + nodeId));
    }
}
