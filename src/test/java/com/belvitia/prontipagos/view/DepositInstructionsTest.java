/*
 * Starts the bank deposit screen and checks that its title comes from a string resource. It opens
 * and closes the receipt image dialog, then follows the no-reference link. The next screen is
 * started from the intent that link produced, and the test checks that its image is set. No
 * sign-in happens here.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A bank's deposit instructions show the receipt image in a dialog and lead to the no-reference steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class DepositInstructionsTest {

    @Test
    public void depositScreenShowsTheReferenceImageAndOpensTheNoReferenceSteps() {
        SantanderDepositActivity screen = Robolectric.setupActivity(SantanderDepositActivity.class);
        assertEquals(screen.getString(R.string.santander), String.valueOf(screen.getTitle()));

        // Tapping the image area shows an AlertDialog, taken as the latest dialog the shadow
        // recorded.
        screen.findViewById(R.id.lnLayoutImageDeposit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so the looper is idled before checking
        // isShowing.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        screen.findViewById(R.id.txtViewNoRef).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SantanderNoReferenceDepositActivity.class.getName(), next.getComponent().getClassName());
        // The steps screen is built from the recorded intent, so it gets whatever extras the first
        // screen added.
        SantanderNoReferenceDepositActivity steps = Robolectric.buildActivity(SantanderNoReferenceDepositActivity.class, next)
                .setup().get();
        // A null drawable would mean the steps image was never set.
        assertTrue(((ImageView) steps.findViewById(R.id.imgNoReference)).getDrawable() != null);
    }
}
