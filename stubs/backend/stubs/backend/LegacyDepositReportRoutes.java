// Stand-in for the app's backend, for local runs and tests only (not the real server).
// The legacy deposit report (view/BuyReportActivity, protected): its catalog (the banks, with
// whether a deposit there asks for its time and transaction number, and the payment types) and a
// bank's help picture, both in the legacy {code, data, description} envelope; the pictures
// themselves (a plain placeholder per bank). The report itself is the app's depositReport
// (DepositRoutes), whose legacy body carries the slip's picture (slip).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

final class LegacyDepositReportRoutes {
    static final String HELP = "/legacy/bank-help/";

    private LegacyDepositReportRoutes() {
    }

    static void register(Router r, State s) {
        r.get(DepositRoutes.BANK + "client/depositReport/catalog", c -> legacy(0, catalog(s)));
        r.get(DepositRoutes.BANK + "client/depositReport/helpImage", c -> helpImage(s, c));
        r.getPrefix(HELP, c -> picture(s, c));
    }

    /** The legacy envelope, sent as is. */
    static Router.Raw legacy(int code, Object data) {
        return Router.Raw.json(200, Json.map("code", String.valueOf(code), "data", data,
                "description", code == 0 ? "OK" : "No encontrado"));
    }

    /** {bankTOs: [{bancoTO, hour, transaction}], typePaymentTOs: [{id, name}]} from the seed. */
    private static Object catalog(State s) {
        JsonObject form = s.seed.getAsJsonObject("depositReportForm");
        List<Object> banks = new ArrayList<>();
        for (JsonObject b : Views.catalog(s, "banks")) {
            long id = Json.lng(b, "id");
            banks.add(Json.map("bancoTO", b, "hour", listed(form, "hourBanks", id),
                    "transaction", listed(form, "transactionBanks", id)));
        }
        return Json.map("bankTOs", banks, "typePaymentTOs", form.getAsJsonArray("paymentTypes"));
    }

    private static boolean listed(JsonObject form, String key, long id) {
        for (JsonElement e : form.getAsJsonArray(key)) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    private static Object helpImage(State s, Call c) {
        Long id;
        try {
            id = Long.valueOf(c.query("bankId"));
        } catch (NumberFormatException e) {
            id = null;
        }
        JsonObject b = Views.catalogItem(s, "banks", id);
        if (b == null || !b.get("activo").getAsBoolean()) {
            return legacy(404, null);
        }
        return legacy(0, Json.map("url", c.origin + HELP + id + ".png"));
    }

    /** A plain square in a colour of its own per bank. */
    private static Object picture(State s, Call c) {
        JsonObject b;
        try {
            b = Views.catalogItem(s, "banks", Long.valueOf(c.tail.replace(".png", "")));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null) {
            throw ApiError.notFound("la imagen");
        }
        return square(Json.lng(b, "id") * 0.23f % 1, 64);
    }

    /** A PNG square of the given side in one colour of that hue. */
    static Router.Raw square(float hue, int side) {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        var g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.8f));
        g.fillRect(0, 0, side, side);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Router.Raw("image/png", out.toByteArray());
    }

    /** The slip's picture a legacy report carries (base64 "encodedImage"), kept as a file like an upload; null without one. */
    static State.StoredFile slip(State s, Call c) {
        String encoded = c.str("encodedImage");
        if (Json.blank(encoded)) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            throw new ApiError(ApiError.MISSING_DATA, "error.file.invalid", "El archivo no es válido");
        }
        return DepositRoutes.store(s, c.origin, null, "image/jpeg", "deposit", data);
    }
}
