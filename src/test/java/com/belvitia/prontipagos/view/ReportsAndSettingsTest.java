/*
 * Exercises the legacy report and settings screens with a session opened through LegacySession.
 * These cover the daily balance, the session time limit, the QR ticket, the two-step verification
 * screens, the bank statements, the financial report and the business scheme. Report screens load
 * their HTML into a WebView as base64 data, so page decodes the last loaded data before its text
 * is checked. assertPdfOpensFromTheAppsCache checks the intent that a download hands to the PDF
 * viewer. sellAt moves the backend's clock to place a sale at a chosen time and then moves it
 * back, which lets the financial report test put one sale inside a month and one outside it.
 */
package com.belvitia.prontipagos.view;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Account;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import services.SessionTimerService;
import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** Legacy reports and settings against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class ReportsAndSettingsTest {

    /** Some tests sell or turn the two-step verification on: each test gets the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    @Test
    public void dailyBalanceListsTheNodesAccount() throws Exception {
        LegacySession.backend();
        LegacySession.open();
        EstadoCuentaActivity screen = Robolectric.buildActivity(EstadoCuentaActivity.class).setup().get();
        LegacySession.await(() -> screen.balanceFragment.getListAdapter() != null);

        Account account = (Account) screen.balanceFragment.getListAdapter().getItem(0);
        // The values are those the seed gives the node's first account. The balance is a double,
        // so it is compared within 0.001.
        assertEquals(501L, (long) account.getAccountId());
        assertEquals(300.0, account.getCurrentBalance(), 0.001);
        // A hidden empty view confirms the fragment saw a non-empty list.
        assertEquals(View.GONE, screen.balanceFragment.emptyView.getVisibility());
    }

    @Test
    public void sessionLimitStartsTheTimerAndShowsTheTimeLeft() throws Exception {
        LegacySession.open();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With no limit running, the screen opens on the picker layout.
        assertEquals(View.VISIBLE, screen.pickerDateLayout.getVisibility());
        // Picker value 2 is stored and sent as 3. The service gets a time extra of 3, the
        // preference SETTINGS_OPTION_SELECTED holds 3, and the timer then shows 03:00:00. So the
        // stored option is one more than the picker value, and it is read as hours.
        screen.picker.setValue(2);
        screen.acceptButton.performClick();

        // The click only records the service intent under Robolectric. The test therefore builds
        // and starts the service itself from that same intent.
        Intent started = Shadows.shadowOf(screen).getNextStartedService();
        assertEquals(3, started.getIntExtra("time", 0));
        assertEquals(3, screen.prefs.getInt("SETTINGS_OPTION_SELECTED", -1));
        // The timer's first tick reaches the screen, which shows the time left.
        Robolectric.buildService(SessionTimerService.class, started).create().startCommand(0, 1);
        // sessionActive turns true once a tick has reached the screen, and only then are the
        // layout and the text checked.
        LegacySession.await(() -> screen.sessionActive);
        assertEquals(View.VISIBLE, screen.infoLayout.getVisibility());
        // Either exactly three hours or a few seconds less is accepted, since ticks may pass
        // before the text is read.
        assertTrue(screen.timerText.getText().toString().matches("03:00:00|02:59:5\\d"));

        // When the limit runs out the session is closed and sign-in opens.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        // Idling the main looper for the full three hours runs the timer out. The token must then
        // be gone from the screen's preferences.
        assertNull(screen.prefs.getString(BaseActivity.KEY_TOKEN, null));
        // LOGIN_SCREEN is compared as a class name string against the component of the activity
        // that was started.
        assertEquals(BaseActivity.LOGIN_SCREEN, Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void qrTicketShowsTheChargeWithItsTotal() throws Exception {
        LegacySession.open();
        ElektraTransactionTO tx = new ElektraTransactionTO();
        tx.setId(77L);
        tx.setReference("REF-1");
        tx.setAuthFolio("A123");
        tx.setBuyAmount(new BigDecimal("150.50"));
        tx.setWithdrawalAmount(new BigDecimal("200"));
        // The date is set because the ticket carries one, but no assertion checks it.
        tx.setDateCreated(new Date());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QrElektraPaymentTicketActivity.class)
                .putExtra("ELEKTRA_TRANSACTION", tx);
        QrElektraPaymentTicketActivity screen =
                Robolectric.buildActivity(QrElektraPaymentTicketActivity.class, start).setup().get();

        assertEquals("REF-1", screen.referenceText.getText().toString());
        // The total is the buy amount plus the withdrawal, 150.50 + 200 = 350.50, written with a
        // "$ " prefix and two decimals.
        assertEquals("$ 350.50", screen.totalAmountLabelText.getText().toString());
        // On a reprinted ticket there is no new-charge button; only the finish button is offered.
        assertEquals(View.GONE, screen.newChargeButton.getVisibility());
        screen.finishButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoStepSettingsShowTheUsersStateAndAskThePasswordToEnableIt() throws Exception {
        LegacySession.open();
        ProfileSecurity2FAActivity screen = Robolectric.buildActivity(ProfileSecurity2FAActivity.class).setup().get();
        // The screen asks the backend for the user's state. With verification off in the seed, the
        // inactive layout shows and the active one stays hidden.
        LegacySession.await(() -> screen.inactiveLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.activeLayout.getVisibility());
        screen.enable2FAButton.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtectedLoginActivity.class.getName(), next.getComponent().getClassName());
        // REDIRECT_ACTIVITY_KEY must be 1. A missing extra would read as the default 0 and fail
        // the check.
        assertEquals(1, next.getIntExtra("REDIRECT_ACTIVITY_KEY", 0));
    }

    @Test
    public void subNodeStatementShowsTheLastWeeksStatement() throws Exception {
        LegacySession.open();
        BankStatementSubActivity screen = Robolectric.buildActivity(BankStatementSubActivity.class).setup().get();
        // node is set once the session node has loaded, and the search button is expected to be
        // enabled from then on.
        LegacySession.await(() -> screen.node != null);
        assertTrue(screen.searchButton.isEnabled());

        // The statement is of the session node's account; it needs the write permission.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission was granted just before this click, so this test does not show whether
        // the report itself needs it; the test without the permission covers that.
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.reportDetail.getVisibility());
    }

    /** The sub-node statement's PDF is kept in the app's own cache and handed to the viewer through the app's file provider. */
    @Test
    public void subNodeStatementPdfStaysInTheAppsOwnFolder() throws Exception {
        LegacySession.open();
        BankStatementSubActivity screen = Robolectric.buildActivity(BankStatementSubActivity.class).setup().get();
        LegacySession.await(() -> screen.node != null);

        // The sub-node screen passes its own download button to the shared check.
        assertPdfOpensFromTheAppsCache(screen, screen.downloadButton);
    }

    @Test
    public void monthlyStatementShowsTheCurrentMonthsStatement() throws Exception {
        LegacySession.open();
        BankStatementActivity screen = Robolectric.buildActivity(BankStatementActivity.class).setup().get();
        // The monthly screen keeps its loaded node in nodeTO, and the search is run only after it
        // is set.
        LegacySession.await(() -> screen.nodeTO != null);

        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.reportDetail.getVisibility());

        // A past month: its statement runs from its first day to its last.
        screen.monthSpinner.setSelection(1);
        // Choosing another month hides the period layout and the previous report, so the search
        // has to be run again.
        LegacySession.await(() -> screen.periodLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.reportDetail.getVisibility());
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        // Spinner position 1 is taken as the month before the current one. The expected period
        // runs from day 1 to atEndOfMonth, which handles 28-, 29-, 30- and 31-day months, and both
        // dates are written as dd-MM-yyyy.
        YearMonth month = YearMonth.now().minusMonths(1);
        // This is the same decoding page does; the whole HTML is passed as the assertion message
        // so a failure shows what was rendered.
        String html = new String(Base64.decode(Shadows.shadowOf(screen.reportWebView).getLastLoadData().data, Base64.DEFAULT));
        assertTrue(html, html.contains("Periodo: " + month.atDay(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                + " a " + month.atEndOfMonth().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
    }

    /** The statement is shown on the screen without the storage permission, which only the PDF needs. */
    @Test
    public void monthlyStatementShowsWithoutTheStoragePermission() throws Exception {
        LegacySession.open();
        BankStatementActivity screen = Robolectric.buildActivity(BankStatementActivity.class).setup().get();
        LegacySession.await(() -> screen.nodeTO != null);

        // No permission is granted here, unlike the test above, and the report must still appear.
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.reportDetail.getVisibility());
    }

    /** The statement's PDF is kept in the app's own cache and handed to the viewer through the app's file provider. */
    @Test
    public void monthlyStatementPdfStaysInTheAppsOwnFolder() throws Exception {
        LegacySession.open();
        BankStatementActivity screen = Robolectric.buildActivity(BankStatementActivity.class).setup().get();
        LegacySession.await(() -> screen.nodeTO != null);

        // The monthly screen uses the same shared check as the sub-node statement.
        assertPdfOpensFromTheAppsCache(screen, screen.downloadButton);
    }

    /** Downloads the screen's PDF and checks that the viewer gets it from the app's cache through the app's file provider. */
    private static void assertPdfOpensFromTheAppsCache(Activity screen, View downloadButton) throws InterruptedException {
        // The permission is granted first, because writing the PDF needs it.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        downloadButton.performClick();
        // The viewer is started some time after the click. peekNextStartedActivity waits without
        // consuming the intent, so getNextStartedActivity can still take it.
        LegacySession.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent viewer = Shadows.shadowOf(screen).getNextStartedActivity();
        // The regex cuts the last path segment. For example, ".../reports/abc.pdf" becomes
        // ".../reports/", so any file name passes while the provider authority and the reports
        // folder must match.
        assertEquals("content://com.belvitia.prontipagos.provider/reports/", viewer.getDataString().replaceAll("[^/]+$", ""));
        // The flag must be set, or the viewer could not read through the content URI.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The data of the page the web view was given (base64, as the legacy report screens give it). */
    private static String page(WebView view) {
        // Only the last load is decoded; earlier pages loaded into the same view are not seen.
        return new String(Base64.decode(Shadows.shadowOf(view).getLastLoadData().data, Base64.DEFAULT));
    }

    /** Sells $20 of airtime with the backend's clock at the given time; the sale's id. */
    private static long sellAt(StandInBackend backend, String token, LocalDateTime time) throws Exception {
        // shift runs from now to the target time and is negative for a past target; a target ten
        // days back gives a shift of minus ten days.
        Duration shift = Duration.between(LocalDateTime.now(), time);
        backend.advanceTime(shift);
        try {
            // The sale carries the fixed TEL020 SKU and a fixed phone number; only its transaction
            // id is returned.
            return LegacySession.post("prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product",
                    "{\"sku\":\"TEL020\",\"reference\":\"5512345678\",\"msisdn\":\"5512345678\"}", token)
                    .getAsJsonObject("payload").get("transactionId").getAsLong();
        } finally {
            // The finally block undoes the shift even when the sale fails. That brings the
            // backend's clock back to the present for the next call and the next test.
            backend.advanceTime(shift.negated());
        }
    }

    /** The chosen month's financial report lists that month's movements only. */
    @Test
    public void financialReportListsTheChosenMonthsMovementsOnly() throws Exception {
        StandInBackend backend = LegacySession.backend();
        String token = LegacySession.open();
        FinancialReportActivity screen = Robolectric.buildActivity(FinancialReportActivity.class).setup().get();
        LegacySession.await(screen.searchButton::isEnabled);
        // The last month when the year has one (this month's report ends yesterday), else this month.
        int position = screen.monthSpinner.getCount() > 1 ? 1 : 0;
        // Spinner items are zero-based month numbers, hence the +1 for withMonth, so item 0 is
        // January. withMonth may clamp the day, for example the 31st into a 30-day month, but
        // withDayOfMonth(1) resets it at once, and the sale lands at noon on the first.
        LocalDateTime first = LocalDate.now().withMonth((Integer) screen.monthSpinner.getItemAtPosition(position) + 1)
                .withDayOfMonth(1).atTime(12, 0);
        long inside = sellAt(backend, token, first);
        // Ten days before the first of a month always falls in the month before, so this sale must
        // be left out of the report.
        long before = sellAt(backend, token, first.minusDays(10));

        screen.monthSpinner.setSelection(position);
        Shadows.shadowOf(screen.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        // The report's HTML is expected to label each sale as "sale:" followed by its id, which is
        // why the ids returned by sellAt are searched for.
        assertTrue(page(screen.reportView).contains("sale:" + inside));
        assertFalse(page(screen.reportView).contains("sale:" + before));
    }

    /** With the two-step verification turned on, its screen offers to verify this device by a chosen channel. */
    @Test
    public void enablingTwoStepOffersToVerifyThisDevice() throws Exception {
        LegacySession.open();
        ProfileSecurity2FAEnable enable = Robolectric.buildActivity(ProfileSecurity2FAEnable.class).setup().get();
        // Turning verification on finishes the enable screen. A fresh verification screen opened
        // afterwards finds it active and builds its verification dialog.
        enable.activateButton.performClick();
        LegacySession.await(enable::isFinishing);
        ProfileSecurity2FAActivity screen = Robolectric.buildActivity(ProfileSecurity2FAActivity.class).setup().get();
        LegacySession.await(() -> screen.activeLayout.getVisibility() == View.VISIBLE
                && screen.verificationDialog.confirmButton != null);

        screen.verificationDialog.confirmButton.performClick();
        // The confirm click starts the channel screen after the backend answers, so the test waits
        // for a recorded start.
        LegacySession.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // The channel screen is built from the recorded intent, so it gets the same extras the
        // verification screen sent.
        ProfileSecurity2FAChannelActivity channels = Robolectric.buildActivity(ProfileSecurity2FAChannelActivity.class, next)
                .setup().get();
        // The SMS option's label names the channel and the number it would use.
        assertEquals("Sms 5587654321", channels.smsRadio.getText().toString());
    }

    /** "Consultar" shows the node's business scheme on the screen. */
    @Test
    public void businessSchemeShowsTheSchemeOnTheScreen() throws Exception {
        LegacySession.open();
        BusinessSchemeActivity screen = Robolectric.buildActivity(BusinessSchemeActivity.class).setup().get();
        LegacySession.await(() -> screen.node != null);
        Shadows.shadowOf(screen.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btnSearch).performClick();
        // Any loaded page ends the wait, since the business scheme has no detail layout to watch.
        LegacySession.await(() -> Shadows.shadowOf(screen.reportWebView).getLastLoadData() != null);
        assertTrue(page(screen.reportWebView).contains("Esquema: por adelantado"));
    }
}
