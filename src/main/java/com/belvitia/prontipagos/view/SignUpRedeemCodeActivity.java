/*
 * Runs the last step of sign-up: it takes the pending sign-up request from the launching intent,
 * checks its token with the server, and lets the user type the 5-character code, resend it, or
 * change the phone number and repeat sign-up. Every server call goes through the ApiClient built
 * in onCreate and reads the token held in signUpRequest. A successful phone change replaces that
 * token, so later resends and confirmations use the new one. Each request shows the loading
 * dialog, which also disables both buttons. A reCAPTCHA handle made in onCreate, when ready,
 * guards phone changes and is closed in onDestroy. A network callback registered in onStart and
 * removed in onStop shows or hides the no-connection snackbar.
 */
package com.belvitia.prontipagos.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SendToken;
import com.belvitia.prontipagos.model.ws.SignUpConfirmRequestTO;
import com.belvitia.prontipagos.model.ws.SignUpRequestTO;
import com.belvitia.prontipagos.model.ws.UserPhoneTO;
import com.belvitia.prontipagos.model.ws.response.TrackingTokenTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import utils.ErrorLogger;

import ui.ValidateTokenCallback;
import ui.AuthorizeCallback;
import ui.InvalidRecaptchaDialogListener;
import ui.NetworkStateCallback;
import ui.SendTokenCallback;
import ui.RecaptchaFailureListener;
import ui.RecaptchaSuccessListener;
import ui.TextInputUtils;

import dialog.ChangeUserPhoneDialog;

import api.ApiClient;
import ui.BaseActivity;

/**
 * Activity that process the redeem code button.
 */
