/*
 * Runs three legacy payment screens end to end against the backend that LegacySession hands out: a
 * QR charge the backend marks paid, a service payment that checks a reference, and a card purchase
 * whose tokenizing call goes to a MockWebServer. OkHttp delivers answers on its own threads, so
 * until() alternates short sleeps with advancing the main looper until the screen's state changes.
 * Each test signs in before and restarts the session after. The card test also points
 * NetworkModule at its mock server through a system property, which reset() clears.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.ProductsCategoriesTO;
import com.belvitia.prontipagos.model.ws.Reference;
import com.belvitia.prontipagos.shared.network.NetworkModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import dialog.ReferenceInfoDialog;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.backend.StandInBackend;

/** The legacy payment screens against the stand-in backend: QR charge, Elektra service payment, card purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacyPaymentsTest {
    /**
     * Kept from signIn so tests can drive the backend directly, for example paying a QR charge or
     * reading a balance.
     */
    private StandInBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = LegacySession.backend();
        LegacySession.open();
    }

    @After
    public void reset() {
        // Cleared whether or not the test set it, so a later test never inherits the card test's
        // mock server address.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        LegacySession.restart();
    }

    /** Runs the main looper, its clock 100 ms on each step, until the condition holds (answers come from OkHttp). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 20 ms sleep plus 100 ms of looper time, which is about six
        // seconds of real waiting. The final assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The QR product gives the limit, a charge shows its code and, once the customer pays, opens its ticket. */
    @Test
    public void qrChargeOpensItsTicketOncePaid() throws Exception {
        QrElektraPaymentActivity screen = Robolectric.buildActivity(QrElektraPaymentActivity.class).setup().get();
        // The product, and with it the upper limit, arrives in a network answer, so the test waits
        // for it.
        until(() -> screen.product != null);
        assertEquals(Long.valueOf(10000), screen.product.getUpperLimit());
        screen.amountLayout.getEditText().setText("150");
        screen.chargeButton.performClick();
        // Waits until the backend holds the charge as pending and the screen shows its payment
        // dialog, so paying it below reaches a screen that is waiting for it.
        until(() -> !backend.pendingQrIds().isEmpty() && screen.paymentDialog != null);
        backend.payQr(backend.pendingQrIds().get(0), true);
        // peek leaves the ticket intent in place, so the next line can still pop it for the
        // asserts.
        until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent ticket = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(QrElektraPaymentTicketActivity.class.getName(), ticket.getComponent().getClassName());
        ElektraTransactionTO paid = (ElektraTransactionTO) ticket.getSerializableExtra("ELEKTRA_TRANSACTION");
        // Uses compareTo rather than equals, because BigDecimal equals also compares scale, so 150
        // and 150.00 would differ.
        assertEquals(0, paid.getBuyAmount().compareTo(new java.math.BigDecimal("150")));
        assertNotNull(paid.getAuthFolio());
    }

    /** A checked reference shows its account's client, and accepting it leads to the amount. */
    @Test
    public void checkedReferenceShowsItsClientThenTheAmount() throws Exception {
        // The reference and product are built by hand, so the screen needs no catalog call. The
        // regex accepts only 10 to 20 digits.
        Reference reference = new Reference();
        reference.setReference("Referencia");
        reference.setRegex("^\\d{10,20}$");
        reference.setType("N020");
        ProductsCategoriesTO category = new ProductsCategoriesTO();
        category.setReferences(Collections.singletonList(reference));
        Product product = new Product();
        product.setSku("S3PAGREFMXN");
        product.setName("Pago Elektra");
        product.setPrice(0.0);
        product.setUpperLimit(5000L);
        product.setProductsCategoriesTO(category);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePaymentElektraActivity.class)
                .putExtra("EXTRA_CURRENT_PRODUCT", product);
        ServicePaymentElektraActivity screen = Robolectric.buildActivity(ServicePaymentElektraActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.rootLayout.getVisibility());
        assertEquals(View.GONE, screen.amountContainer.getVisibility());
        screen.referenceEditText.setText("12345");
        // Five digits fail the 10-to-20 digit pattern, so the check is refused on the screen with
        // the invalid data error.
        screen.checkReferenceButton.performClick();
        assertEquals(screen.getString(com.belvitia.prontipagos.R.string.txt_invalid_data), String.valueOf(screen.referenceEditText.getError()));
        screen.referenceEditText.setText("1234567890");
        // Ten digits match the pattern, so this click goes on to the backend, and the client
        // dialog appears under the tag dialog once the answer arrives.
        screen.checkReferenceButton.performClick();
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ReferenceInfoDialog dialog = (ReferenceInfoDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("María López Hernández", dialog.requireArguments().getString("ARG_CLIENTE"));
        // The test invokes onRequestError on the dialog's listener directly, and the asserts below
        // show that this callback also reveals the amount field and disables the reference.
        dialog.listener.onRequestError();
        assertEquals(View.VISIBLE, screen.amountContainer.getVisibility());
        assertTrue(!screen.referenceEditText.isEnabled());
    }

    /**
     * The node's limits and packages; with no card saved, a new card is tokenized at MercadoPago's host (which
     * passes the call on to the stand-in), saved, listed by its digits, and pays the package with its code.
     */
    @Test
    public void cardPurchasePaysThePackageWithTheSavedCard() throws Exception {
        MockWebServer mercadoPago = new MockWebServer();
        // Each request to the mock host is forwarded to LegacySession.post with the leading slash
        // removed from the path, and the answer's JSON becomes the response body. Any exception
        // while forwarding becomes a 502.
        mercadoPago.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest call) {
                try {
                    String body = call.getBody().readUtf8();
                    return new MockResponse().setBody(LegacySession.post(call.getPath().substring(1), body).toString());
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(502);
                }
            }
        });
        // Set before the screen is built, so the property is already in place when the screen
        // makes its calls.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, mercadoPago.url("/").toString());
        // Reading the balance before the purchase lets the final check compare by difference
        // rather than against a fixed seed value.
        BigDecimal before = backend.balance(101);
        MercadoPagoPaymentActivity screen = Robolectric.buildActivity(MercadoPagoPaymentActivity.class).setup().get();
        // The wait covers both the limit text and the package list being filled.
        until(() -> screen.dailyLimitView.getText().length() > 0 && screen.packagesFragment.packages.size() == 3);
        assertEquals("$ 3,000.00", screen.dailyLimitView.getText().toString());
        // The spinner holds one entry more than the three loaded packages, so spinner positions do
        // not equal package list indexes.
        assertEquals(4, screen.packagesFragment.packageSpinner.getAdapter().getCount());

        screen.packagesFragment.packageSpinner.setSelection(2);
        assertEquals("Paquete $500", screen.packagesFragment.getSelectedPackage().getDescription());
        screen.packagesFragment.nextButton.performClick();
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Dialog form = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).requireDialog();
        // The first child of the dialog's custom view holds the card fields in order: number,
        // month, year and security code. They are filled by index below.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.custom)).getChildAt(0);
        String[] card = {"4111 1111 1111 1111", "12", "2030", "123"};
        for (int i = 0; i < card.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(card[i]);
        }
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView cards = screen.cardFragment.cardsList;
        // After the positive button the card is tokenized, saved and listed, so waiting for
        // exactly one row covers that whole chain.
        until(() -> cards.getCount() == 1);
        // takeRequest reads the first request the mock host received, confirming that the card
        // went to the token endpoint with a public key.
        assertTrue(String.valueOf(mercadoPago.takeRequest(1, TimeUnit.SECONDS)).contains(" /v1/card_tokens?public_key="));
        // The row shows the first six and the last four digits, with the middle masked.
        assertEquals("411111 •••• 1111", ((TextView) cards.getAdapter().getView(0, null, cards)).getText().toString());
        cards.performItemClick(null, 0, 0);
        // The code is handed straight to the activity's callback instead of being typed into a
        // dialog.
        screen.onSecurityCodeEntered("123");
        until(() -> !screen.inProgress);
        assertEquals(screen.getString(R.string.legacy_card_paid), ShadowToast.getTextOfLatestToast());
        // The purchase must add exactly 500 to the balance read for 101. compareTo ignores scale.
        assertEquals(0, before.add(new BigDecimal("500")).compareTo(backend.balance(101)));
        mercadoPago.shutdown();
    }
}
