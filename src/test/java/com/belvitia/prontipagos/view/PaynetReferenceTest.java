package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;


import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** L18: the Paynet screen shows the commerce's reference from the backend, as text and as a barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class PaynetReferenceTest {
    private final StandInBackend backend = StandInBackend.start();

    @After
    public void stop() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void showsTheReferenceOfTheSignedInCommerce() throws Exception {
        System.setProperty("backend.url", backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE)
                .edit().putString(BaseActivity.KEY_TOKEN, signIn("sol@example.com", "Secreto123!")).commit();

        CodePaynetActivity screen = Robolectric.setupActivity(CodePaynetActivity.class);
        TextView reference = screen.findViewById(R.id.txtViewPaynetUniqueReference);
        for (int i = 0; i < 100 && reference.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(backend.paynetReference(101), reference.getText().toString());
        assertNotNull(((ImageView) screen.findViewById(R.id.barcode)).getDrawable());
    }

    private String signIn(String user, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl()
                + "prontipagos-login-keycloak/ws/v1/login/standard").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"deviceId\":\"t1\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("payload")
                    .get("accessToken").getAsString();
        }
    }
}
