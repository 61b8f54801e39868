/*
 * Every member is static, and the private constructor prevents instances. Most helpers turn
 * missing or bad input into a caller-given fallback instead of throwing. Aliases such as
 * showServiceError, handleError, formatApiDate or writeResponseBodyToDisk forward to one body, so
 * a change there reaches every alias. The backend date formats share one SimpleDateFormat
 * instance, which parseDate locks while parsing. Display and service dates instead build a fresh
 * formatter on each call. Messages appear as long toasts, except in showErrorDialog, which uses an
 * alert with an OK button.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AddressUserTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Static helpers of the legacy view/ screens: keyboard, empty-field checks, dates and amounts, messages, fonts,
 * downloaded files and device facts. One class for the names the screens import it under (m3, util, utils,
 * helpers, common); synonyms the screens call under several names share one body.
 */
public final class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * Spanish (Mexico) locale used by every date format here.
     */
    private static final Locale MX = new Locale("es", "MX");

    /** Dates as the backend writes them. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", MX);
    /**
     * Same instance as DATE_FORMAT, so a parseDate lock taken under any of the three names is one
     * lock.
     */
    public static final DateFormat SELL_DATE_FORMAT = DATE_FORMAT;
    public static final DateFormat TRANSACTION_DATE_FORMAT = DATE_FORMAT;
    /** Dates as the screens show them. */
    public static final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", MX);
    /**
     * Built with the device's default locale symbols, so the grouping and decimal marks follow the
     * device setting.
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("#,##0.00");

    private static final String DISPLAY_DAY = "dd/MM/yyyy";
    private static final String SERVICE_DAY = "yyyy-MM-dd";
    /**
     * Whole-string match: "12.5" and "12" pass, while "12.", ".5" and "1.234" fail.
     */
    private static final Pattern AMOUNT = Pattern.compile("\\d+(\\.\\d{1,2})?");

    private AppUtils() {
    }

    // ---- keyboard and fields ----------------------------------------------------------------------------------

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(EditText field) {
        return field == null || isEmpty(field.getText().toString());
    }

    public static boolean isEmpty(TextInputLayout layout) {
        // Null at any level (layout, its EditText, the text) counts as empty, so a layout without
        // an EditText reads as empty.
        return layout == null || isEmpty(layout.getEditText());
    }

    public static boolean isFieldEmpty(TextInputLayout layout) {
        return isEmpty(layout);
    }

    public static boolean isEditTextEmpty(EditText field) {
        return isEmpty(field);
    }

    public static boolean matchesRegex(String regex, String text) {
        // Pattern.matches compiles the regex on each call and needs the whole text to match. A
        // null regex or text gives false.
        return regex != null && text != null && Pattern.matches(regex, text);
    }

    /** An amount of money: digits with at most two decimals. */
    public static boolean isValidAmount(String text) {
        // Surrounding spaces are trimmed before the check, so " 10.50 " passes.
        return text != null && AMOUNT.matcher(text.trim()).matches();
    }

    /** The reference length of a four-character type-and-length code ("N010" is 10); 0 when it has none. */
    public static int getReferenceLength(String typeLength) {
        // A null or one-character code has no length part and gives 0.
        if (typeLength == null || typeLength.length() < 2) {
            return 0;
        }
        try {
            // Everything after the first character is parsed, so "NABC" falls into the catch and
            // gives 0, while "X1234" gives 1234.
            return Integer.parseInt(typeLength.substring(1).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Digits of a phone number, after the given prefix when there is one. */
    public static String formatMsisdn(String msisdn, String prefix) {
        // Every non-digit is removed: "(55) 1234-5678" with prefix "52" gives "525512345678". A
        // null number leaves only the prefix.
        String digits = msisdn == null ? "" : msisdn.replaceAll("\\D", "");
        return prefix == null ? digits : prefix + digits;
    }

    /** The password as the legacy services take it: UTF-8 bytes in Base64. */
    public static String encode(String text) {
        // NO_WRAP keeps the Base64 text on one line, with no trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    // ---- numbers ------------------------------------------------------------------------------------------------

    public static double parseAmount(String text, int fallback) {
        return parseNumber(text, fallback);
    }

    public static double parseNumber(String text, int fallback) {
        try {
            // Commas and dollar signs are stripped first, so "$1,234.50" gives 1234.5. Null text
            // or anything unparsable throws a RuntimeException, which is caught and returns the
            // fallback as a double.
            return Double.parseDouble(text.replace(",", "").replace("$", "").trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static long parseLong(String text, long fallback) {
        // The boxed overload returns null on failure, and that null is then replaced by the
        // primitive fallback. For example, " 42 " gives 42.
        Long value = parseLong(text, (Long) null);
        return value == null ? fallback : value;
    }

    public static Long parseLong(String text, Long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static String formatAmount(double amount, Context context) {
        // 1234.5 comes out as "$ 1,234.50" where the locale groups with commas and uses a decimal
        // point.
        return "$ " + amountFormat.format(amount);
    }

    // ---- dates --------------------------------------------------------------------------------------------------

    public static Date parseDate(DateFormat format, String text, Date fallback) {
        // A null text returns the fallback without touching the format.
        if (text == null) {
            return fallback;
        }
        try {
            // SimpleDateFormat keeps parse state inside the instance, and the backend formats are
            // shared statics, so the parse holds the format's lock.
            synchronized (format) {
                return format.parse(text);
            }
        } catch (ParseException e) {
            return fallback;
        }
    }

    /** The date shown to the user (day/month/year), or the fallback when there is no date. */
    public static String formatDisplayDate(Date date, String fallback) {
        // A new formatter on each call means no formatter instance is shared between callers.
        return date == null ? fallback : new SimpleDateFormat(DISPLAY_DAY, MX).format(date);
    }

    public static String formatDate(Date date, String fallback) {
        return formatDisplayDate(date, fallback);
    }

    /** The date as the report services take it (year-month-day), or the fallback when there is no date. */
    public static String formatServiceDate(Date date, String fallback) {
        return date == null ? fallback : new SimpleDateFormat(SERVICE_DAY, MX).format(date);
    }

    public static String formatApiDate(Date date, String fallback) {
        return formatServiceDate(date, fallback);
    }

    /** This moment moved by the given number of days (negative: into the past). */
    public static Date offsetDate(int days) {
        // Calendar.add carries over month and year boundaries and keeps the time of day, so -7
        // gives the same clock time seven days back.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    public static Date daysAgo(int days) {
        return offsetDate(days);
    }

    // ---- messages -----------------------------------------------------------------------------------------------

    public static void showMessage(String message, Context context) {
        // Every message goes out as a long toast, whichever overload is called.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String message) {
        showMessage(message, context);
    }

    public static void showError(String message, Context context) {
        showMessage(message, context);
    }

    /** The message of a legacy error code: 1004 the service failed, 1005 no connection, else a generic error. */
    public static void showError(Context context, int code) {
        // The code picks the string resource through errorMessageId, which the dialog variant also
        // uses.
        showMessage(context.getString(errorMessageId(code)), context);
    }

    public static void showServiceError(Context context, int code) {
        showError(context, code);
    }

    public static void handleError(Context context, int code) {
        showError(context, code);
    }

    public static void showErrorDialog(Context context, int code) {
        // The OK button has no listener of its own, so pressing it just closes the dialog.
        new AlertDialog.Builder(context).setMessage(errorMessageId(code)).setPositiveButton(android.R.string.ok, null).show();
    }

    private static int errorMessageId(int code) {
        if (code == 1004) {
            return R.string.legacy_error_service;
        }
        if (code == 1005) {
            return R.string.legacy_error_connection;
        }
        // Any code other than 1004 or 1005, including 0 and negative codes, gets the generic text.
        return R.string.legacy_error_generic;
    }

    /** The text of a sale's status: 0 approved, another code refused, none unknown. */
    public static int getStatusMessageId(Integer status) {
        if (status == null) {
            return R.string.legacy_status_unknown;
        }
        return status == 0 ? R.string.legacy_status_approved : R.string.legacy_status_refused;
    }

    // ---- fonts --------------------------------------------------------------------------------------------------

    public static void applyFont(Context context, String asset, TextView... views) {
        applyFont(context, asset, Typeface.NORMAL, views);
    }

    /** Sets the font of the given asset in the given style; the views keep their font when the asset is missing. */
    public static void applyFont(Context context, String asset, int style, TextView... views) {
        Typeface typeface;
        try {
            // createFromAsset throws a RuntimeException for a missing or unreadable asset.
            // Catching it leaves every view unchanged.
            typeface = Typeface.createFromAsset(context.getAssets(), asset);
        } catch (RuntimeException e) {
            Log.w(TAG, "Font not found: " + asset);
            return;
        }
        for (TextView view : views) {
            // Null entries in the varargs are skipped, so optional views can be passed as they
            // are.
            if (view != null) {
                view.setTypeface(typeface, style);
            }
        }
    }

    public static void applyFontStyle(Context context, String asset, int style, TextView... views) {
        applyFont(context, asset, style, views);
    }

    // ---- files --------------------------------------------------------------------------------------------------

    public static String bodyToString(ResponseBody body) {
        try {
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            return body.string();
        } catch (IOException e) {
            Log.e(TAG, "Unreadable body", e);
            return "";
        }
    }

    /** Writes a downloaded body to the file; false when it could not. */
    public static boolean saveToFile(File file, ResponseBody body) {
        // Both streams close when the block ends, whether the copy finishes or an IOException
        // stops it.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1, writing only the n bytes each read
            // filled.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Could not save " + file, e);
            return false;
        }
    }

    public static boolean saveDocument(File file, ResponseBody body) {
        return saveToFile(file, body);
    }

    public static boolean writeResponseBodyToDisk(File file, ResponseBody body) {
        return saveToFile(file, body);
    }

    /**
     * Saves the picture in the app's cache and gives its content address (the app's FileProvider) to share; null when
     * it could not.
     */
    public static Uri createShareUri(Context context, Bitmap bitmap) {
        // The timestamp in the name gives each share its own file in the cache directory.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            Log.e(TAG, "Could not save the picture", e);
            return null;
        }
    }

    // ---- device and account -------------------------------------------------------------------------------------

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        // -1 stands for any transport, so only an active network with capabilities is needed.
        return hasTransport(context, -1);
    }

    public static boolean isWifiConnected(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static boolean hasTransport(Context context, int transport) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // A missing connectivity service, or no capabilities for the active network, gives false.
        return caps != null && (transport < 0 || caps.hasTransport(transport));
    }

    /** The shop's address in one line (street and numbers, neighbourhood, town, state, zip code); "" when none. */
    public static String buildUserAddress(LoginResponseTO login) {
        // A null login, information or address object all end in the empty result.
        MyInformationTO info = login == null ? null : login.getMyInformationTO();
        AddressUserTO a = info == null ? null : info.getAddressUserTO();
        if (a == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Street and numbers are joined by spaces first, skipping missing numbers, and then count
        // as one comma-separated part.
        String street = join(" ", a.getStreet(), a.getExteriorNumber(), a.getInteriorNumber());
        // The zip code appears only when present, with its "C.P. " prefix. For example, street
        // "Reforma", number "10", no interior number, neighbourhood "Centro", an empty town, state
        // "CDMX" and zip "06000" give "Reforma 10, Centro, CDMX, C.P. 06000".
        for (String part : new String[]{street, a.getNeighborhood(), a.getTown(), a.getState(),
                TextUtils.isEmpty(a.getZipCode()) ? null : "C.P. " + a.getZipCode()}) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes in only before the second and later parts, so empty parts
                // leave no stray commas.
                sb.append(sb.length() == 0 ? "" : ", ").append(part);
            }
        }
        return sb.toString();
    }

    public static String getAddress(LoginResponseTO login) {
        return buildUserAddress(login);
    }

    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                sb.append(sb.length() == 0 ? "" : sep).append(p);
            }
        }
        return sb.toString();
    }
}
