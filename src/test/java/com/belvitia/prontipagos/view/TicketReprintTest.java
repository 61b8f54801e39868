/*
 * Each test sells a $20 airtime ticket directly on the backend, has the backend settle it and
 * reads the sale back from the sales report. It then opens the reprint screen with that sale as a
 * Ticket extra. One test types an invalid address and then a valid one into the mail dialog,
 * checking the backend's record of what was mailed to each address. The other test clicks share
 * and checks the picture URI handed to the chooser.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StandInBackend;

/** A sale's ticket is shown, e-mailed to the address typed in its dialog, and shared. */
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
        SaleElement sale = settledSale(backend);
        TicketProductReprintActivity screen = reprintScreen(sale);
        // The auth text on the screen shows the sale's folio.
        assertEquals(sale.getFolio(), screen.authText.getText().toString());

        screen.sendMailButton.performClick();
        // "cliente" is not a valid address, so sending must set the invalid-email error and send
        // nothing. lastMail for the full address is therefore still null.
        screen.mailInput.setText("cliente");
        screen.mailDialog.findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.error_invalid_email), screen.mailInput.getError());
        assertNull(backend.lastMail("cliente@example.com"));

        screen.mailInput.setText("cliente@example.com");
        screen.mailDialog.findViewById(R.id.btn_send).performClick();
        // The dialog closes once the send has completed, which is what the test waits for.
        LegacySession.await(() -> !screen.mailDialog.isShowing());
        assertFalse(screen.mailDialog.isShowing());
        // lastMail returns what was mailed to that address, which must be the sale's folio.
        assertEquals(sale.getFolio(), backend.lastMail("cliente@example.com"));
        // The toast text is built from the same string resource with the address filled in.
        assertEquals(screen.getString(R.string.ticket_mail_sent, "cliente@example.com"), ShadowToast.getTextOfLatestToast());
    }

    /** Sharing the ticket hands the chooser a picture that the app's FileProvider serves, not a file address. */
    @Test
    public void sharedTicketIsServedByTheApp() throws Exception {
        TicketProductReprintActivity screen = reprintScreen(settledSale(LegacySession.backend()));
        screen.findViewById(R.id.share_layout).performClick();
        // Share starts a chooser, and the intent to share travels wrapped in the chooser's
        // EXTRA_INTENT.
        Intent shared = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content scheme shows the picture is passed through a provider rather than as a file
        // address.
        assertEquals("content", picture.getScheme());
        // Opening a stream through the content resolver shows that the URI really resolves to data
        // the app serves.
        assertNotNull(screen.getContentResolver().openInputStream(picture));
    }

    /** A $20 airtime sale the backend has settled, as the sales report lists it. */
    private static SaleElement settledSale(StandInBackend backend) throws Exception {
        String token = LegacySession.open();
        // The sale is made with a reference of its own, so the report query below can find this
        // sale by that reference.
        var sold = LegacySession.post("prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product",
                "{\"sku\":\"TEL020\",\"reference\":\"5512349999\",\"amount\":\"0\"}", token);
        // The transaction id from the sell payload names the sale the backend is asked to settle.
        backend.settleSale(sold.getAsJsonObject("payload").get("transactionId").getAsLong(), true);
        var report = LegacySession.get("prontipagos-pdv-report/ws/protected/v1/client/sellReport?reference=5512349999", token);
        // The first row of the report's payload array is taken as the sale and mapped to
        // SaleElement by Gson.
        return new Gson().fromJson(report.getAsJsonArray("payload").get(0), SaleElement.class);
    }

    /**
     * Opens the reprint screen through setup, with the sale converted by Ticket.getObject and put
     * under the TICKET_KEY_NAME extra.
     */
    private static TicketProductReprintActivity reprintScreen(SaleElement sale) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketProductReprintActivity.class)
                .putExtra("TICKET_KEY_NAME", Ticket.getObject(sale));
        return Robolectric.buildActivity(TicketProductReprintActivity.class, intent).setup().get();
    }
}
