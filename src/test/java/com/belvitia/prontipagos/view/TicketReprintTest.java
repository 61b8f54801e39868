package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SaleElement;
import com.belvitia.prontipagos.model.ws.Ticket;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StandInBackend;

/** A sale's ticket is shown and e-mailed to the address typed in its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class TicketReprintTest {

    /** The sale spends the node's balance: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    @Test
    public void ticketIsMailedToTheTypedAddress() throws Exception {
        StandInBackend backend = LegacySession.backend();
        String token = LegacySession.open();
        var sold = LegacySession.post("prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product",
                "{\"sku\":\"TEL020\",\"reference\":\"5512349999\",\"amount\":\"0\"}", token);
        backend.settleSale(sold.getAsJsonObject("payload").get("transactionId").getAsLong(), true);
        var report = LegacySession.get("prontipagos-pdv-report/ws/protected/v1/client/sellReport?reference=5512349999", token);
        SaleElement sale = new Gson().fromJson(report.getAsJsonArray("payload").get(0), SaleElement.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketProductReprintActivity.class)
                .putExtra("TICKET_KEY_NAME", Ticket.getObject(sale));
        TicketProductReprintActivity screen = Robolectric.buildActivity(TicketProductReprintActivity.class, intent)
                .setup().get();
        assertEquals(sale.getFolio(), screen.authText.getText().toString());

        screen.sendMailButton.performClick();
        screen.mailInput.setText("cliente");
        screen.mailDialog.findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.error_invalid_email), screen.mailInput.getError());
        assertNull(backend.lastMail("cliente@example.com"));

        screen.mailInput.setText("cliente@example.com");
        screen.mailDialog.findViewById(R.id.btn_send).performClick();
        LegacySession.await(() -> !screen.mailDialog.isShowing());
        assertFalse(screen.mailDialog.isShowing());
        assertEquals(sale.getFolio(), backend.lastMail("cliente@example.com"));
        assertEquals(screen.getString(R.string.ticket_mail_sent, "cliente@example.com"), ShadowToast.getTextOfLatestToast());
    }
}
