package com.belvitia.prontipagos.view;

import android.content.Context;

import androidx.core.content.FileProvider;

import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** The stand-in backend the legacy screens' ApiClient reads (one per run, as the client is one), and a session. */
final class LegacySession {
    static final String USER = "sol@example.com";
    /** The test user's password, as the tests have left it. */
    static String password = "Secreto123!";
    private static StandInBackend backend;
    private static int devices;

    private LegacySession() {
    }

    static synchronized StandInBackend backend() {
        if (backend == null) {
            backend = StandInBackend.start();
        }
        System.setProperty("backend.url", backend.baseUrl());
        return backend;
    }

    /** A fresh backend from the seed, for the tests after one that spent the node's balance or changed its data. */
    static synchronized void restart() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        password = "Secreto123!";
        backend();
    }

    /** Signs in from a new device through the backend and returns the access token, null when refused. */
    static String signIn(String user, String password) throws Exception {
        String json = "{\"username\":\"" + user + "\",\"password\":\"" + password
                + "\",\"deviceId\":\"robolectric-" + (++devices) + "\"}";
        Request request = new Request.Builder()
                .url(backend().baseUrl() + "prontipagos-login-keycloak/ws/v1/login/standard")
                .header("user-agent", "robolectric")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            var body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.get("code").getAsInt() == 0
                    ? body.getAsJsonObject("payload").get("accessToken").getAsString() : null;
        }
    }

    /** Posts the JSON body to the backend path (no session) and returns the backend's answer. */
    static com.google.gson.JsonObject post(String path, String json) throws Exception {
        return post(path, json, null);
    }

    /** Posts the JSON body to the backend path with the given access token (none when null). */
    static com.google.gson.JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder builder = new Request.Builder().url(backend().baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        Request request = builder.build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The backend's answer to a GET of the path with the given access token. */
    static com.google.gson.JsonObject get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(backend().baseUrl() + path)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The HTTP status of listing the devices with the given access token. */
    static int devices(String token) throws Exception {
        Request request = new Request.Builder()
                .url(backend().baseUrl() + "prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user/device/findAll")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Keeps a session of the test user where the legacy screens read it; returns its access token. */
    static String open() throws Exception {
        // FileProvider keeps each authority's roots, under the previous test's data directory, for the JVM's life.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        String token = signIn(USER, password);
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(BaseActivity.KEY_TOKEN, token).putString(BaseActivity.KEY_USERNAME, USER).commit();
        return token;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
