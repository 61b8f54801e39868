/*
 * Opens the legacy reports menu and three report screens, and checks that they list what the test
 * created just before through LegacySession.post: sales, a paid QR charge and a reported deposit.
 * Each test keeps the token from signing in, so its direct posts carry the same session. The
 * session is restarted after each test. Report rows are RecyclerView children, so rows() lays out
 * the list before a row is clicked, and a row's detail opens as a dialog fragment tagged dialog.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.model.ws.PaymentElement;
import com.belvitia.prontipagos.model.ws.SaleElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.backend.StandInBackend;

/** The legacy reports menu and its sales and QR Elektra reports against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacyReportsTest {
    /**
     * Token returned by LegacySession.open, passed to each direct post so the request is made
     * within the signed-in session.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        LegacySession.backend();
        token = LegacySession.open();
    }

    /** These tests spend the node's balance and report deposits: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    private void sell(String sku, String reference) throws Exception {
        // The amount is sent as 0, and an answer code of 0 is required for the sale to count as
        // accepted. Fixed references make the later filter predictable.
        var answer = LegacySession.post("prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product",
                "{\"sku\":\"" + sku + "\",\"reference\":\"" + reference + "\",\"amount\":\"0\"}", token);
        assertEquals(0, answer.get("code").getAsInt());
    }

    private static RecyclerView rows(BaseReportActivity screen) {
        RecyclerView list = screen.resultView.list;
        // Without measure and layout the RecyclerView creates no child views, so getChildAt(0)
        // would return null. The 1080 by 1920 bounds give the rows room to be created.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The full menu (no parent node kept) opens the sales report with its date range. */
    @Test
    public void menuOpensTheSalesReportByDateRange() {
        ReportActivity menu = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertEquals(5, menu.menuGrid.getAdapter().getCount());
        // Position 2 opens the sales report, and the same number is passed on as REPORT_KEY_NAME,
        // which the sales test puts on its own intent.
        menu.menuGrid.performItemClick(null, 2, 2);
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(SaleReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("REPORT_KEY_NAME", 0));
    }

    /** Today's sales are listed, a reference narrows them, a bad reference is refused, a row shows its detail. */
    @Test
    public void salesReportListsTodaysSalesAndFiltersByReference() throws Exception {
        sell("TEL020", "5512340001");
        sell("TEL050", "5512340002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleReportActivity.class)
                .putExtra("REPORT_KEY_NAME", 2);
        // The controller is kept so the screen can be recreated later, as on rotation.
        var controller = Robolectric.buildActivity(SaleReportActivity.class, intent).setup();
        SaleReportActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llDateLayout).getVisibility());
        LegacySession.await(() -> screen.resultView.list.getAdapter() != null);
        // The check is at least two rows, so sales already present for today do not fail it.
        assertTrue(screen.resultView.list.getAdapter().getItemCount() >= 2);

        screen.referenceLayout.getEditText().setText("55 12");
        screen.searchButton.performClick();
        // A reference containing spaces is refused on the screen with the invalid reference error,
        // before any search is sent.
        assertEquals(screen.getString(R.string.error_invalid_reference), screen.referenceLayout.getError());

        screen.referenceLayout.getEditText().setText("5512340002");
        screen.searchButton.performClick();
        // The filtered search answers asynchronously, so the test waits until only one row
        // remains.
        LegacySession.await(() -> screen.resultView.list.getAdapter().getItemCount() == 1);
        var adapter = (BaseReportActivity.ReportAdapter<?>) screen.resultView.list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("5512340002", ((SaleElement) adapter.items.get(0)).getReference());

        rows(screen).getChildAt(0).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
        // Rotated, the detail keeps its sale.
        var detail = (DialogFragment) controller.recreate().get().getSupportFragmentManager().findFragmentByTag("dialog");
        // recreate rebuilds the activity and restores its fragments from saved state, so the
        // dialog's message must come from state the fragment kept.
        assertTrue(((TextView) detail.requireDialog().findViewById(android.R.id.message)).getText().toString().contains("5512340002"));
    }

    /** A paid QR charge of today is listed with its reference, and a row shows its detail. */
    @Test
    public void qrReportListsTodaysCharges() throws Exception {
        StandInBackend backend = LegacySession.backend();
        var charge = LegacySession.post("prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/generate",
                "{\"buyAmount\":\"150\",\"withdrawalAmount\":\"0\"}", token);
        assertEquals(0, charge.get("code").getAsInt());
        // The charge id from the answer's payload is used to mark it paid on the backend, and then
        // to find its row among the report's items.
        long id = charge.getAsJsonObject("payload").get("id").getAsLong();
        backend.payQr(id, true);

        QrElektraPaymentReportActivity screen = Robolectric.buildActivity(QrElektraPaymentReportActivity.class)
                .setup().get();
        LegacySession.await(() -> screen.resultsView.list.getAdapter() != null);
        var adapter = (BaseReportActivity.ReportAdapter<?>) screen.resultsView.list.getAdapter();
        // Matches by id rather than position, since other charges from today can be listed as
        // well.
        assertTrue(adapter.items.stream().anyMatch(t -> ((ElektraTransactionTO) t).getId() == id));

        rows(screen).getChildAt(0).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** A deposit reported today is listed among the node's purchases, and a row shows its detail. */
    @Test
    public void paymentsReportListsTheReportedDeposit() throws Exception {
        // The slip is uploaded first, and the address the upload returns is what the deposit
        // report refers to in urlFile.
        var file = LegacySession.post("prontipagos-pdv-upload-files-endpoint-ws/ws/protected/v1/file/upload",
                "{\"data\":\"cmVjaWJv\",\"name\":\"recibo.jpg\",\"mimeType\":\"image/jpeg\"}", token);
        String url = file.get("payload").getAsString();
        var deposit = LegacySession.post("prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/client/depositReport",
                "{\"bankId\":1,\"urlFile\":\"" + url + "\"}", token);
        assertEquals(0, deposit.get("code").getAsInt());

        PaymentReportActivity screen = Robolectric.buildActivity(PaymentReportActivity.class).setup().get();
        LegacySession.await(() -> screen.reportFragment.list.getAdapter() != null);
        var adapter = (BaseReportActivity.ReportAdapter<?>) screen.reportFragment.list.getAdapter();
        assertTrue(adapter.getItemCount() >= 1);
        // Reads item 0, so the deposit just reported must come first in the list.
        PaymentElement purchase = (PaymentElement) adapter.items.get(0);
        assertEquals("Depósito", purchase.getTransactionDescription());
        // A positive time shows that the date was read from the answer rather than left at the
        // epoch.
        assertTrue(purchase.getDate().getTime() > 0);

        // Uses the same layout step as the other reports so the first row exists before it is
        // clicked.
        rows(screen).getChildAt(0).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
