package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belvitia.prontipagos.shared.KeyDictionary;
import com.belvitia.prontipagos.shared.network.DateTimeDeserializer;
import com.belvitia.prontipagos.model.ws.Balance;
import com.belvitia.prontipagos.model.ws.PaymentReport;
import com.belvitia.prontipagos.model.ws.SaleReport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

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

    private final String baseUrl;
    public final LegacyService service;
    public final LegacyService accountApi;
    public final LegacyService api;
    public final LegacyService passwordApi;
    public final LegacyService paymentApi;
    public final LegacyService cardService;
    public final LegacyService authService;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                // Answers reach the screens on the main thread (Retrofit does so by itself only on a device).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Date.class, new DateTimeDeserializer(0))
                        .registerTypeAdapter(Long.class, (JsonDeserializer<Long>) ApiClient::epochOrNumber)
                        .registerTypeAdapter(Integer.class, (JsonDeserializer<Integer>) ApiClient::flagOrNumber)
                        .registerTypeAdapter(Balance.class, (JsonDeserializer<Balance>) ApiClient::balance)
                        .registerTypeAdapter(SaleReport.class, (JsonDeserializer<SaleReport>) ApiClient::saleReport)
                        .registerTypeAdapter(PaymentReport.class, (JsonDeserializer<PaymentReport>) ApiClient::paymentReport)
                        .registerTypeAdapter(com.google.gson.reflect.TypeToken.getParameterized(
                                com.belvitia.prontipagos.shared.network.response.ResponseItem.class, String.class).getType(),
                                (JsonDeserializer<Object>) ApiClient::tokenItem)
                        .registerTypeAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.belvitia.prontipagos.model.ws.Product>>() {
                        }.getType(), (JsonDeserializer<java.util.List<com.belvitia.prontipagos.model.ws.Product>>) ApiClient::products)
                        .create()))
                .build();
        service = retrofit.create(LegacyService.class);
        accountApi = service;
        api = service;
        passwordApi = service;
        paymentApi = service;
        cardService = service;
        authService = service;
    }

    /**
     * The daily balance report answers its node's account snapshots as a list (in the backend's envelope's
     * payload): the accounts of the node.
     */
    static Balance balance(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject() && json.getAsJsonObject().has("payload")) {
            json = json.getAsJsonObject().get("payload");
        }
        if (json.isJsonArray()) {
            JsonObject balance = new JsonObject();
            balance.add("accounts", json);
            JsonArray accounts = json.getAsJsonArray();
            if (accounts.size() > 0 && accounts.get(0).getAsJsonObject().has("nodeId")) {
                balance.add("nodeId", accounts.get(0).getAsJsonObject().get("nodeId"));
            }
            json = balance;
        }
        return new Gson().fromJson(json, Balance.class);
    }

    /** A number, or a date the backend writes as text (read as its epoch milliseconds, as the legacy models keep it). */
    static Long epochOrNumber(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isNumber()) {
            return value.getAsLong();
        }
        String text = value.getAsString().trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            Date date = context.deserialize(json, Date.class);
            return date == null ? null : date.getTime();
        }
    }

    /** A number, or a flag the backend writes as a boolean (read as 1 or 0, as the legacy models keep flags). */
    static Integer flagOrNumber(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        return value.isBoolean() ? (value.getAsBoolean() ? 1 : 0) : value.getAsInt();
    }

    /** The sales report answers its sales as a list (in the backend's envelope's payload): the report's sells. */
    static SaleReport saleReport(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject() && json.getAsJsonObject().has("payload")) {
            json = json.getAsJsonObject().get("payload");
        }
        if (json.isJsonArray()) {
            JsonObject report = new JsonObject();
            report.add("sells", json);
            json = report;
        }
        return new Gson().fromJson(json, SaleReport.class);
    }

    /**
     * The payments report answers the node's shopping log (in the backend's envelope's payload): each deposit
     * report is a purchase (kind, bank, bank reference, date, amount).
     */
    static PaymentReport paymentReport(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject() && json.getAsJsonObject().has("payload")) {
            json = json.getAsJsonObject().get("payload");
        }
        if (json.isJsonArray()) {
            JsonArray purchases = new JsonArray();
            for (JsonElement element : json.getAsJsonArray()) {
                JsonObject log = element.getAsJsonObject();
                JsonObject purchase = new JsonObject();
                purchase.add("id", log.get("id"));
                purchase.add("amount", log.get("importe"));
                purchase.add("realAmount", log.get("importe"));
                purchase.add("bank", log.get("bancoId"));
                purchase.add("reference", log.get("authBancaria"));
                purchase.add("transactionDescription", log.get("tipoPago"));
                if (log.has("creado") && !log.get("creado").isJsonNull()) {
                    Date created = context.deserialize(log.get("creado"), Date.class);
                    purchase.addProperty("date", created.getTime());
                }
                purchases.add(purchase);
            }
            JsonObject report = new JsonObject();
            report.add("reportTO", purchases);
            json = report;
        }
        return new Gson().fromJson(json, PaymentReport.class);
    }

    /**
     * The sign-up answers its tracking, and the confirmation of its code the new session (each in the envelope's
     * payload): the legacy screens read each as its token.
     */
    static Object tokenItem(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonElement payload = json.isJsonObject() ? json.getAsJsonObject().get("payload") : null;
        if (payload != null && payload.isJsonObject()) {
            JsonObject tokens = payload.getAsJsonObject();
            json = json.deepCopy();
            json.getAsJsonObject().add("payload", tokens.has("accessToken") ? tokens.get("accessToken") : tokens.get("token"));
        }
        return new Gson().fromJson(json, type);
    }

    public static ApiClient create() {
        return getInstance();
    }

    /**
     * The product lists come in the backend's envelope: its payload, or null when it holds none (a refused or
     * empty list), as the screens take an empty answer.
     */
    static java.util.List<com.belvitia.prontipagos.model.ws.Product> products(JsonElement json, Type type,
                                                                             JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            json = json.getAsJsonObject().get("payload");
        }
        if (json == null || !json.isJsonArray()) {
            return null;
        }
        java.util.List<com.belvitia.prontipagos.model.ws.Product> products = new java.util.ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            products.add(context.deserialize(element, com.belvitia.prontipagos.model.ws.Product.class));
        }
        return products;
    }

    public static synchronized ApiClient getInstance() {
        String url = baseUrl();
        if (instance == null || !url.equals(instance.baseUrl)) {
            instance = new ApiClient(url);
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
