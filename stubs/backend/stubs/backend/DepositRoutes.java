// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Deposits, files and Paynet (protected): banks, image upload (served back at its URL), bank
// deposit reports (pending until the back office reviews them: see StandInBackend), the
// deposit list, and the node's stable Paynet reference (paid in a store: payPaynet).
package stubs.backend;

import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Comparator;
import java.util.Map;

final class DepositRoutes {
    static final String BANK = "/prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/";
    static final String UPL = "/prontipagos-pdv-upload-files-endpoint-ws/ws/protected/v1/";
    static final String PAYNET = "/prontipagos-pdv-paynet-endpoint-ws/ws/protected/v1/";
    static final String FILES = "/files/";
    /** The app shows the message of this code in a dialog and treats the report as done. */
    static final int CONTROLLED = 1016;

    private DepositRoutes() {
    }

    static void register(Router r, State s) {
        r.get(BANK + "banks/listAll", c -> Views.catalog(s, "banks").stream().filter(b -> b.get("activo").getAsBoolean()).toList());
        r.post(UPL + "file/upload", c -> upload(s, c).url);
        r.getPrefix(FILES, c -> download(s, c));
        r.post(BANK + "client/depositReport", c -> report(s, c));
        r.get(BANK + "shoppingLog/report", c -> list(s, c));
        r.get(PAYNET + "openpay/reference/unique", c -> paynet(s, c));
    }

    /** Stores a base64 upload and returns it with the URL it is served at. */
    static State.StoredFile upload(State s, Call c) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(c.required("data"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(ApiError.MISSING_DATA, "error.file.invalid", "El archivo no es válido");
        }
        if (data.length == 0) {
            throw new ApiError(ApiError.MISSING_DATA, "error.file.invalid", "El archivo está vacío");
        }
        return store(s, c.origin, c.str("name"), c.str("mimeType"), c.str("uploadType"), data);
    }

    /** Keeps a file and gives it the URL it is served at. */
    static State.StoredFile store(State s, String origin, String name, String mimeType, String kind, byte[] data) {
        State.StoredFile f = new State.StoredFile();
        f.id = s.nextId();
        f.name = Json.blank(name) ? "archivo-" + f.id : name.trim();
        f.mimeType = Json.blank(mimeType) ? "application/octet-stream" : mimeType.trim();
        f.kind = kind;
        f.data = data;
        f.created = s.now();
        f.url = origin + FILES + f.id + "/" + java.net.URLEncoder.encode(f.name, java.nio.charset.StandardCharsets.UTF_8);
        s.files.put(f.id, f);
        return f;
    }

    private static Object download(State s, Call c) {
        State.StoredFile f;
        try {
            f = s.files.get(Long.parseLong(c.tail.split("/")[0]));
        } catch (NumberFormatException e) {
            f = null;
        }
        if (f == null) {
            throw ApiError.notFound("el archivo");
        }
        return new Router.Raw(f.mimeType.equals("image/jpg") ? "image/jpeg" : f.mimeType, f.data);
    }

    static State.StoredFile fileByUrl(State s, String url) {
        return url == null ? null : s.files.values().stream().filter(f -> f.url.equals(url.trim())).findFirst().orElse(null);
    }

