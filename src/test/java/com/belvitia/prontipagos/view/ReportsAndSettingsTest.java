package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.model.ws.Account;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import services.SessionTimerService;
import ui.BaseActivity;

/** Legacy reports and settings against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class ReportsAndSettingsTest {

    @Test
    public void dailyBalanceListsTheNodesAccount() throws Exception {
        LegacySession.backend();
        LegacySession.open();
        EstadoCuentaActivity screen = Robolectric.buildActivity(EstadoCuentaActivity.class).setup().get();
        LegacySession.await(() -> screen.balanceFragment.getListAdapter() != null);

        Account account = (Account) screen.balanceFragment.getListAdapter().getItem(0);
        assertEquals(501L, (long) account.getAccountId());
        assertEquals(300.0, account.getCurrentBalance(), 0.001);
        assertEquals(View.GONE, screen.balanceFragment.emptyView.getVisibility());
    }

    @Test
    public void sessionLimitStartsTheTimerAndShowsTheTimeLeft() throws Exception {
        LegacySession.open();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.pickerDateLayout.getVisibility());
        screen.picker.setValue(2);
        screen.acceptButton.performClick();

        Intent started = Shadows.shadowOf(screen).getNextStartedService();
        assertEquals(3, started.getIntExtra("time", 0));
        assertEquals(3, screen.prefs.getInt("SETTINGS_OPTION_SELECTED", -1));
        // The timer's first tick reaches the screen, which shows the time left.
        Robolectric.buildService(SessionTimerService.class, started).create().startCommand(0, 1);
        LegacySession.await(() -> screen.sessionActive);
        assertEquals(View.VISIBLE, screen.infoLayout.getVisibility());
        assertTrue(screen.timerText.getText().toString().matches("03:00:00|02:59:5\\d"));

        // When the limit runs out the session is closed and sign-in opens.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertNull(screen.prefs.getString(BaseActivity.KEY_TOKEN, null));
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
        tx.setDateCreated(new Date());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QrElektraPaymentTicketActivity.class)
                .putExtra("ELEKTRA_TRANSACTION", tx);
        QrElektraPaymentTicketActivity screen =
                Robolectric.buildActivity(QrElektraPaymentTicketActivity.class, start).setup().get();

        assertEquals("REF-1", screen.referenceText.getText().toString());
        assertEquals("$ 350.50", screen.totalAmountLabelText.getText().toString());
        assertEquals(View.GONE, screen.newChargeButton.getVisibility());
        screen.finishButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoStepSettingsShowTheUsersStateAndAskThePasswordToEnableIt() throws Exception {
        LegacySession.open();
        ProfileSecurity2FAActivity screen = Robolectric.buildActivity(ProfileSecurity2FAActivity.class).setup().get();
        LegacySession.await(() -> screen.inactiveLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.activeLayout.getVisibility());
        screen.enable2FAButton.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtectedLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("REDIRECT_ACTIVITY_KEY", 0));
    }

    @Test
    public void subNodeStatementShowsTheLastWeeksStatement() throws Exception {
        LegacySession.open();
        BankStatementSubActivity screen = Robolectric.buildActivity(BankStatementSubActivity.class).setup().get();
        LegacySession.await(() -> screen.node != null);
        assertTrue(screen.searchButton.isEnabled());

        // The statement is of the session node's account; it needs the write permission.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.reportDetail.getVisibility());
    }

    @Test
    public void monthlyStatementShowsTheCurrentMonthsStatement() throws Exception {
        LegacySession.open();
        BankStatementActivity screen = Robolectric.buildActivity(BankStatementActivity.class).setup().get();
        LegacySession.await(() -> screen.nodeTO != null);

        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.reportDetail.getVisibility());

        // A past month: its statement runs from its first day to its last.
        screen.monthSpinner.setSelection(1);
        LegacySession.await(() -> screen.periodLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.reportDetail.getVisibility());
        screen.searchButton.performClick();
        LegacySession.await(() -> screen.reportDetail.getVisibility() == View.VISIBLE);
        YearMonth month = YearMonth.now().minusMonths(1);
        String html = new String(Base64.decode(Shadows.shadowOf(screen.reportWebView).getLastLoadData().data, Base64.DEFAULT));
        assertTrue(html, html.contains("Periodo: " + month.atDay(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                + " a " + month.atEndOfMonth().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
    }
}
