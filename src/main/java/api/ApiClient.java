package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belvitia.prontipagos.shared.KeyDictionary;
import com.belvitia.prontipagos.shared.network.DateTimeDeserializer;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.BaseActivity;

/**
 * The legacy view/ screens' HTTP client: one Retrofit over the app's backend, its services, and the
 * Authorization header built from the session the legacy screens keep. One class for the names the screens
 * import it under (api, r3, network, service); the names they call a member under share one body.
 * The base URL is the system property "backend.url" when set (runs against the stand-in backend), else
 * KeyDictionary.BASEURL.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final LegacyService service;
    public final LegacyService accountApi;
    public final LegacyService api;
    public final LegacyService passwordApi;
    public final LegacyService paymentApi;
    public final LegacyService cardService;
    public final LegacyService authService;

    private ApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                // Answers reach the screens on the main thread (Retrofit does so by itself only on a device).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Date.class, new DateTimeDeserializer(0)).create()))
                .build();
        service = retrofit.create(LegacyService.class);
        accountApi = service;
        api = service;
        passwordApi = service;
        paymentApi = service;
        cardService = service;
        authService = service;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(baseUrl());
        }
        return instance;
    }

    static String baseUrl() {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            return KeyDictionary.BASEURL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** "Bearer" and the session's token, or null when no session is kept. */
    public String authHeader(Context context) {
        String token = context.getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE)
                .getString(BaseActivity.KEY_TOKEN, null);
        return token == null ? null : "Bearer " + token;
    }

    public String getAuthHeader(Context context) {
        return authHeader(context);
    }

    public String getToken(Context context) {
        return authHeader(context);
    }

    public String token(Context context) {
        return authHeader(context);
    }

    public String authToken(Context context) {
        return authHeader(context);
    }

    public String getAuthToken(Context context) {
        return authHeader(context);
    }

    public String buildAuth(Context context) {
        return authHeader(context);
    }

    public String buildHeader(Context context) {
        return authHeader(context);
    }

    public String basicAuth(Context context) {
        return authHeader(context);
    }

    public String getBasicAuthHeader(Context context) {
        return authHeader(context);
    }

    /** The Authorization header as a header map, empty when no session is kept. */
    public Map<String, String> getHeaders(Context context) {
        String auth = authHeader(context);
        return auth == null ? Collections.emptyMap() : Collections.singletonMap("Authorization", auth);
    }
}
