/*
 * Opens the tutorials screen with a signed-in session. Once its adapter has rows, it checks that
 * the screen's videos include one titled "Cómo vender una recarga".
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertTrue;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.model.ws.response.VideoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tutorials screen lists the backend's tutorial videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class TutorialsListTest {

    @Test
    public void listsTheTutorialVideos() throws Exception {
        LegacySession.open();
        TutorialsActivity screen = Robolectric.buildActivity(TutorialsActivity.class).setup().get();
        // The videos arrive from the backend after setup, so the test waits for a non-empty
        // adapter before reading the list.
        LegacySession.await(() -> screen.adapter.getItemCount() > 0);

        // anyMatch makes the check independent of the videos' order and of how many others the
        // backend returns.
        assertTrue(screen.videos.stream().map(VideoResponse::getTitle).anyMatch("Cómo vender una recarga"::equals));
    }
}
