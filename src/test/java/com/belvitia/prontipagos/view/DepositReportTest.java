/*
 * Drives the legacy deposit screens under Robolectric. One test checks that a bank screen's
 * transfer button hands off to the shared bank detail screen. The others fill the deposit report
 * form, attach a slip picture from the gallery or the camera, and check what the backend recorded
 * or refused. Each test signs in first through LegacySession and restarts it afterwards, so a
 * deposit left pending by one test does not change the next test's starting data.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankDetailActivity;
import com.belvitia.prontipagos.util.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;

/** The legacy bank choice and deposit report against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class DepositReportTest {

    /**
     * The backend is obtained before the session is opened. The returned backend is dropped here
     * because the tests reach it again through LegacySession.backend().
     */
    @Before
    public void signIn() throws Exception {
        LegacySession.backend();
        LegacySession.open();
    }

    /** The report leaves a pending deposit: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    /** A bank without a legacy screen of its own opens the app's account data on that bank and operation. */
    @Test
    public void banamexTransferOpensTheBankDetail() {
        // The bank key extra picks which bank the screen shows, and the title asserted next
        // confirms that the screen took that bank's branch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositsBankActivity.class)
                .putExtra("BANK_KEY_EXTRA", AppConstants.Bank.BANAMEX);
        DepositsBankActivity screen = Robolectric.buildActivity(DepositsBankActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.title_activity_banamex_deposit), String.valueOf(screen.getTitle()));

        screen.findViewById(R.id.transferbutton).performClick();
        // getNextStartedActivity pops the intent that the click started, so the asserts below read
        // exactly this handoff.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BankDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extras are read with a default of 0, so a missing bankId or operationTag fails the
        // assert instead of matching by accident.
        assertEquals(3, next.getIntExtra("bankId", 0));
        assertEquals(1, next.getIntExtra("operationTag", 0));
    }

    /** The form filled from the catalog, with the slip's picture, reports a deposit the back office can review. */
    @Test
    public void completedFormReportsTheDeposit() throws Exception {
        BuyReportActivity screen = Robolectric.buildActivity(BuyReportActivity.class).setup().get();
        // Waits until the account spinner has an adapter, because selecting on an unfilled spinner
        // would not pick a bank.
        LegacySession.await(() -> screen.bankAccountSpinner.getAdapter() != null);
        screen.paymentTypeSpinner.setSelection(1);
        screen.bankAccountSpinner.setSelection(1);
        // Idling the main looper delivers the spinner selection callbacks, which set selectedBank
        // and show or hide the hour field.
        ShadowLooper.idleMainLooper();
        assertEquals("BBVA", screen.selectedBank.toString());
        // This payment type and bank show the hour container, which is why a time is entered
        // below. The refused-report test picks a combination where it stays hidden.
        assertEquals(View.VISIBLE, screen.hourContainer.getVisibility());

        screen.amountField.setText("500");
        screen.operationNumberField.setText("123456");
        screen.transactionNumberField.setText("987654");
        screen.depositDateLabel.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 appears as month 01 in the label. The positive
        // button hands the date to the screen's listener, and idling the looper lets the label be
        // written.
        date.updateDate(2026, 0, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026-01-15", screen.depositDateLabel.getText().toString());
        screen.depositTimeText.performClick();
        // OK is pressed without touching the picker, so the dialog's current time is accepted
        // unchanged and written with seconds appended.
        screen.timeDialog.findViewById(R.id.btn_ok_dialog_time).performClick();
        assertEquals("13:00:00", screen.depositTimeText.getText().toString());

        Uri slip = Uri.parse("content://media/external/images/media/1");
        // The shadow content resolver serves the PNG bytes for this address, so the activity can
        // read and encode the picture as if a picker had returned it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(slip, new ByteArrayInputStream(png()));
        screen.selectFileButton.performClick();
        ListView sources = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Entry 1 is the source whose result carries the picked address in its data intent, unlike
        // entry 0, which the camera test uses.
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // receiveResult replays the pick into the activity's result handling, with the slip's
        // address as the data.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(slip));
        assertTrue(screen.encodedImage != null);

        screen.sendReportButton.performClick();
        // sending is already true right after the click and before any answer, so the wait below
        // observes a real transition.
        assertTrue(screen.sending);
        LegacySession.await(() -> !screen.sending);
        // One pending deposit on the backend shows that the report was stored. The cleared amount
        // and the closed loading dialog show that the screen reset after success.
        assertEquals(1, LegacySession.backend().pendingDepositIds().size());
        assertEquals("", screen.amountField.getText().toString());
        assertFalse(screen.loadingDialog.isShowing());
    }

    /** A report the backend refuses (no slip's picture) frees and empties the form and shows its message. */
    @Test
    public void refusedReportShowsTheServersMessage() throws Exception {
        BuyReportActivity screen = Robolectric.buildActivity(BuyReportActivity.class).setup().get();
        LegacySession.await(() -> screen.bankAccountSpinner.getAdapter() != null);
        // Type 2 with account 3 gives a combination without the hour field. The date is typed
        // straight into the label instead of going through the picker.
        screen.paymentTypeSpinner.setSelection(2);
        screen.bankAccountSpinner.setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.hourContainer.getVisibility());
        screen.amountField.setText("250.50");
        screen.operationNumberField.setText("654321");
        screen.depositDateLabel.setText("2026-01-15");

        // No picture is attached, so encodedImage stays null and the backend answers with a
        // refusal whose message the screen shows as a toast.
        screen.sendReportButton.performClick();
        assertTrue(screen.sending);
        LegacySession.await(() -> !screen.sending);
        assertEquals("Adjunta la foto del comprobante", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.amountField.getText().toString());
        assertTrue(screen.sendReportButton.isEnabled());
        // An empty pending list confirms that the refusal stored nothing.
        assertTrue(LegacySession.backend().pendingDepositIds().isEmpty());
    }

    /** A 1x1 PNG. */
    /** The camera source hands the camera app a content address of the app's own file; the photo it takes is the slip. */
    @Test
    public void cameraPhotoBecomesTheSlip() throws Exception {
        BuyReportActivity screen = Robolectric.buildActivity(BuyReportActivity.class).setup().get();
        screen.selectFileButton.performClick();
        ListView sources = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Entry 0 starts the camera for a result, passing an output address in EXTRA_OUTPUT.
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Checks for a content scheme rather than a file path, then writes the bytes itself to
        // that address in the camera app's place.
        assertEquals("content", output.getScheme());
        try (OutputStream photo = screen.getContentResolver().openOutputStream(output)) {
            photo.write(png());
        }
        // The camera result carries no data intent, so the screen must read the picture from the
        // output address it chose.
        Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(screen.encodedImage != null);
    }

    /**
     * Each call decodes the string again and returns a new array. Both the gallery and camera
     * tests feed these bytes where the activity reads its picture.
     */
    private static byte[] png() {
        return java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    }
}
