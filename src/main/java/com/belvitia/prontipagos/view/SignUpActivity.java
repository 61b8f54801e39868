/*
 * Registration screen that collects name, surname, email twice, password, phone number and
 * carrier, validates them in a fixed order and sends a sign-up request through the shared
 * ApiClient. Google sign-in can prefill and lock the name and email fields, and it switches the
 * channel from SMS to GOOGLE so the account's id token goes into the request. Submission starts
 * from the sign-up button or from the send action on the phone field; both disable the button, and
 * every validation failure re-enables it. When the carrier spinner is visible the request goes out
 * directly; otherwise the phone number is first sent to checkMsisdn, and a reCAPTCHA token is
 * attached when the handle set up in onCreate is ready. Loss of network shows a persistent
 * Snackbar, checked once in onStart and then tracked by a callback that is registered in onStart
 * and removed in onStop.
 */
package com.belvitia.prontipagos.view;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.myAccount.domain.CarrierTO;
import com.belvitia.prontipagos.model.ws.SignUpRequestTO;
import com.belvitia.prontipagos.model.ws.UserPhoneTO;
import com.belvitia.prontipagos.model.ws.UserSignUpTO;
import com.belvitia.prontipagos.util.AppConstants;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.recaptcha.RecaptchaResultData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import utils.AppUtils;
import utils.PasswordStrengthWatcher;

import ui.CarriersCallback;
import ui.MsisdnCheckCallback;
import ui.NetworkStateCallback;
import ui.SignUpCallback;
import ui.TextInputUtils;

import api.ApiClient;

/**
 * Serves as the click listener for the sign-up button and as the NetworkStateCallback.Screen
 * handed to the network callback created in onStart.
 */
public class SignUpActivity extends Activity implements View.OnClickListener, NetworkStateCallback.Screen {

    /**
     * Carrier id sent as 0 when no usable carrier is selected, as chosen in buildSignUpRequest.
     */
    public static final int DEFAULT_VALUE = 0;


    // control de la conexion a la red
    public ConnectivityManager connectivityManager;
    /**
     * A new callback is created in each onStart and unregistered in onStop, so each registration
     * is paired with one visible period.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Holds the latest connection-error Snackbar so onStart and dismissConnectionError can dismiss
     * it; it is null until the first error is shown.
     */
    public Snackbar snackbar;

    // lista de carriers
    public List<CarrierTO> carriers;

    // cliente de servicios
    public ApiClient apiClient;

    // componentes de ventana
    public TextInputLayout msisdnLayout, nameLayout, lastNameLayout, emailLayout, confirmEmailLayout, passwordLayout;
    public TextView strengthText;
    /**
     * Its visibility decides the submit flow: when visible, the selected carrier is validated and
     * the request is sent directly; when hidden, the number goes through checkMsisdn first.
     */
    public Spinner carrierSpinner;
    public Button signUpButton;
    /**
     * Created in validateAndSubmit when validation passes; no code in this class dismisses it.
     */
    public ProgressDialog progressDialog;
    public LinearProgressIndicator progressIndicator;
    public SignInButton googleSignInButton;
    public LoginButton facebookLoginButton;

    // token de la cuenta de red social
    public String idToken;

    // recaptcha
    public RecaptchaHandle recaptchaClient;
    /**
     * Set by each successful reCAPTCHA execute in requestSignUp and read by buildSignUpRequest; it
     * is null if none has succeeded. recaptchaClient stays null until init succeeds.
     */
    public String recaptchaToken;

    // channel type
    public AppConstants.ChannelType channelType;

    // google login...
    public GoogleSignInClient googleSignInClient;

