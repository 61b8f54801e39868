/*
 * Drives the legacy profile editing, the referrals tab and the purchases report end to end through
 * LegacySession. signIn keeps the session's token, so a test can call the protected endpoints
 * directly. Some tests use those calls to seed data: a file upload, then a deposit report that
 * points at the uploaded file. Others use them to read back what a screen saved. The screens load
 * their data after setup, so each test waits on a condition over the screen's fields before it
 * asserts anything.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaymentElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.ReferredFragment;
import ui.TicketBuyFragment;
import ui.BaseActivity;

/** The legacy profile edit, referrals and tickets report against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class ProfileAndReferralsTest {
    /**
     * Path prefix of the protected client endpoints; the profile test appends the find_all path to
     * it to read the saved profile back.
     */
    private static final String NODE = "prontipagos-pdv-node-endpoint-ws/ws/protected/v1/";
    /**
     * Token of the session opened in signIn. Each direct backend call passes it, so it acts as the
     * same signed-in user the screens use.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        LegacySession.backend();
        token = LegacySession.open();
    }

    /** These tests change the user's data and report deposits: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    /** The loaded profile is edited (name, then address) and saved; the backend keeps both and the screen closes. */
    @Test
    public void profileEditIsSaved() throws Exception {
        var controller = Robolectric.buildActivity(ProfileUserActivity.class).setup();
        ProfileUserActivity screen = controller.get();
        // The fragments and their views exist only once the profile has loaded, so all three are
        // checked before any field is touched. After that, the personal-data frame is the visible
        // one.
        LegacySession.await(() -> screen.userInfoFragment != null && screen.userInfoFragment.nameView != null
                && screen.addressFragment.streetView != null);
        assertEquals(View.VISIBLE, screen.dataFrame.getVisibility());

        screen.userInfoFragment.nameView.setText("Marisol");
        // Tapping the address tab swaps the visible frame. The name typed before the switch must
        // still reach the backend, as the name assertion below checks.
        screen.findViewById(R.id.txtViewProfileUserTabAddress).performClick();
        assertEquals(View.VISIBLE, screen.addressFrame.getVisibility());

        screen.addressFragment.streetView.setText("Av. Juárez");
        screen.addressFragment.exteriorView.setText("15");
        screen.addressFragment.zipCodeView.setText("06700");
        screen.addressFragment.save();
        // The screen finishing is what the test takes as the end of the save. The profile is then
        // read straight from the backend rather than from the screen.
        LegacySession.await(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // The saved profile sits under payload.myInformationTO, with the name in userInformationTO
        // and the street in addressUserTO.
        var info = LegacySession.get(NODE + "client/myInformation/find_all", token)
                .getAsJsonObject("payload").getAsJsonObject("myInformationTO");
        assertEquals("Marisol", info.getAsJsonObject("userInformationTO").get("name").getAsString());
        assertEquals("Av. Juárez", info.getAsJsonObject("addressUserTO").get("street").getAsString());
    }

    /** With no code kept, the referrals tab fetches the node's referral code, shows and keeps it. */
    @Test
    public void referralsTabFetchesAndKeepsTheCode() throws Exception {
        // The expected code is read from the node endpoint first, so the assertions hold for
        // whatever code the seed gives the node.
        String code = LegacySession.get("prontipagos-pdv-user-endpoint-ws/ws/protected/v1/nodes/finNode", token)
                .getAsJsonObject("payload").getAsJsonObject("nodeTO").get("code").getAsString();
        ReferredActivity screen = Robolectric.buildActivity(ReferredActivity.class).setup().get();
        LegacySession.await(() -> screen.referredFragment.codeView != null
                && code.equals(screen.referredFragment.codeView.getText().toString()));
        assertEquals(code, screen.referredFragment.codeView.getText().toString());
        // The fetched code must also be written to the app's shared preferences under KEY_CODE;
        // this is the kept code that the test's description says is absent at the start.
        assertEquals(code, RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE)
                .getString(ReferredFragment.KEY_CODE, null));
        // Pending fragment transactions are run first, so a dismissed loading dialog is really
        // removed before isAdded is checked.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertFalse(screen.referredFragment.loadingDialog.isAdded());
    }

    /** The purchases tab lists the deposit the node reported. */
    @Test
    public void ticketsReportListsTheReportedPurchase() throws Exception {
        // A deposit report needs an uploaded receipt. The upload's payload is the file's address,
        // which the deposit then sends as urlFile.
        var file = LegacySession.post("prontipagos-pdv-upload-files-endpoint-ws/ws/protected/v1/file/upload",
                "{\"data\":\"cmVjaWJv\",\"name\":\"recibo.jpg\",\"mimeType\":\"image/jpeg\"}", token);
        var deposit = LegacySession.post("prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/client/depositReport",
                "{\"bankId\":1,\"urlFile\":\"" + file.get("payload").getAsString() + "\"}", token);
        // The deposit must be accepted with code 0 before the screen opens; otherwise the report
        // would not hold the single row checked below.
        assertEquals(0, deposit.get("code").getAsInt());

        ReportTicketsActivity screen = Robolectric.buildActivity(ReportTicketsActivity.class).setup().get();
        // The first page of the report's view pager is the purchases tab.
        TicketBuyFragment purchases = (TicketBuyFragment) screen.viewPagerAdapter.fragmentList.get(0);
        LegacySession.await(() -> purchases.listView != null && purchases.listView.getAdapter() != null);
        // Only one deposit was reported in this test, so the list must hold exactly one row, and
        // that row is described as a deposit.
        var adapter = (BaseReportActivity.ReportAdapter<?>) purchases.listView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Depósito", ((PaymentElement) adapter.items.get(0)).getTransactionDescription());
    }
}
