/*
 * Opens the chat screen from a signed-in LegacySession and checks three things: the WebView's last
 * loaded address, that the delegate holds the very WebView from the layout, and that the action
 * bar title comes from the string resource.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.webkit.WebView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ui.ChatWebViewDelegate;

/** The chat screen shows the chat page, and its delegate holds that page to load it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class ChatWebViewTest {

    @Test
    public void chatPageIsShownAndReloadable() throws Exception {
        LegacySession.backend();
        LegacySession.open();
        ProntipagosChatWebViewActivity screen = Robolectric.buildActivity(ProntipagosChatWebViewActivity.class)
                .setup().get();
        WebView page = screen.findViewById(R.id.webview);
        // The shadow records the last URL handed to the WebView; no page is actually fetched.
        assertEquals("https://www.paymentservice.example/chat/", Shadows.shadowOf(page).getLastLoadedUrl());
        // assertSame, not equals: the delegate must keep the exact view from the layout, so that
        // reloading acts on the page that is shown.
        assertSame(page, ((ChatWebViewDelegate) screen.webViewDelegate).webView);
        assertEquals(screen.getString(R.string.title_activity_chat_web), screen.getSupportActionBar().getTitle());
    }
}