public class SignUpRedeemCodeActivity extends FragmentActivity implements View.OnClickListener, ChangeUserPhoneDialog.OnUserPhoneChangedListener,
        NetworkStateCallback.Screen {

    public static final int NO_RESULT = 0;

    public Button redeemCodeButton;

    public Button sendCodeButton;

    public TextInputLayout codeInputLayout;

    public TextView supportEmailView;

    public TextView changePhoneView;

    public ConnectivityManager connectivityManager;

    public ConnectivityManager.NetworkCallback networkCallback;

    public Snackbar connectionSnackbar;

    public ProgressDialog loadingDialog;

    public TextView welcomeView;

    public TextView instructionView;

    public SignUpRequestTO signUpRequest;

    /**
     * goToLoginWithSuccess reads the email from this, so it has to be set before that method runs;
     * no code in this class assigns it.
     */
    public TrackingTokenTO trackingToken;

    /**
     * Created in onCreate only after the token check passes; sendCode, submitRedeemCode and
     * requestSignUpCode all use it.
     */
    public ApiClient apiClient;

    /**
     * Stays null until reCAPTCHA init succeeds, and stays null if init fails; while null,
     * onUserPhoneChanged sends the sign-up without a reCAPTCHA token.
     */
    public RecaptchaHandle recaptchaResponse;

    /**
     * Static form of showLoadingDialog with the same default text, so the anonymous callbacks and
     * helper classes that get this activity can toggle loading.
     */
    public static void toggleLoading(final SignUpRedeemCodeActivity activity, final boolean show) {
        activity.setLoadingDialog(show, activity.getString(R.string.txt_loading_with_dots));
    }

    /**
     * Binds the views, checks the request passed in, wires input handlers, then starts token
     * validation and reCAPTCHA init; both finish asynchronously.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sign_up_redeem_code_activity);
        welcomeView = findViewById(R.id.txtViewUserWelcomeName);
        instructionView = findViewById(R.id.txtViewRedeemInstruction);
        codeInputLayout = findViewById(R.id.mTxtInputLySignUpRedeemCode);
        redeemCodeButton = findViewById(R.id.btnSignUpRedeemCode);
        sendCodeButton = findViewById(R.id.btnSignUpSendCode);
        changePhoneView = findViewById(R.id.txtViewChangeUserPhone);
        final TextView whatsappView = findViewById(R.id.txtViewWhatsapp);
        final TextView phoneView = findViewById(R.id.txtViewPhone);
        supportEmailView = findViewById(R.id.txtViewSupportEmail);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            signUpRequest = (SignUpRequestTO) extras.getSerializable("EXTRA_SIGN_UP_REQUEST");
        }

        // Without a request and token nothing on this screen can work, so the user goes back to
        // sign-up; the early return also skips creating apiClient and the listeners.
        if (signUpRequest == null || signUpRequest.getToken() == null) {
            redirectToSignUp(getString(R.string.error_common));
            return;
        }

        // Assumes the request always carries its user data; a null there would throw here.
        setWelcomeName(signUpRequest.getUserSignUpTO().getName());

        // OR-ing keeps the view's existing paint flags and only adds the underline.
        whatsappView.setPaintFlags(whatsappView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        phoneView.setPaintFlags(phoneView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        supportEmailView.setPaintFlags(supportEmailView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Makes links inside these two texts tappable; the support email is handled by onClick
        // instead.
        whatsappView.setMovementMethod(LinkMovementMethod.getInstance());
        phoneView.setMovementMethod(LinkMovementMethod.getInstance());

        redeemCodeButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        changePhoneView.setOnClickListener(this);
        supportEmailView.setOnClickListener(this);

        // Lets the keyboard's Send action submit the code like the button; other actions return
        // false so the default handling still applies.
        codeInputLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitRedeemCode();
                    handled = true;
                }
                return handled;
            }
        });

        apiClient = ApiClient.create();
        // The outcome is handled by ValidateTokenCallback, which gets this activity.
        apiClient.service.validateToken(signUpRequest.getToken()).enqueue(new ValidateTokenCallback(this));
        // On success the handle is kept for onUserPhoneChanged; a failure is ignored and leaves
        // recaptchaResponse null.
        Task<RecaptchaHandle> task = Recaptcha.getClient(this).init(getString(R.string.recaptcha_enterprise));
        task.addOnSuccessListener(this, new OnSuccessListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                recaptchaResponse = (RecaptchaHandle) response;
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {}
        });
    }

    /**
     * Checks connectivity once for the current state, then registers a callback for later changes.
     */
    @Override
    public void onStart() {
        super.onStart();

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork =
                connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        final boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            showNoConnectionSnackbar();
        } else {
            if (connectionSnackbar != null) {
                connectionSnackbar.dismiss();
            }
        }

        // A request built with no extra criteria matches any network, so the callback reports
        // every network change.
        final NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        // A new callback is made on each start, and onStop unregisters it, so registrations do not
        // pile up across start/stop cycles.
        networkCallback = new NetworkStateCallback(this);
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * One listener for all four clickable views, told apart by view id; other ids are ignored.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnSignUpSendCode:
                sendCode();
                break;
            case R.id.btnSignUpRedeemCode:
                submitRedeemCode();
                break;
            case R.id.txtViewChangeUserPhone:
                requestNewUserPhone();
                break;
            case R.id.txtViewSupportEmail:
                startSendEmailActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to send the code again for the current token; the loading dialog stays up
     * until SendTokenCallback handles the reply.
     */
    private void sendCode() {
        showLoadingDialog(true);
        final SendToken sendToken = new SendToken();
        sendToken.setToken(signUpRequest.getToken());
        signUpRequest.getToken();
        apiClient.service.sendToken(sendToken).enqueue(new SendTokenCallback(this));
    }

    /**
     * Checks the code locally, then sends it with the token and device id for confirmation. For
     * example "1234" (length 4) gets the length error, while "12345" goes to the server.
     */
    public final void submitRedeemCode() {
        AppUtils.hideKeyboard(this);
        codeInputLayout.setError(null);

        String errorMessage = null;

        // An empty field gets the mandatory-field error; only a non-empty field is checked for
        // length, so exactly one message is set.
        if (AppUtils.isEmpty(codeInputLayout.getEditText())) {
            errorMessage = getString(R.string.error_mandatory_field);
        } else {
            final int redeemCodeLength = TextInputUtils.getTextLength(codeInputLayout);
            if (redeemCodeLength != 5) {
                errorMessage = getString(R.string.error_min_code_length);
            }
        }

        if (errorMessage != null) {
            codeInputLayout.setError(errorMessage);
            codeInputLayout.requestFocus();
            // Re-enables the button so the user can try again after fixing the input.
            redeemCodeButton.setEnabled(true);
        } else {
            // Showing the loading dialog disables both buttons, which stops a second submit while
            // this request is pending.
            showLoadingDialog(true);
            AppUtils.hideKeyboard(this);
            final SignUpConfirmRequestTO signUpConfirmRequestTO = new SignUpConfirmRequestTO();
            signUpConfirmRequestTO.setCode(codeInputLayout.getEditText().getText().toString());
            signUpConfirmRequestTO.setToken(signUpRequest.getToken());
            signUpConfirmRequestTO.setDeviceId(AppUtils.getDeviceId(this));
            apiClient.service.confirmSignUp(signUpConfirmRequestTO).enqueue(
                    new Callback<ResponseItem<String>>() {
                        @Override
                        public void onResponse(final Call<ResponseItem<String>> call,
                                               final Response<ResponseItem<String>> response) {
                            // Code 0 means the code was accepted. The payload is used as a Bearer
                            // token for authorize, and AuthorizeCallback also gets it. The loading
                            // dialog is not hidden here; that is left to the callback. If anything
                            // in the block throws, the user is sent to login with the success
                            // message instead.
                            if (response != null && response.isSuccessful() && response.body().getCode() == 0) {
                            	try {
                            		trackRedeemCodePixel();
	                                final DateFormat dateFormat = AppUtils.dateFormat;
	                                apiClient.authService.authorize("Bearer " + response.body().getPayload())
	                                        .enqueue(new AuthorizeCallback(SignUpRedeemCodeActivity.this, response.body()
	                                                .getPayload()));
                            	} catch (Exception e) {
                            		goToLoginWithSuccess();
                            	}

                            } else if (response != null && response.isSuccessful() && response.body().getCode() == 2) {
                                toggleLoading(SignUpRedeemCodeActivity.this, false);
                                Toast.makeText(getApplicationContext(), "Código inválido intente nuevamente",
                                        Toast.LENGTH_LONG).show();
                            } else {
                                toggleLoading(SignUpRedeemCodeActivity.this, false);
                                Toast.makeText(getApplicationContext(), getString(R.string.error_common),
                                        Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(final Call<ResponseItem<String>> call, final Throwable t) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_common), Toast.LENGTH_LONG)
                                    .show();
                            toggleLoading(SignUpRedeemCodeActivity.this, false);
                        }
                    }
            );
        }
    }
    /**
     * Logs a custom app event for a redeemed code; errors are logged and never thrown, so the
     * confirmation flow keeps going.
     */
    public final void trackRedeemCodePixel() {
		try {
	        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(this);
	        appEventsLogger.logEvent("REDIMIR_CODIGO", null);
		} catch (Exception e) {
			ErrorLogger.log(e, new StringBuilder("Error at sendPixelRedeemCode. Caused by: "), "RedeemCodeActivity");
		}
    }

    /**
     * Stores the new phone in the pending request and sends the whole sign-up again. Code 0
     * returns a new token, which replaces the old one, and refreshes the instruction text. Codes
     * 1, 3, 5, 7, 10 and 3002 show a message, 3001 shows a reCAPTCHA help dialog, and any other
     * code shows nothing.
     */
    public final void requestSignUpCode(final UserPhoneTO userPhone) {
        showLoadingDialog(true);
        signUpRequest.getUserSignUpTO().setUserPhoneTO(userPhone);
        apiClient.service.signUp(signUpRequest).enqueue(
                new Callback<ResponseItem<String>>() {
                    @Override
                    public void onResponse(final Call<ResponseItem<String>> call,
                                           final Response<ResponseItem<String>> response) {
                        if (response != null && response.isSuccessful() && response.body().getCode() == 0) {
                            signUpRequest.setToken(response.body().getPayload());
                            Toast.makeText(getApplicationContext(), "Se envió el código al número que ingresaste ", Toast.LENGTH_LONG)
                                    .show();
                            showRedeemInstruction();
                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 1) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_common), Toast.LENGTH_LONG)
                                    .show();
                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 3) {
                            Toast.makeText(getApplicationContext(), "Datos invalidos", Toast.LENGTH_LONG)
                                    .show();
                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 5 || response != null && response.isSuccessful() && response.body().getCode() == 7) {
                            Toast.makeText(getApplicationContext(), getString(R.string.txt_invalid_node_or_msisdn),
                                    Toast.LENGTH_LONG).show();
                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 10) {
                            Toast.makeText(getApplicationContext(), "Email inválido", Toast.LENGTH_LONG)
                                    .show();
                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 3001) {
                            // The dialog cannot be cancelled, so the user has to press OK, which
                            // InvalidRecaptchaDialogListener handles.
                            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpRedeemCodeActivity.this);
                            builder.setMessage(getString(R.string.invalid_recaptcha_help_text))
                                    .setCancelable(false)
                                    .setPositiveButton(getText(R.string.ok), new InvalidRecaptchaDialogListener(SignUpRedeemCodeActivity.this));

                            builder.show();

                        } else if (response != null && response.isSuccessful() && response.body().getCode() == 3002) {
                            Toast.makeText(getApplicationContext(), "Limite de intentos de alta alcanzado, en un momento uno de nuestros ejecutivos se pondrá en contacto contigo para ayudarte a crear tu cuenta", Toast.LENGTH_LONG)
                                    .show();
                        }
                        // Runs after every branch, so the loading dialog is hidden whatever code
                        // came back.
                        toggleLoading(SignUpRedeemCodeActivity.this, false);
                    }

                    @Override
                    public void onFailure(final Call<ResponseItem<String>> call, final Throwable t) {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_common), Toast.LENGTH_SHORT)
                                .show();
                        toggleLoading(SignUpRedeemCodeActivity.this, false);
                    }
                }
        );
    }

    /**
     * The new phone comes back through onUserPhoneChanged, since this activity implements the
     * dialog's listener.
     */
    private void requestNewUserPhone() {
        final ChangeUserPhoneDialog changeNumberDialog = new ChangeUserPhoneDialog();
        changeNumberDialog.show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Opens a chooser for a plain-text message with the support address already filled in; any
     * error is only logged.
     */
    private void startSendEmailActivity() {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@examplepay.example"});
            startActivity(Intent.createChooser(intent, "Enviar Correo..."));
        } catch (Exception e) {
            Log.e("RedeemCodeActivity", "Error at startSendEmailActivity. Caused by: " + e);
        }
    }

    public final void showLoadingDialog(final boolean show) {
        setLoadingDialog(show, getString(R.string.txt_loading_with_dots));
    }

    /**
     * Showing reuses an existing dialog and updates its text, or creates an indeterminate one.
     * Hiding dismisses the dialog and clears the field, so the next show makes a new one. Either
     * way both buttons are set to the opposite of show.
     */
    public final void setLoadingDialog(final boolean show, final String text) {
        if (show) {
            if (loadingDialog != null) {
                loadingDialog.setMessage(text);
                loadingDialog.show();
            } else {
                loadingDialog = ProgressDialog.show(this, "", text, true);
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        redeemCodeButton.setEnabled(!show);
        sendCodeButton.setEnabled(!show);
    }

    /**
     * Any non-null popMessage shows the generic error text from resources. finish() removes this
     * screen so Back does not return to it.
     */
    public final void redirectToSignUp(final String popMessage) {
        if (popMessage != null) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
        }

        final Intent loginIntent = new Intent(this, SignUpActivity.class);
        startActivity(loginIntent);
        finish();
    }

    public final void setWelcomeName(final String name) {
        final String displayName = "Bienvenido " + name;
        welcomeView.setText(displayName);
    }

    /**
     * Adds the phone number to the instruction. Any exception, such as a missing phone object,
     * falls back to the instruction alone.
     */
    public final void showRedeemInstruction() {
        try {
            StringBuilder formattedInstruction = new StringBuilder(getString(R.string.txt_sign_up_redeem_instruction));
            formattedInstruction.append(" ");
            formattedInstruction.append(signUpRequest.getUserSignUpTO().getUserPhoneTO().getMsisdn());
            instructionView.setText(formattedInstruction.toString());
        } catch (Exception e) {
            instructionView.setText(getString(R.string.txt_sign_up_redeem_instruction));
        }
    }

    /**
     * With a reCAPTCHA handle, runs a SIGN_UP action, and its success and failure listeners get
     * the phone so they can continue. Without one, any old reCAPTCHA token is cleared and sign-up
     * is sent directly.
     */
    @Override
    public void onUserPhoneChanged(final UserPhoneTO userPhoneTO) {
        if (recaptchaResponse != null) {
            Recaptcha.getClient(this)
                    .execute(recaptchaResponse, new RecaptchaAction(new RecaptchaActionType("SIGN_UP")))
                    .addOnSuccessListener(SignUpRedeemCodeActivity.this, new RecaptchaSuccessListener(SignUpRedeemCodeActivity.this, userPhoneTO))
                    .addOnFailureListener(SignUpRedeemCodeActivity.this, new RecaptchaFailureListener(SignUpRedeemCodeActivity.this, userPhoneTO));
        } else {
            signUpRequest.setRecaptchaToken(null);
            requestSignUpCode(userPhoneTO);
        }
    }

    /**
     * Opens the login screen by class name with the success message and email extras. CLEAR_TOP
     * with SINGLE_TOP reuses an existing login instance and removes the activities above it. This
     * screen then finishes.
     */
    public final void goToLoginWithSuccess() {
        final Intent intent = new Intent().setClassName(getBaseContext(), BaseActivity.LOGIN_SCREEN);
        intent.putExtra("SIGN_UP_SUCCESS_MESSAGE_KEY", "¡FELICIDADES! YA ERES PARTE DE LA COMUNIDAD EXAMPLEPAY");
        intent.putExtra("SIGN_UP_SUCCESS_EMAIL_KEY", trackingToken.getEmail());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public final void showNoConnectionSnackbar() {
        // An indefinite snackbar stays until dismissConnectionError or onStart dismisses it. Each
        // call makes a new one and replaces the stored reference.
        connectionSnackbar = Snackbar.make(findViewById(R.id.rootView), getString(R.string.error_connection), Snackbar.LENGTH_INDEFINITE);
        connectionSnackbar.setBackgroundTint(getResources().getColor(R.color.colorDanger));
        connectionSnackbar.show();
    }

    /**
     * NetworkStateCallback.Screen hooks called by the registered network callback.
     */
    @Override
    public void showConnectionError() {
        showNoConnectionSnackbar();
    }

    @Override
    public void dismissConnectionError() {
        if (connectionSnackbar != null) {
            connectionSnackbar.dismiss();
        }
    }

    /**
     * Releases the reCAPTCHA handle if one was made; the close result is read but not used, and
     * failures are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recaptchaResponse != null) {
            Recaptcha.getClient(this)
                    .close(recaptchaResponse)
                    .addOnSuccessListener(this, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Boolean result = (Boolean) o;
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) { }
                    });
        }
    }
}
