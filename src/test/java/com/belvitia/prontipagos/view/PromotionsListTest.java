/*
 * Opens the promotions screen with a signed-in session and waits until its list gets an adapter.
 * It then checks that the progress bar is hidden, that the list is not empty and that the first
 * promotion has a positive start date. A tap on the first row must open a dialog, found as the
 * latest dialog Robolectric recorded, and a click on that dialog's secondImage2 view must close
 * it.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The current promotions are listed, and a tap shows the promotion's picture in a popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class PromotionsListTest {

    @Test
    public void promotionsAreListedAndOpenInAPopup() throws Exception {
        LegacySession.backend();
        LegacySession.open();
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        LegacySession.await(() -> screen.promotionsList.getAdapter() != null);
        // The progress bar is expected to be gone once the adapter is set, so the list is not left
        // behind a spinner.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(screen.promotionsList.getAdapter().getCount() > 0);
        AdvertisementVO first = (AdvertisementVO) screen.promotionsList.getAdapter().getItem(0);
        assertTrue(first.getStartDate() > 0);

        // performItemClick with a null view and an id of 0 is enough to run the list's item
        // listener for position 0.
        screen.promotionsList.performItemClick(null, 0, 0);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.secondImage2).performClick();
        assertTrue(!popup.isShowing());
    }
}
