/*
 * Runs a password-reset screen: the user enters an email, reCAPTCHA Enterprise produces a token,
 * and the token and email are sent through ApiClient, with ResetPasswordCallback handling the
 * reply. onCreate wires the views and initializes reCAPTCHA, storing the handle in recaptchaToken,
 * which requestPasswordReset later passes to execute and onDestroy closes. onStart checks
 * connectivity, shows or dismisses an indefinite error snackbar and registers a
 * ConnectivityCallback that onStop unregisters. setLoading shows the progress dialog and disables
 * the reset button, so onCreate must set progressDialog and resetButton before any request starts.
 */
package com.belvitia.prontipagos.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.GenerateResetPasswordRequestTO;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import utils.AppUtils;

import screens.ConnectivityCallback;
import screens.ResetPasswordCallback;

import api.ApiClient;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.recaptcha.RecaptchaResultData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class PasswordActivity extends Activity implements View.OnClickListener {

    public static final int NO_ERROR = 0;
    /**
     * Handle returned by the reCAPTCHA init in onCreate; it stays null until that asynchronous
     * init succeeds, and remains null if it fails.
     */
    public RecaptchaHandle recaptchaToken;
    public ConnectivityManager connectivityManager;
    /**
     * Recreated on each onStart and passed to both register and unregister, so the two calls refer
     * to the same callback instance.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Kept so that a later onStart can dismiss the snackbar once a network is available again;
     * each showConnectionError replaces it.
     */
    public Snackbar connectionSnackbar;
    public ProgressDialog progressDialog = null;
    public TextInputLayout emailInputLayout;
    public Button resetButton;

    /**
     * Callback operation when start activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The service is looked up on every start; if it is null, the network is treated as
        // unavailable and no callback is registered.
        connectivityManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean networkAvailable = false;
        NetworkRequest networkRequest;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available, so the error snackbar is not
            // shown for it.
            networkAvailable = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
        if (networkAvailable) {
            if (connectionSnackbar != null) {
                connectionSnackbar.dismiss();
            }
        } else {
            showConnectionError();
        }
        // A request built with no capabilities or transports set; the ConnectivityCallback, which
        // is given this activity, receives later network changes.
        networkRequest = new NetworkRequest.Builder().build();
        networkCallback = new ConnectivityCallback(this);
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }


    /**
     * Show loading indicator and lock screen elements for the request.
     *
     * @param show if true then show loading and lock layout elements, if false then hide loading and enable layout elements
     */

    public final void setLoading(boolean show) {
        // Both branches set the same loading text; only the dialog visibility and the button state
        // differ. Disabling the button keeps a second click from starting a parallel reset while
        // one is in flight.
        if (show) {
            progressDialog.setMessage(getString(R.string.txt_loading));
            progressDialog.show();
            resetButton.setEnabled(false);
        } else {
            progressDialog.setMessage(getString(R.string.txt_loading));
            progressDialog.dismiss();
            resetButton.setEnabled(true);
        }
    }

    /**
     * Init the request to reset the password after checking the credentials.
     */
    public final void requestPasswordReset() {

        AppUtils.hideKeyboard(this);

        // An empty email only sets an inline error on the field; no loading is shown and no
        // reCAPTCHA call is made.
        if (AppUtils.isEmpty(emailInputLayout)) {
            emailInputLayout.setError("Ingrese correo electr\u00f3nico");
        } else {
            // Loading is switched on before the asynchronous reCAPTCHA execute, so the button
            // stays disabled until one of the listeners below runs.
            setLoading(true);
            RecaptchaActionType recaptchaAction = new RecaptchaActionType("RESET_PASSWORD");

            // Runs with the handle from onCreate; both listeners are bound to this activity, so
            // they are dropped if it stops before the task finishes.
            Recaptcha.getClient(this).execute(recaptchaToken, new RecaptchaAction(recaptchaAction))
                    .addOnSuccessListener(this, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            RecaptchaResultData response = (RecaptchaResultData) o;
                            // A null result, or a null or empty token, is treated as a failure:
                            // loading is hidden and a generic error toast is shown.
                            if (response == null || response.getTokenResult() == null || response.getTokenResult().isEmpty()) {
                                PasswordActivity.this.setLoading(false);
                                Toast.makeText(PasswordActivity.this,
                                        getString(R.string.error_common),
                                        Toast.LENGTH_LONG).show();
                            } else {
                                String token = response.getTokenResult();
                                // Loading stays on here, and this listener never hides it on this
                                // path.
                                PasswordActivity.this.setLoading(true);

                                ApiClient apiClient = ApiClient.getInstance();
                                GenerateResetPasswordRequestTO request = new GenerateResetPasswordRequestTO();
                                request.setToken(token);
                                // Besides the token and the entered email, the request carries a
                                // fixed OS id, app name and version string.
                                request.setOsId(1);
                                request.setAppName("com.example.payapp");
                                request.setVersion("3.0.12");
                                request.setUsername(emailInputLayout.getEditText().getText().toString());

                                // The call is enqueued asynchronously, and its reply goes to a
                                // ResetPasswordCallback built with this activity.
                                apiClient.passwordApi.generateResetPassword(request)
                                        .enqueue(new ResetPasswordCallback(PasswordActivity.this));
                            }
                        }
                    }).addOnFailureListener(PasswordActivity.this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            // Any failure of execute hides loading, which re-enables the button,
                            // and shows the same generic error as an empty token.
                            PasswordActivity.this.setLoading(false);
                            if(PasswordActivity.this != null)
                                Toast.makeText(PasswordActivity.this,
                                        getString(R.string.error_common),
                                        Toast.LENGTH_LONG).show();
                        }
                    });


        }
    }

    /**
     * Show internet connection error.
     */
    public final void showConnectionError() {
        // Anchored to the view with id rootView; LENGTH_INDEFINITE keeps it on screen until
        // dismiss is called.
        connectionSnackbar = Snackbar
                .make(this.findViewById(R.id.rootView), getString(R.string.error_connection), Snackbar.LENGTH_INDEFINITE);
        connectionSnackbar.setBackgroundTint(getResources().getColor(R.color.colorDanger));
        connectionSnackbar.show();
    }

    /**
     * Trigger when the user click the reset password button.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        // Only the reset button is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btnResetPassword:
                requestPasswordReset();
                break;
            default:
                break;
        }
    }

    /**
     * Callback operation when create activity.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_activity);
        // The dialog is created before any input handler is attached, because both handlers can
        // reach setLoading, which uses it.
        progressDialog = new ProgressDialog(this);
        emailInputLayout = findViewById(R.id.mTxtInputLyEmailResetPassword);
        resetButton = findViewById(R.id.btnResetPassword);

        resetButton.setOnClickListener(this);

        // Pressing the keyboard's send action runs the same reset path as the button and consumes
        // the event; other actions return false, so default handling continues.
        emailInputLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    requestPasswordReset();
                    return true;
                }
                return false;
            }
        });

        // The site key comes from the recaptcha_enterprise string resource; init runs
        // asynchronously, so a reset attempted before it succeeds calls execute with a null
        // handle.
        Recaptcha.getClient(this)
                .init(getString(R.string.recaptcha_enterprise))
                .addOnSuccessListener(this, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        recaptchaToken = (RecaptchaHandle) o;
                    }
                }).addOnFailureListener(this, new OnFailureListener() {
                    // On failure recaptchaToken stays null; the exception is logged and the user is told.
                    @Override
                    public void onFailure(Exception e) {
                        // This method will be executed once the request to
                        // initialize reCAPTCHA Enterprise has failed.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                        }
                        Log.e("PasswordActivity", "reCAPTCHA initialization failed", e);
                        Toast.makeText(PasswordActivity.this,
                                getString(R.string.error_common),
                                Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Callback operation when destroying the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handle is closed only if init succeeded; the close result is received but not acted
        // on.
        if(recaptchaToken != null) {
            Recaptcha.getClient(this).close(recaptchaToken)
                    .addOnSuccessListener(this, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Boolean tokenResult = (Boolean) o;
                        }
                    }).addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                            }
                        }
                    });
        }
    }

    /**
     * Callback operation when stop the activity.
     */
    @Override
    public void onStop() {
        super.onStop();

        // Unregisters the callback registered in onStart, which keeps registrations paired across
        // start and stop.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
