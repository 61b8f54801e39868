/*
 * Asks the user to re-enter their password before letting them into a protected screen. onCreate
 * reads a redirect code and an optional token, msisdn and username from the launching intent, and
 * it closes at once when the code is missing or zero. Tapping the button or pressing the keyboard
 * Send action runs attemptLogin. That method checks the field, shows the loading dialog through
 * setLoading and posts a protected-login request. On result code 0 the returned JWT is stored in
 * prefs and the redirect code picks the next screen; setLoading(false) then dismisses the dialog
 * and re-enables the form.
 */
package com.belvitia.prontipagos.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.LoginRequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;

import ui.BaseActivity;

import utils.AppUtils;

public class ProtectedLoginActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_ID = 0;
    public TextInputLayout passwordLayout;
    public ProgressDialog progressDialog;
    public Button loginButton;
    /**
     * Screen selector taken from the REDIRECT_ACTIVITY_KEY extra: 0 closes the activity in
     * onCreate, and 1 to 6 pick the screen opened after a successful login.
     */
    public int redirectActivity;
    /**
     * These three values come from the intent and are only passed on: token with username for
     * redirect 5, and token with msisdn for redirect 6.
     */
    public String token;
    public String msisdn;
    public String username;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protected_login);
        passwordLayout = findViewById(R.id.txtInputCurrentPass);
        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        // The keyboard Send action submits just like the button; returning true marks it handled,
        // and any other action falls through to default handling.
        passwordLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        // Set to 0 before reading the extras, so a launch without a bundle also takes the
        // early-close path below.
        this.redirectActivity = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.redirectActivity = extras.getInt("REDIRECT_ACTIVITY_KEY",0);
            this.token = extras.getString("TOKEN", null);
            this.msisdn = extras.getString("msisdn", null);
            this.username = extras.getString("USERNAME", null);
        }

        // A zero code means the caller gave no destination, so the user sees the common error and
        // the activity closes without being used.
        if (this.redirectActivity == 0 ) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        super.setToolbarTitle(getString(R.string.login));
        refreshMenu();
        checkSession();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only an empty password is rejected here; any other text goes to the server, which decides
     * whether it is correct.
     */
    public final void attemptLogin() {
        AppUtils.hideKeyboard(this);
        // Reset errors.
        passwordLayout.setError(null);

        // cancel and focusView record the first invalid field so that focus can move to it instead
        // of sending the request.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password
        if (TextUtils.isEmpty(passwordLayout.getEditText().getText())) {
            passwordLayout.setError(getString(R.string.error_missing_password));
            focusView = passwordLayout;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            setLoading(true,getString(R.string.txt_loading_with_dots));
            // Besides the typed password, the request carries a fixed OS id of 1, the app package
            // name and a version string; the auth header from the current session identifies the
            // user.
            LoginRequestTO to = new LoginRequestTO();
            to.setOsId(1);
            to.setAppName("com.belvitia.prontipagos");
            to.setVersion("3.0.12");
            to.setPassword(passwordLayout.getEditText().getText().toString());

            ApiClient apiService = ApiClient.getInstance();
            // Retrofit delivers these callbacks on the main thread on Android, so they can touch
            // the views and start activities directly.
            apiService.service.protectedLogin(to, apiService.getAuthHeader(this)).enqueue(new Callback<ResponseItem<LoginResponseTO>>() {
                @Override
                public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                    setLoading(false, getString(R.string.txt_loading_with_dots));
                    AppUtils.showServiceError(ProtectedLoginActivity.this, DEFAULT_ID);

                }

                @Override
                public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // An HTTP success with a body still needs result code 0; any other code
                        // shows the server's message and keeps the user here to try again.
                        if (response.body().getCode() == 0) {
                            // apply() writes to disk later, but the in-memory prefs hold the value
                            // at once, so the next screen can read it.
                            prefs.edit().putString("PROTECTED_LOGIN_JWT", response.body().getPayload().getJwt()).apply();
                            Intent nextActivity = null;
                            // For example, redirect 4 opens UpdateMsisdnActivity with no extras. A
                            // code outside 1 to 6 leaves nextActivity null, so the JWT is stored
                            // and the activity just closes.
                            switch (redirectActivity) {
                                case 1:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,ProfileSecurity2FAEnable.class);
                                    break;
                                case 2:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,LoginInformationActivity.class);
                                    break;
                                case 3:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,UpdateUsernameActivity.class);
                                    break;
                                case 4:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,UpdateMsisdnActivity.class);
                                    break;
                                case 5:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,RedeemUpdateUsernameActivity.class);
                                    nextActivity.putExtra("TOKEN", token);
                                    nextActivity.putExtra("USERNAME", username);
                                    break;
                                case 6:
                                    nextActivity = new Intent(ProtectedLoginActivity.this,RedeemUpdateMsisdnActivity.class);
                                    nextActivity.putExtra("TOKEN", token);
                                    nextActivity.putExtra("msisdn", msisdn);
                                    break;
                            }
                            if(nextActivity != null) {
                                startActivity(nextActivity);
                            }
                            finish();
                        } else {
                            AppUtils.showMessage(ProtectedLoginActivity.this,response.body().getMessage());
                        }
                    } else {
                        // A 401 gets no dialog from this screen; every other failed or empty
                        // response shows the generic service error.
                        if(response.code() != 401) {
                            AppUtils.showServiceError(ProtectedLoginActivity.this, DEFAULT_ID);
                        }
                    }
                    // Runs after every onResponse branch, including after finish(), so the dialog
                    // never stays on screen.
                    setLoading(false, null);
                }
            });
        }
    }

    /**
     * Reuses one ProgressDialog while loading and drops the reference when loading stops, so the
     * next start builds a fresh one. The button and the field stay disabled for exactly as long as
     * the dialog is meant to be visible.
     */
    public final void setLoading(boolean flag, String message) {
        if (flag) {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        loginButton.setEnabled(!flag);
        passwordLayout.setEnabled(!flag);
    }

    @Override
    public void onClick(View view) {
        // Only the login button is registered with this listener; other ids are ignored.
        switch (view.getId()) {
            case R.id.btnLogin:
                attemptLogin();
                break;
            default:
        }
    }
}
