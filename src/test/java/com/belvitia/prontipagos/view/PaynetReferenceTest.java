/*
 * Checks that the Paynet code screen fills its reference text with the reference the backend gives
 * for 101, and that it draws a barcode image. The screen is opened only after a session is open.
 * The text is read once it is non-empty, because the reference arrives after setup has returned.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Paynet screen shows the commerce's reference from the backend, as text and as a barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class PaynetReferenceTest {

    @Test
    public void showsTheReferenceOfTheSignedInCommerce() throws Exception {
        LegacySession.open();

        CodePaynetActivity screen = Robolectric.setupActivity(CodePaynetActivity.class);
        TextView reference = screen.findViewById(R.id.txtViewPaynetUniqueReference);
        LegacySession.await(() -> reference.getText().length() > 0);
        // The expected value comes from the backend itself, so the assertion holds for whatever
        // reference the seed assigns.
        assertEquals(LegacySession.backend().paynetReference(101), reference.getText().toString());
        assertNotNull(((ImageView) screen.findViewById(R.id.barcode)).getDrawable());
    }
}
