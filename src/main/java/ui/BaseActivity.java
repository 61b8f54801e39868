package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belvitia.prontipagos.model.ws.UserDto;
import com.belvitia.prontipagos.util.AppConstants;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import jwt.JwtDecoder;
import services.SessionTimerService;

/**
 * Base of the legacy view/ screens: the session kept in the legacy preferences (tokens, user, node), its check
 * on each screen, the toolbar title and back button, and analytics. One class for the names the screens extend
 * (ui, common, activities, screens, base); the names they call a member under share one body.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The legacy screens' preferences file. */
    public static final String PREFS = "UserDataThumbsUp";
    /** The session's token, under the name the legacy sign-in screens keep it (JWT). */
    public static final String KEY_TOKEN = "JWT";
    public static final String KEY_JWT = KEY_TOKEN;
    public static final String KEY_USERNAME = "USERNAME";
    public static final String KEY_MSISDN = "MSISDN";
    public static final String KEY_NODE_ID = "NODE_ID";
    public static final String KEY_NODE_NAME = "NODE_NAME";
    public static final String KEY_NODE_PARENT = "NODE_PARENT";
    public static final String KEY_USER_ID = "USER_ID";
    public static final String KEY_USER_STATUS = "SHARED_PREFS_USER_STATUS";
    public static final String KEY_NODE_TYPE = "SHARED_PREFS_NODE_TYPE";
    public static final String KEY_NEXT_MODAL_TIME = "SHARED_PREFS_NEXT_MODAL_TIME";
    public static final String KEY_LAST_ACCESS = "LAST_ACCESS";
    public static final String KEY_2FA = "SECURITY_2FA";
    public static final String KEY_2FA_MANDATORY = "SECURITY_2FA_MANDATORY";
    /** Where an expired or missing session sends the user. */
    public static final String LOGIN_SCREEN = "com.belvitia.prontipagos.login.infrastructure.LoginActivity";
    /** Unset ids read from the preferences: the screens compare them with AppConstants.UNSET_LONG. */
    static final long UNSET = AppConstants.UNSET_LONG;
    /** Time between two modal announcements. */
    static final long MODAL_INTERVAL_MS = 24L * 60 * 60 * 1000;

    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public FirebaseAnalytics analytics;
    /** Starts and stops the session's time limit (SessionTimerService); "time" is the limit in hours. */
    public Intent sessionIntent;
    /** The time limit is counting down, with this many seconds left (as the timer last told). */
    public boolean sessionActive;
    public long remainingSeconds;
    /** The web view's delegate of a screen that shows a page (BaseWebActivity), else null. */
    public WebViewDelegate webViewDelegate;
    /** The screen's title, shown when the screen refreshes its menu. */
    public String title;
    private final BroadcastReceiver sessionTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SessionTimerService.ACTION_ACTIVE.equals(intent.getAction())) {
                sessionActive = true;
                remainingSeconds = intent.getLongExtra(SessionTimerService.EXTRA_REMAINING, 0L);
            } else {
                sessionActive = false;
                remainingSeconds = 0L;
                checkSession();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPreferences();
        analytics = FirebaseAnalytics.getInstance(this);
        sessionIntent = new Intent(this, SessionTimerService.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(SessionTimerService.ACTION_ACTIVE);
        filter.addAction(SessionTimerService.ACTION_ENDED);
        ContextCompat.registerReceiver(this, sessionTimerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(sessionTimerReceiver);
        super.onPause();
    }

    public void loadPreferences() {
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    // ---- toolbar ------------------------------------------------------------------------------------------------

    public void setToolbarTitle(String title) {
        setTitle(title);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setScreenTitle(String title) {
        setToolbarTitle(title);
    }

    public void setHeaderTitle(String title) {
        setToolbarTitle(title);
    }

    public void setTitleText(String title) {
        setToolbarTitle(title);
    }

    /** Shows the action bar's back arrow; its click ends the screen (onSupportNavigateUp). */
    public void showBackButton() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
        }
    }

    public void enableBackButton() {
        showBackButton();
    }

    public void enableBackNavigation() {
        showBackButton();
    }

    public void showHomeButton() {
        showBackButton();
    }

    public void initToolbar() {
        showBackButton();
    }

    public void setupToolbar() {
        initToolbar();
    }

    public void setUpToolbar() {
        initToolbar();
    }

    public void prepareToolbar() {
        initToolbar();
    }

    public void setupActionBar() {
        initToolbar();
    }

    public void refreshToolbar() {
        setToolbarTitle(String.valueOf(getTitle()));
    }

    /** The mode the screen puts its toolbar in (-100 for the profile screens: no menu item of its own). */
    public int toolbarMode;

    public void setToolbarMode(int mode) {
        toolbarMode = mode;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    public void goBack() {
        finish();
    }

    // ---- session ------------------------------------------------------------------------------------------------

    /** A session is open while its token is kept and has not expired. */
    public boolean isLoggedIn() {
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            return !new JwtDecoder(token).isExpired(new Date());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Ends the screen and opens sign-in when the session is not open; true when it is. */
    public boolean checkSession() {
        if (isLoggedIn()) {
            refreshSession();
            return true;
        }
        closeSession(null);
        return false;
    }

    /** Notes this moment as the session's last activity. */
    public void refreshSession() {
        prefs.edit().putLong(KEY_LAST_ACCESS, System.currentTimeMillis()).apply();
    }

    /** Forgets the session's tokens. */
    public void clearSession() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_JWT).remove(KEY_LAST_ACCESS).apply();
    }

    /** Forgets the session and opens sign-in with the given extras. */
    public void closeSession(Bundle extras) {
        clearSession();
        startLogin(extras);
    }

    public void startLogin(Bundle extras) {
        Intent intent = new Intent().setClassName(this, LOGIN_SCREEN)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    /** Keeps what sign-in answered: tokens, user and node. */
    public void saveLoginData(LoginResponseTO login) {
        if (login == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (login.getToken() != null) {
            editor.putString(KEY_TOKEN, login.getToken());
        }
        UserDto user = login.getUserTO();
        if (user != null) {
            editor.putString(KEY_USERNAME, user.getUser());
            editor.putString(KEY_NODE_NAME, user.getNodeName());
            if (user.getMsisdn() != null) {
                editor.putString(KEY_MSISDN, String.valueOf(user.getMsisdn()));
            }
            if (user.getNodeId() != null) {
                editor.putLong(KEY_NODE_ID, user.getNodeId());
            }
            if (user.getId() != null) {
                editor.putInt(KEY_USER_ID, user.getId());
            }
            if (user.getParent() != null) {
                editor.putLong(KEY_NODE_PARENT, user.getParent());
            }
            if (user.getNodeType() != null) {
                editor.putLong(KEY_NODE_TYPE, user.getNodeType());
            }
            editor.putBoolean(KEY_2FA, user.isSecurity2FA());
            editor.putBoolean(KEY_2FA_MANDATORY, user.isMandatorySecurity2FA());
        }
        editor.putLong(KEY_LAST_ACCESS, System.currentTimeMillis()).apply();
    }

    public void updateLoginInfo(LoginResponseTO login) {
        saveLoginData(login);
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public String getSessionToken() {
        return getToken();
    }

    public String getJwt() {
        return prefs.getString(KEY_JWT, null);
    }

    public String getJwtToken() {
        return getJwt();
    }

    public String getUsername() {
        return prefs.getString(KEY_USERNAME, "");
    }

    public String getCurrentUsername() {
        return getUsername();
    }

    public String getMsisdn() {
        return prefs.getString(KEY_MSISDN, "");
    }

    public String getCurrentMsisdn() {
        return getMsisdn();
    }

    public String getNodeName() {
        return prefs.getString(KEY_NODE_NAME, "");
    }

    public Long getNodeId() {
        return prefs.getLong(KEY_NODE_ID, UNSET);
    }

    public Long getParentNodeId() {
        return prefs.getLong(KEY_NODE_PARENT, UNSET);
    }

    public Long getUserStatus() {
        return prefs.getLong(KEY_USER_STATUS, UNSET);
    }

    public Long getUserType() {
        return prefs.getLong(KEY_NODE_TYPE, UNSET);
    }

    /**
     * The signed-in user's id as sign-in keeps it (an int), UNSET when none is kept. Declared here, the screens'
     * getUserId() no longer reaches Android's hidden Context.getUserId(), the device user (0).
     */
    public int getUserId() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_USER_ID, (int) UNSET);
    }

    /** The session's id: the moment it was last noted, UNSET when no session was ever kept. */
    public long getSessionId() {
        return prefs.getLong(KEY_LAST_ACCESS, UNSET);
    }

    // ---- two-step verification -----------------------------------------------------------------------------------

    public boolean isTwoFactorEnabled() {
        return prefs.getBoolean(KEY_2FA, false);
    }

    public boolean isTwoFactorMandatory() {
        return prefs.getBoolean(KEY_2FA_MANDATORY, false);
    }

    /** The two-step setting of the user: UNSET while it is off. */
    public Long getTwoFactorSetting() {
        return isTwoFactorEnabled() ? 1L : UNSET;
    }

    /** Trusted devices are kept by the two-step verification, so they are listed only while it is on. */
    public boolean isUserDeviceEnabled() {
        return isTwoFactorEnabled();
    }

    /** The two-step verification is mandatory for the user and not yet on. */
    public boolean hasPendingVerification() {
        return isTwoFactorMandatory() && !isTwoFactorEnabled();
    }

    /** The token kept for a verification still pending, null when none is kept. */
    public String getPendingToken() {
        return getToken();
    }

    // ---- screen state -------------------------------------------------------------------------------------------

    /** Notes that a modal announcement was shown, so the next one waits a day. */
    public void markModalShown(int count) {
        prefs.edit().putLong(KEY_NEXT_MODAL_TIME, System.currentTimeMillis() + count * MODAL_INTERVAL_MS).apply();
    }

    /** Called when the session state changes; screens that show it override this. */
    public void onAuthStateChanged(int status) {
    }

    /** Tells the screen the current session state (1 open, 0 closed). */
    public void onAuthStateChangedPlaceholder() {
        onAuthStateChanged(isLoggedIn() ? 1 : 0);
    }

    public void refreshScreenState() {
        onAuthStateChangedPlaceholder();
    }

    public void refreshScreen() {
        checkSession();
    }

    public void refreshData() {
        checkSession();
    }

    public void onScreenResumed() {
        checkSession();
    }

    public void prepareScreen() {
        initToolbar();
    }

    public void refreshMenu() {
        if (title != null) {
            setToolbarTitle(title);
        }
        invalidateOptionsMenu();
    }

    public void resetMenuSelection() {
        invalidateOptionsMenu();
    }

    /** The legacy screens' navigation is the toolbar with its back arrow. */
    public void setupDrawer() {
        initToolbar();
    }

    public void refreshHeader() {
        refreshToolbar();
    }

    /** While busy, the screen takes no touches. */
    public void setBusy(boolean busy) {
        setInteractionEnabled(!busy);
    }

    public void setInteractionEnabled(boolean enabled) {
        if (enabled) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void blockScreen() {
        setInteractionEnabled(false);
    }
}