    // facebook login...
    public CallbackManager callbackManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sign_up_activity);

        // componentes de la ventana del layout
        googleSignInButton = this.findViewById(R.id.sign_in_button);
        facebookLoginButton = this.findViewById(R.id.login_facebook_button);
        nameLayout = this.findViewById(R.id.mTxtInputLySignUpName);
        lastNameLayout = this.findViewById(R.id.mTxtInputLySignUpLastName);
        emailLayout = this.findViewById(R.id.mTxtInputLySignUpEmail);
        confirmEmailLayout = this.findViewById(R.id.mTxtInputLySignUpConfirmEmail);
        passwordLayout = this.findViewById(R.id.txtInputLySignUpPassword);
        msisdnLayout = this.findViewById(R.id.mTxtInputLySignUpMsisdn);
        carrierSpinner = this.findViewById(R.id.spCarrier);
        signUpButton = this.findViewById(R.id.btnSignUp);
        strengthText = this.findViewById(R.id.txtViewStrength);
        progressIndicator = this.findViewById(R.id.lnProgIndicator);

        googleSignInButton.setSize(SignInButton.SIZE_STANDARD);
        googleSignInButton.setColorScheme(SignInButton.COLOR_LIGHT);
        signUpButton.setOnClickListener(this);

        // obtiene la lista de carriers
        apiClient = ApiClient.getInstance();
        // The carrier list is requested asynchronously, and the response is handled by
        // CarriersCallback, which receives this activity.
        apiClient.service.getCarriers().enqueue(new CarriersCallback(this));

        passwordLayout.getEditText().addTextChangedListener(new PasswordStrengthWatcher(this.getApplicationContext(), strengthText, progressIndicator));
        confirmEmailLayout.setLongClickable(false);
        // The send action on the phone keyboard runs the same path as the button: disable it, then
        // validate. Returning true consumes the action, and any other action falls through to
        // default handling.
        msisdnLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    signUpButton.setEnabled(false);
                    validateAndSubmit();
                    return true;
                }
                return false;
            }
        });

        // valores por default al ingresar sin datos de red social
        channelType = AppConstants.ChannelType.SMS;
        facebookLoginButton.setReadPermissions("email");


        // google login...
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        // The client is built with email and profile scopes so the returned account carries the
        // given name, family name and email that fillUserData uses.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        googleSignInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Request code 101 is matched in onActivityResult, which routes the result to
                // handleGoogleSignIn.
                startActivityForResult(signInIntent, 101);
            }
        });


        // Facebook login...
        callbackManager = CallbackManager.Factory.create();
        // onActivityResult forwards results in the Facebook request-code range to this manager.
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });

        // reCAPTCHA is initialized asynchronously with the site key from resources. Until this
        // succeeds, recaptchaClient stays null and requestSignUp sends the request without
        // fetching a token.
        Recaptcha.getClient(SignUpActivity.this).init(getString(R.string.recaptcha_enterprise)).addOnSuccessListener(SignUpActivity.this, new OnSuccessListener<RecaptchaHandle>() {

            @Override
            public void onSuccess(RecaptchaHandle recaptchaClient) {
                SignUpActivity.this.recaptchaClient = recaptchaClient;
            }
        }).addOnFailureListener(SignUpActivity.this, new OnFailureListener() {
            @Override
            public void onFailure(final Exception e) {
            }
        });


        // ajusta el texto del botón de Google
        FrameLayout googleButtonLayout = (SignInButton) findViewById(R.id.sign_in_button);
        // Restyles only the first TextView child found inside the Google button and then stops
        // looking.
        for (int i = 0; i < googleButtonLayout.getChildCount(); i++) {

            View v = googleButtonLayout.getChildAt(i);

            if (v instanceof TextView) {

                TextView tv = (TextView) v;
                tv.setTextSize(14);
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setText("Google");
                tv.setTextColor(Color.parseColor("#848484"));
                tv.setSingleLine(true);
                tv.setPadding(15, 15, 15, 15);
                tv.setWidth(270);
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo;
        // Initial check when the screen becomes visible. An active network that is connected or
        // connecting dismisses any earlier error; otherwise the error Snackbar is shown right
        // away, before the callback reports anything.
        if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnectedOrConnecting()) {

            // descarta el aviso de falta de conexión
            if (snackbar != null)
                snackbar.dismiss();
        } else
            showConnectionError();

        // The request is built with no extra criteria added.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest networkRequest = builder.build();

        // A new callback is created on every onStart and receives this activity as its Screen.
        networkCallback = new NetworkStateCallback(this);

        if (connectivityManager != null) {

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the reCAPTCHA handle only if init succeeded; nothing is done with the outcome
        // of close.
        if (null != recaptchaClient) {
            Recaptcha.getClient(SignUpActivity.this).close(recaptchaClient)
                    .addOnSuccessListener(SignUpActivity.this, new OnSuccessListener<Boolean>() {

                        @Override
                        public void onSuccess(Boolean result) {
                        }
                    }).addOnFailureListener(SignUpActivity.this, new OnFailureListener() {
                        @Override
                        public void onFailure(final Exception e) {
                        }
                    });
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removes the callback registered in onStart; both run once per visible period, which
        // keeps registration balanced.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public final void showConnectionError() {

        // Indefinite length keeps the message up until dismissConnectionError, or a successful
        // check in onStart, dismisses it.
        snackbar = Snackbar.make(this.findViewById(R.id.rootView), this.getString(R.string.error_connection), Snackbar.LENGTH_INDEFINITE);
        snackbar.setBackgroundTint(getResources().getColor(R.color.colorDanger));
        snackbar.show();

    }

    @Override
    public void dismissConnectionError() {
        // The null check covers the case where no error has been shown yet.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Prefills the form from a social account and locks name and surname. The email field is
     * locked and the emailData section hidden only when a non-empty email was given; otherwise the
     * user still types the email.
     */
    public final void fillUserData(final String nombre, final String apellidos, final String correo) {
        nameLayout.getEditText().setText(nombre);
        lastNameLayout.getEditText().setText(apellidos);
        emailLayout.getEditText().setText(correo);
        // The confirmation gets the same email, so the equality check in validateAndSubmit passes
        // for a social email.
        confirmEmailLayout.getEditText().setText(correo);
        nameLayout.getEditText().setEnabled(false);
        lastNameLayout.getEditText().setEnabled(false);
        if (!correo.isEmpty()) {
            emailLayout.getEditText().setEnabled(false);
            LinearLayout emailData = findViewById(R.id.emailData);
            emailData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("SignUpActivity", "onActivityResult: requestCode =" + requestCode + ", resultCode=" + resultCode +"]");

        // códigos de petición reservados para el inicio de sesión de Facebook
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
            return;
        }


        // 101 is the code used by the Google button. getResult throws ApiException when sign-in
        // did not succeed; in that case only a warning is logged and the form stays as it was.
        if (requestCode == 101) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                handleGoogleSignIn(account);
            } catch (ApiException e) {

                Log.w("SignUpActivity", "signInResult:failed code=" + e.getStatusCode());
            }
        }
    }

            /**
             * Takes a signed-in Google account, prefills the form, stores its id token, switches
             * the channel to GOOGLE and shows the profile photo. The bundled Google image is used
             * when the account has no photo URL; otherwise Glide loads the URL into the view.
             */
            public final void handleGoogleSignIn(GoogleSignInAccount account) {
                fillUserData(account.getGivenName(), account.getFamilyName(), account.getEmail());

                String profilePath = null;

                if (account.getPhotoUrl() != null ) {
                    profilePath = account.getPhotoUrl().toString();
                }

                idToken = account.getIdToken();
                channelType = AppConstants.ChannelType.GOOGLE;
                ImageView photo = SignUpActivity.this.findViewById(R.id.imgAccount);

                if (null == profilePath)
                    photo.setImageResource(R.drawable.googleimg);
                else
                    Glide.with(this).load(profilePath).into((ImageView) photo);

                photo.setVisibility(View.VISIBLE);

                // Signs the client out once the data and token are captured; idToken still holds
                // the token for the request, and the completion result is ignored.
                Task<Void> clientTask = googleSignInClient.signOut();
                OnCompleteListener<Void> onComplete = new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(final Task<Void> task) {

                    }
                };
                clientTask.addOnCompleteListener(onComplete);
            }

        /**
         * Runs the checks in order and stops at the first failure, showing one error on that field
         * and re-enabling the button the caller disabled. Required fields come first, then email
         * format, phone length, email match, password rules and carrier. On success the button
         * stays disabled and a loading dialog is shown before submitting.
         */
        public final void validateAndSubmit() {

            AppUtils.hideKeyboard(this);
            DateFormat dateFormat = AppUtils.DATE_FORMAT;

            boolean success = Boolean.FALSE;

            // Clears earlier errors so that only the field failing this time shows one.
            nameLayout.setError(null);
            lastNameLayout.setError(null);
            emailLayout.setError(null);
            confirmEmailLayout.setError(null);
            passwordLayout.setError(null);
            msisdnLayout.setError(null);

            if (AppUtils.isEmpty(nameLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                nameLayout.setError(error);
                nameLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (AppUtils.isEmpty(lastNameLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                lastNameLayout.setError(error);
                lastNameLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (AppUtils.isEmpty(emailLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                emailLayout.setError(error);
                emailLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (AppUtils.isEmpty(confirmEmailLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                confirmEmailLayout.setError(error);
                confirmEmailLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (AppUtils.isEmpty(passwordLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                passwordLayout.setError(error);
                passwordLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (AppUtils.isEmpty(msisdnLayout.getEditText())) {

                String error = this.getString(R.string.error_mandatory_field);
                msisdnLayout.setError(error);
                msisdnLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (!Pattern.matches("(?i)^[_a-z0-9+-]+(\\.[_a-z0-9+-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,})$", emailLayout.getEditText().getText().toString())) {

                String error = this.getString(R.string.error_invalid_email);
                emailLayout.setError(error);
                emailLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (TextInputUtils.getTextLength(msisdnLayout) < 10) {

                // A length under 10, as TextInputUtils.getTextLength counts it, is rejected; a
                // 9-digit entry such as 551234567 gets this error.
                String error = this.getString(R.string.error_min_number_length);
                msisdnLayout.setError(error);
                msisdnLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (!emailLayout.getEditText().getText().toString().equals(confirmEmailLayout.getEditText().getText().toString())) {

                String error = this.getString(R.string.error_confirmation);
                confirmEmailLayout.setError(error);
                confirmEmailLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (!Pattern.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[!\"&$.%^*]).{6,20}", passwordLayout.getEditText().getText().toString())) {

                // The password must be 6 to 20 characters long and have a digit, a lowercase
                // letter, an uppercase letter and one of the symbols ! " & $ . % ^ *, with no
                // whitespace. For example, Abc1!x passes, but Abc1#x fails because # is not in
                // that set.
                String error = this.getString(R.string.error_not_secure_password);
                passwordLayout.setError(error);
                passwordLayout.requestFocus();
                signUpButton.setEnabled(true);

            } else if (this.carrierSpinner.getVisibility() == View.VISIBLE && (this.carrierSpinner.getSelectedItem() == null || ((CarrierTO) this.carrierSpinner.getSelectedItem()).getId() == null || ((CarrierTO) this.carrierSpinner.getSelectedItem()).getId().equals(AppConstants.UNSET_LONG))) {

                // The carrier is checked only when the spinner is visible. No selection, a null id
                // or AppConstants.UNSET_LONG counts as missing, and the message goes in a Toast
                // because the spinner has no field error.
                carrierSpinner.requestFocus();
                signUpButton.setEnabled(true);
                String error = this.getString(R.string.error_carrier_mandatory_field);

                Toast toast = Toast.makeText(this, error, Toast.LENGTH_LONG);
                toast.show();

            } else {

                success = Boolean.TRUE;
            }

            if (success) {

                // The fourth argument makes the dialog indeterminate.
                this.progressDialog = ProgressDialog.show(this, "", this.getString(R.string.txt_loading_with_dots), Boolean.TRUE);

                // With the spinner visible the request is sent now; otherwise the number goes to
                // checkMsisdn, and the reply is handled by MsisdnCheckCallback, which is given
                // this activity.
                if (this.carrierSpinner.getVisibility() == View.VISIBLE) {

                    requestSignUp();
                } else {

                    this.apiClient.service.checkMsisdn(this.msisdnLayout.getEditText().getText().toString())
                            .enqueue(new MsisdnCheckCallback(this));
                }
            }
        }

        /**
         * Sends the sign-up request, first fetching a token for the SIGN_UP action when reCAPTCHA
         * is ready. The request is sent whether that call succeeds or fails, so a reCAPTCHA error
         * never blocks sign-up; on failure recaptchaToken keeps its previous value, or stays null.
         */
        public final void requestSignUp() {

            if (null != this.recaptchaClient) {
                Recaptcha.getClient(SignUpActivity.this).execute(recaptchaClient, new RecaptchaAction(new RecaptchaActionType("SIGN_UP")))
                        .addOnSuccessListener(SignUpActivity.this, new OnSuccessListener<RecaptchaResultData>() {

                            @Override
                            public void onSuccess(RecaptchaResultData result) {
                                // The token is stored before the request is built, because
                                // buildSignUpRequest reads it from the field.
                                recaptchaToken = result.getTokenResult();

                                apiClient.service.signUp(buildSignUpRequest()).enqueue(new SignUpCallback(SignUpActivity.this));
                            }
                        }).addOnFailureListener(SignUpActivity.this, new OnFailureListener() {
                            @Override
                            public void onFailure(final Exception e) {

                                apiClient.service.signUp(buildSignUpRequest()).enqueue(new SignUpCallback(SignUpActivity.this));
                            }
                        });
            } else {
                apiClient.service.signUp(buildSignUpRequest()).enqueue(new SignUpCallback(SignUpActivity.this));
            }
        }


        /**
         * Assembles the request from the current field values and from state set elsewhere:
         * idToken, channelType and recaptchaToken.
         */
        public final SignUpRequestTO buildSignUpRequest() {

            SignUpRequestTO requestTO = new SignUpRequestTO();
            UserSignUpTO userSignUpTO = new UserSignUpTO();
            UserPhoneTO userPhoneTO = new UserPhoneTO();

            CarrierTO carrier = (CarrierTO)this.carrierSpinner.getSelectedItem();

            // Falls back to 0 from DEFAULT_VALUE when there is no selection, a null id or
            // AppConstants.UNSET_LONG.
            userPhoneTO.setCarrier((carrier != null && carrier.getId() != null && !carrier.getId().equals(AppConstants.UNSET_LONG)) ? carrier.getId() : Long.valueOf(DEFAULT_VALUE));
            // The formatted number is parsed with Long.valueOf, which throws NumberFormatException
            // if the result is not a plain decimal number.
            userPhoneTO.setMsisdn(Long.valueOf(AppUtils.formatMsisdn(this.msisdnLayout.getEditText().getText().toString(), null)));

            userSignUpTO.setName(this.nameLayout.getEditText().getText().toString());
            userSignUpTO.setFirstLastName(this.lastNameLayout.getEditText().getText().toString());
            userSignUpTO.setEmail(this.emailLayout.getEditText().getText().toString());
            userSignUpTO.setPwd(this.passwordLayout.getEditText().getText().toString());
            userSignUpTO.setUserPhoneTO(userPhoneTO);

            // The token is empty on the SMS channel, where no Google sign-in has set idToken.
            requestTO.setToken(this.idToken != null ? this.idToken : "");
            requestTO.setWithInvoice(Boolean.FALSE);
            // channelType is SMS unless handleGoogleSignIn switched it to GOOGLE.
            requestTO.setChannelId(this.channelType.id);
            requestTO.setLandingId(1l);
            requestTO.setUserSignUpTO(userSignUpTO);
            requestTO.setRecaptchaToken(recaptchaToken);

            return requestTO;
        }

        @Override
        public void onClick (View v){

            // Only the sign-up button is handled. It is disabled before validating so repeated
            // taps cannot start a second submission, and validateAndSubmit re-enables it when a
            // check fails.
            if (v.getId() == R.id.btnSignUp) {

                signUpButton.setEnabled(Boolean.FALSE);
                validateAndSubmit();
            }
        }

        /**
         * Selects the first spinner position whose CarrierTO id equals the given carrier's id. A
         * null spinner, or no match, leaves the selection unchanged.
         */
        public static void selectCarrier(SignUpActivity activity, CarrierTO carrier) {

            if (activity.carrierSpinner != null) {

                for (int i = 0; i < activity.carrierSpinner.getCount(); i++) {

                    CarrierTO carrierTO = (CarrierTO) activity.carrierSpinner.getItemAtPosition(i);

                    if (carrierTO != null && carrierTO.getId() != null && carrierTO.getId().equals(carrier.getId())) {

                        activity.carrierSpinner.setSelection(i);
                        break;
                    }
                }

            }
        }
    }