    private static Object report(State s, Call c) {
        JsonElement bank = c.body.get("bankId");
        Long bankId = bank != null && bank.isJsonObject() ? Json.lng(bank.getAsJsonObject(), "id") : c.lng("bankId");
        var b = Views.catalogItem(s, "banks", bankId);
        if (b == null || !b.get("activo").getAsBoolean()) {
            throw ApiError.notFound("el banco");
        }
        State.StoredFile slip = c.str("urlFile") == null ? LegacyDepositReportRoutes.slip(s, c) : null;
        String url = slip == null ? c.str("urlFile") : slip.url;
        if (fileByUrl(s, url) == null) {
            throw new ApiError(ApiError.MISSING_DATA, "error.file.missing", "Adjunta la foto del comprobante");
        }
        if (s.deposits.values().stream().anyMatch(d -> d.fileUrl.equals(url.trim()))) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.deposit.duplicated", "Este comprobante ya fue reportado");
        }
        State.Deposit d = new State.Deposit();
        d.id = s.nextId();
        d.nodeId = c.user.nodeId;
        d.userId = c.user.id;
        d.bankId = bankId;
        d.fileUrl = url.trim();
        d.ip = c.str("ip");
        Long channel = c.lng("channelId");
        d.channel = channel == null ? 2 : channel.intValue();
        d.created = s.now();
        s.deposits.put(d.id, d);
        if (b.has("control") && b.get("control").getAsBoolean()) {
            throw new ApiError(CONTROLLED, "info.deposit.controlled", "Recibimos tu comprobante. Los depósitos en "
                    + Json.str(b, "nombre") + " se validan en horario bancario; tu saldo se abonará al confirmarlo.");
        }
        return true;
    }

    private static Object list(State s, Call c) {
        long[] range = ReportRoutes.range(c.query("startDate"), c.query("endDate"));
        return s.deposits.values().stream().filter(d -> d.nodeId == c.user.nodeId && d.created >= range[0] && d.created < range[1])
                .sorted(Comparator.comparingLong((State.Deposit d) -> d.created).reversed()).map(d -> shoppingLog(s, d)).toList();
    }

    /** ShoppingLogTO. */
    private static Map<String, Object> shoppingLog(State s, State.Deposit d) {
        State.Node n = s.nodes.get(d.nodeId);
        State.User u = s.users.get(d.userId);
        return Json.map("id", d.id, "bancoId", String.valueOf(d.bankId), "tipoCuentaBancoId", "1", "tipoPago", "Depósito",
                "importe", d.amount == null ? "0.00" : Views.money(d.amount).toPlainString(),
                "authBancaria", d.auth == null ? "" : d.auth, "fechaDeposito", Json.date(d.created),
                "depositoId", String.valueOf(d.id), "observaciones", d.note, "status", d.status,
                "creado", Json.date(d.created), "cliente", n.name, "clienteId", n.id, "clienteIdDest", n.id,
                "ip", d.ip == null ? "0.0.0.0" : d.ip, "nmImagen", d.fileUrl,
                "actualizado", d.reviewed == 0 ? null : Json.date(d.reviewed), "usuario", u == null ? "" : u.userName,
                "fechaDeposito2", Json.date(d.created), "channel", d.channel, "msisdn", u == null ? null : u.msisdn);
    }

    /** Back office: approves (credits the amount, sets firstDeposit) or rejects a pending deposit. */
    static void review(State s, long depositId, BigDecimal amount, String note) {
        State.Deposit d = s.deposits.get(depositId);
        if (d == null || d.status != 0) {
            throw new IllegalStateException("no pending deposit " + depositId);
        }
        d.reviewed = s.now();
        d.note = note;
        State.User owner = s.users.get(d.userId);
        if (amount != null) {
            if (amount.signum() <= 0) {
                throw new IllegalArgumentException("amount must be positive");
            }
            d.status = 1;
            d.amount = Views.money(amount);
            d.auth = String.format("%06d", s.random.nextInt(1_000_000));
            s.post(d.nodeId, State.K_DEPOSIT, d.amount, "deposit:" + d.id);
            s.nodes.get(d.nodeId).firstDeposit = true;
            s.notify(owner.id, "deposit", "Tu depósito de $" + d.amount + " fue aprobado y abonado a tu saldo.");
        } else {
            d.status = 2;
            s.notify(owner.id, "deposit", "Tu depósito no fue aprobado" + (note == null ? "." : ": " + note));
        }
    }

    /** The node's Paynet reference: 14 digits, stable for the node (created on first use). */
    static String paynetReference(State s, long nodeId) {
        return s.paynetReferences.computeIfAbsent(nodeId, k -> String.format("93%08d%04d", nodeId, s.random.nextInt(10_000)));
    }

    private static Object paynet(State s, Call c) {
        String ref = paynetReference(s, c.user.nodeId);
        return Json.map("reference", ref, "barCodeUrl", c.origin + "/paynet/barcode/" + ref,
                "receiptPaymentUrl", c.origin + "/paynet/receipt/" + ref);
    }

    /** A cash payment at a store against a Paynet reference credits that node. */
    static void payPaynet(State s, String reference, BigDecimal amount) {
        Long nodeId = s.paynetReferences.entrySet().stream().filter(e -> e.getValue().equals(reference))
                .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown reference " + reference));
        State.Entry e = s.post(nodeId, State.K_PAYNET, amount, "paynet:" + reference);
        s.nodes.get(nodeId).firstDeposit = true;
        State.User owner = s.ownerOf(nodeId);
        if (owner != null) {
            s.notify(owner.id, "deposit", "Recibimos tu pago en tienda de $" + e.amount + ".");
        }
    }
}
