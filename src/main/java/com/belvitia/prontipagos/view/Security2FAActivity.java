/*
 * Runs the second login step, where a code sent to the user is checked. onCreate requires two
 * serialized login responses in the intent extras. The JWT of the sent-code response drives
 * everything else: showCodeSent reads its claims to describe where the code went and to start a
 * countdown, and the same token goes with the verify, resend and save-device requests. A correct
 * code stores session values in SharedPreferences and asks whether to save the device, and either
 * answer ends at ProfileActivity. Between onStart and onStop a network callback shows or hides a
 * connection snackbar.
 */
package com.belvitia.prontipagos.view;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.Login2FAChannelRequestTO;
import com.belvitia.prontipagos.model.ws.request.Login2FARequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import jwt.JwtDecoder;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

import ui.DialogHelper;
import ui.TextInputUtils;
import callbacks.DialogOkListener;
import ui.FinishListener;
import ui.ResendCodeCallback;
import ui.CodeCountDownTimer;
import ui.NetworkStateCallback;

import dialogs.ChannelDialog;
import dialogs.ChannelPickerDialog;
import dialogs.MessageDialog;

import api.ApiClient;

public class Security2FAActivity extends AppCompatActivity implements View.OnClickListener, ChannelPickerDialog.ChannelPickerListener, ChannelDialog.ConfirmDialogListener,
        NetworkStateCallback.Screen {

    /**
     * Tag for the Log.d calls in checkCode, onClick and onChannelSelected.
     */
    private final static String TAG = "Security2FAActivity";

    public TextInputLayout codeLayout;
    public Button sendCodeButton;
    public Button resendCodeButton;
    public TextView codeReferenceView;
    public TextView wrongReferenceView;
    public TextView timerView;

    public Snackbar snackbar;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;

    public CountDownTimer countDownTimer;
    /**
     * Code lifetime in milliseconds, taken from the JWT "ttl" claim. isTimerRunning reads only
     * this field, so the enabled state of both buttons and the resend check depend on whatever
     * later changes it.
     */
    public Long ttlMillis;

    /**
     * Its JWT supplies the msisdn and email claims offered in the channel picker.
     */
    public LoginResponseTO loginResponse;
    /**
     * Its JWT supplies ttl, reference and notificationChannelId and is sent as the jwt of the
     * verify, resend and save-device requests.
     */
    public LoginResponseTO sentCodeResponse;

    /**
     * Id passed to DialogHelper.addDialog and ChannelDialog.newInstance.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Set only in signUp after a verified code; onDialogConfirm and onDialogCancel do nothing
     * while it is null.
     */
    public ChannelDialog saveDeviceDialog = null;


    public ProgressDialog progressDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Gets the connection state at start: no manager or no active network shows the snackbar,
        // and a live network dismisses any earlier one.
        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                showNoConnectionSnackbar();
            } else if (snackbar != null) {
                snackbar.dismiss();
            }
        }else showNoConnectionSnackbar();
        // An empty NetworkRequest matches any network, so NetworkStateCallback is told about every
        // network change while the activity is started.
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        networkCallback = new NetworkStateCallback(this);
        if (connectivityManager != null)
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, which creates and registers a new callback on
        // every start.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it does not keep ticking against a destroyed activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_2fa_activity);
        codeReferenceView = findViewById(R.id.txtViewCodeReferenceUser);
        timerView = findViewById(R.id.txtViewTimer);
        wrongReferenceView = findViewById(R.id.txtViewWrongReference);
        codeLayout = findViewById(R.id.mTxtInputLySignUpRedeemCode);
        sendCodeButton = findViewById(R.id.btnSignUpSendCode);
        resendCodeButton = findViewById(R.id.btnResentCode2FA);
        wrongReferenceView.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        resendCodeButton.setOnClickListener(this);
        // Both extras are needed; if either is missing the user goes back to sign-up with the
        // common error toast.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loginResponse = (LoginResponseTO) extras
                    .getSerializable("EXTRA_LOGIN_RESPONSE");
            sentCodeResponse = (LoginResponseTO) extras
                    .getSerializable("EXTRA_2FA_SENT_CODE");
        }
        if (loginResponse == null || sentCodeResponse == null) {
            goToSignUp(getString(R.string.error_common));
        } else {
            // The keyboard's send action submits the code; returning true consumes the action, and
            // any other action returns false so the default handling still runs.
            codeLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_SEND){
                        checkCode();
                        return true;
                    }
                    return false;
                }
            });
            showCodeSent();
        }
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public final void showCodeSent() {
        try {
            JwtDecoder jwtDecoder = new JwtDecoder(sentCodeResponse.getJwt());
            // The ttl claim is read in seconds and scaled to milliseconds, so a ttl of 300 gives
            // 300000 ms counted down in 1000 ms steps.
            ttlMillis = (jwtDecoder.getClaim("ttl")
                    .asLong() * 1000L);

            String reference = jwtDecoder.getClaim("reference")
                    .asString();

            Long notificationChannelID =  jwtDecoder.getClaim("notificationChannelId").asLong();

            // Prefix of the highlighted "wrong reference" text, empty for unknown channels
            String point="";
            StringBuilder codeMessage = new StringBuilder();
            String message3;

            // Channel 1 gets the text-message wording and channel 4 the email wording; any other
            // id gets the generic wording and an empty prefix.
            if (notificationChannelID.equals(1L)) {
                codeMessage.append( "Se envi\u00f3 un mensaje de texto al n\u00famero ").append(reference);
                point = "No es t\u00fa n\u00famero, ";
            }
            else if (notificationChannelID.equals(4L)){
                codeMessage.append("Se envi\u00f3 un email a ").append(reference);
                point = "No es t\u00fa correo, ";
            }
            else{
                codeMessage.append( "Se envi\u00f3 un mensaje a ").append(reference);
            }
            // Only the part after the prefix is coloured: with the number prefix (17 characters)
            // the span runs from 17 to 29, so only "da clic aqui" turns red; with an empty prefix
            // the whole text is red.
            message3 = point + "da clic aqui";
            SpannableString codeMessageHighlighted = new SpannableString(message3);
            codeMessageHighlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorDanger)), point.length(),
                    message3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            codeReferenceView.setText(codeMessage.toString());
            wrongReferenceView.setText(codeMessageHighlighted);
            // Sets the buttons from ttlMillis before the countdown starts.
            updateResendButtons();
            // Any earlier countdown is cancelled so the field never drops a timer that is still
            // running.
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = new CodeCountDownTimer(this, ttlMillis, 1000L);
            countDownTimer.start();
        } catch (Exception e) {
            goToSignUp(getString(R.string.error_common));
        }
    }

    public final void updateResendButtons() {
        // The two buttons are exclusive: verify while the code is still valid, resend once
        // ttlMillis is no longer positive.
        if (isTimerRunning()) {
            sendCodeButton.setEnabled(true);
            resendCodeButton.setEnabled(false);
        } else {
            sendCodeButton.setEnabled(false);
            resendCodeButton.setEnabled(true);
        }
    }

    public final boolean isTimerRunning() {
        return ttlMillis != null && ttlMillis > 0L ;
    }

    @Override
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.btnResentCode2FA) {
            try {
                // The picker is filled from the login response's token, not the sent-code token;
                // any exception is swallowed, so no dialog appears.
                JwtDecoder jwtDecoder = new JwtDecoder(loginResponse.getJwt());
                String msisdn = jwtDecoder.getClaim("msisdn")
                        .asString();
                String email = jwtDecoder.getClaim("email")
                        .asString();
                ChannelPickerDialog fragment = new ChannelPickerDialog();
                Bundle args = new Bundle();
                args.putString("ARG_SMS", msisdn);
                args.putString("ARG_EMAIL", email);
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "dialog");
            } catch (Exception ignore) { }
        } else if (id == R.id.btnSignUpSendCode) {
            checkCode();
        } else if (id == R.id.txtViewWrongReference) {
            Log.d(TAG,"showWrongInfo");
            try {
                JwtDecoder jwtDecoder = new JwtDecoder(sentCodeResponse.getJwt());
                Long notificationChannelId =  jwtDecoder.getClaim("notificationChannelId").asLong();
                StringBuilder message = new StringBuilder();
                message.append("Por motivos de seguridad es necesario que te pongas en contacto con nuestro equipo de atenci\u00f3n a clientes para cambiar tu ");
                // Any channel id other than 4 gets the number wording; only 4 gets the email
                // wording.
                if (notificationChannelId.equals(1L) || !notificationChannelId.equals(4L))
                    message.append("n\u00famero.");
                else
                    message.append("correo.");
                message.append("\nEnv\u00edanos un correo \nsoporte@support.example")
                .append("\n")
                        .append("\nLlamanos por tel\u00e9fono \n+52 (55) 5555 0100");
                // The text is shown with an OK button handled by DialogOkListener.
                MessageDialog dialog = MessageDialog.newSpannableInstance(new SpannableString(message.toString()),
                        R.string.ok, 0, new DialogOkListener(this), null);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, "dialog");
                // commitAllowingStateLoss lets the dialog be added even after the activity's state
                // has been saved.
                transaction.commitAllowingStateLoss();
            } catch (Exception ignore) { }
        }
    }

    /**
     * Used for server codes 6001 to 6003; differs from showGenericErrorDialog only in using
     * FinishListener for OK.
     */
    public static void showMessageDialog(final Security2FAActivity context, final String message) {
        MessageDialog dialog = MessageDialog.newInstance(message,
                R.string.ok, 0, new FinishListener(context), null);
        DialogHelper.addDialog(context.getSupportFragmentManager(), DEFAULT_ID, dialog, "dialog", 1);
    }

    public static void showGenericErrorDialog(final Security2FAActivity context, final String message) {
        MessageDialog dialog = MessageDialog.newInstance(message,
                R.string.ok, 0, new DialogOkListener(context), null);
        DialogHelper.addDialog(context.getSupportFragmentManager(), DEFAULT_ID, dialog, "dialog", 1);
    }

    /**
     * Reuses one ProgressDialog across calls and drops the reference on hide, so the next show
     * builds a new one.
     */
    public final void setLoading(boolean loading) {

        String message = getString(R.string.txt_loading_with_dots);
        if (loading) {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else
                progressDialog = ProgressDialog.show(this, "", message, true);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        // Turning loading off enables both buttons, so the network callbacks then call
        // updateResendButtons to make the pair exclusive again.
        sendCodeButton.setEnabled(!loading);
        resendCodeButton.setEnabled(!loading);
    }

    /**
     * Checks the code locally first: empty input shows the mandatory-field error, and any length
     * other than 6 (for example "12345", length 5) shows the length error; only input that passes
     * both is sent.
     */
    public final void checkCode() {
        Log.d(TAG,"checkCode");
        AppUtils.hideKeyboard(this);
        codeLayout.setError(null);
        // Stays 1 only when the entered code passes validation
        int error = 1;
        if(AppUtils.isEmpty(codeLayout.getEditText())){
            error = 0;
            codeLayout.setError(getString(R.string.error_mandatory_field));
            codeLayout.requestFocus();
        }else if (TextInputUtils.getTextLength(codeLayout) != 6){
            error = 0;
            codeLayout.setError(getString(R.string.error_2fa_code_length));
            codeLayout.requestFocus();
        }
        if (error != 0) {
            setLoading(true);
            ApiClient apiClient = ApiClient.getInstance();
            Login2FARequestTO login2FARequestTO = new Login2FARequestTO();login2FARequestTO.setCode(codeLayout.getEditText().getText().toString());
            login2FARequestTO.setJwt(sentCodeResponse.getJwt());
            // This first check sends saveDevice2FA false; the same code is sent again with true
            // only if the user later confirms saving the device.
            login2FARequestTO.setSaveDevice2FA(false);
            apiClient
                    .service
                    .validateCode2FA(login2FARequestTO)
                    .enqueue(new Callback<ResponseItem<LoginResponseTO>>() {

                        @Override
                        public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                            setLoading(false);
                            updateResendButtons();
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.error_common), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
                            setLoading(false);
                            updateResendButtons();
                            // A non-2xx status or an empty body falls through to the common error
                            // toast; otherwise the body's code chooses the action.
                            if (response != null && (response.isSuccessful() && response.body() != null)) {
                                switch (response.body().getCode()){
                                    case 0: {
                                        LoginResponseTO payload = response.body().getPayload();
                                        // If the payload is null, signUp receives null and reports
                                        // error 1005 instead of storing a session.
                                        signUp(payload, payload != null ? payload.getUserTO().getUser() : null);
                                        break;
                                    }
                                    case 6001:
                                        showMessageDialog(Security2FAActivity.this, response.body().getMessage());
                                        break;
                                    case 6002:
                                        showMessageDialog(Security2FAActivity.this, response.body().getMessage());
                                        break;
                                    case 6003:
                                        showMessageDialog(Security2FAActivity.this, response.body().getMessage());
                                        break;
                                    default:
                                        showGenericErrorDialog(Security2FAActivity.this, response.body().getMessage());
                                }
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.error_common), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Stores the verified session in SharedPreferences and then asks whether to save the device.
     * The ChannelDialog answer comes back through onDialogConfirm or onDialogCancel.
     */
    private void signUp(LoginResponseTO loginResponse, String userName) {
        if (loginResponse == null) {
            AppUtils.handleError(this, 1005);
        } else {
            // Links the push-notification user to the node id as a string.
            OneSignal.setExternalUserId(String.valueOf(loginResponse.getUserTO().getNodeId()));
            // Status, parent and first deposit keep AppConstants.UNSET_LONG when the response
            // lacks them.
            long status = AppConstants.UNSET_LONG;
            long parent = AppConstants.UNSET_LONG;
            long primerDeposito = AppConstants.UNSET_LONG;
            if(loginResponse.getComplementInformationTO() != null &&
                    loginResponse.getComplementInformationTO().getStatusUserRegisterTO() != null)
                status = loginResponse.getComplementInformationTO().getStatusUserRegisterTO().getId();
            if(loginResponse.getUserTO().getParent() != null)
                parent = loginResponse.getUserTO().getParent();
            if(loginResponse.getComplementInformationTO() != null && loginResponse.getComplementInformationTO().getFirstDeposit() != null)
                primerDeposito = loginResponse.getComplementInformationTO().getFirstDeposit();
            boolean isEnableSponsorData = loginResponse.getUserTO().isSponsoredData();
            try {
                SharedPreferences sharedPreferences = getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE);
                // The set from getStringSet is copied before it is changed, because Android
                // requires that the returned set not be modified; a name already present causes no
                // write.
                Set<String> userNamesLogged = new HashSet<>(sharedPreferences.getStringSet("USERSNAMES_LOGGED", new HashSet<>()));

                if(!userNamesLogged.contains(userName)){
                    userNamesLogged.add(userName);
                    sharedPreferences.edit().putStringSet("USERSNAMES_LOGGED", userNamesLogged).apply();
                }
            }catch (Exception ignored){}
            // Writes the session values in one apply; PASSWORD is stored as an empty string.
            getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE)
                    .edit()
                    .putString("USERNAME", userName)
                    .putString("PASSWORD", "")
                    .putString("JWT", loginResponse.getToken())
                    .putLong("NODE_ID", loginResponse.getUserTO().getNodeId().intValue())
                    .putLong("NODE_PARENT", parent)
                    .putString("MSISDN", String.valueOf(loginResponse.getUserTO().getMsisdn()))
                    .putInt("USER_ID", loginResponse.getUserTO().getId())
                    .putLong("SHARED_PREFS_USER_STATUS", status)
                    .putLong("FIRST_DEPOSIT ",primerDeposito)
                    .putString("NODE_NAME", loginResponse.getUserTO().getNodeName())
                    .putBoolean("SHARED_PREFS_ENABLE_SPONSOR_DATA", isEnableSponsorData)
                    .putLong("SHARED_PREFS_NODE_TYPE", loginResponse.getUserTO().getNodeType())
                    .putString("ADDRESS_USER", AppUtils.buildUserAddress(loginResponse))
                    .putBoolean("SECURITY_2FA", loginResponse.getUserTO().isSecurity2FA())
                    .apply();
            // The dialog's listener callbacks are onDialogConfirm for "Si" and onDialogCancel for
            // "No".
            saveDeviceDialog
                    = ChannelDialog
                    .newInstance(DEFAULT_ID,null, "C\u00f3digo exitoso \u00bfDeseas guardar este dispositivo como seguro?", "No", "Si");
            saveDeviceDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    public final void goToProfile() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing ProfileActivity and clears anything
        // above it instead of stacking a new copy; this activity then finishes.
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("AVISO_INTERSTICIAL", true);
        startActivity(intent);
        finish();
    }

    //resend code
    @Override
    public void onChannelSelected(Long channel) {
        Log.d(TAG,"resendCode");
        boolean error = false;
        // The request goes out only when the last branch sets error to true, which needs a
        // non-blank sent-code JWT and isTimerRunning returning false; the other cases show a toast
        // and send nothing.
        if(sentCodeResponse == null || sentCodeResponse.getJwt() == null || sentCodeResponse.getJwt().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.error_common),
                    Toast.LENGTH_LONG).show();
        } else if (isTimerRunning()) {
            Toast.makeText(this, getString(R.string.invalid_time_resend_code),
                    Toast.LENGTH_LONG).show();
        } else {
            error = true;
        }
        if (error) {
            setLoading(true);
            ApiClient apiClient = ApiClient.getInstance();
            Login2FAChannelRequestTO login2FAChannelRequestTO = new Login2FAChannelRequestTO();
            login2FAChannelRequestTO.setJwt(sentCodeResponse.getJwt());
            // The picked channel id goes with the current sent-code JWT, and ResendCodeCallback
            // handles the reply.
            login2FAChannelRequestTO.setNotificationChannelId(channel);
            apiClient
                    .service
                    .resendCode2FA(login2FAChannelRequestTO)
                    .enqueue(new ResendCodeCallback(this));
        }
    }

    // Saves this device as trusted, then opens the profile whatever the result
    @Override
    public void onDialogConfirm() {
        // Sends the code already entered with saveDevice2FA true. Success and failure both go to
        // the profile, and the response content is not read.
        if (saveDeviceDialog != null) {
            setLoading(true);
            Login2FARequestTO login2FARequestTO = new Login2FARequestTO();
            login2FARequestTO.setCode(codeLayout.getEditText().getText().toString());
            login2FARequestTO.setJwt(sentCodeResponse.getJwt());
            login2FARequestTO.setSaveDevice2FA(true);
            ApiClient.getInstance()
                    .service
                    .saveDevice2FA(login2FARequestTO)
                    .enqueue(new Callback<ResponseItem<Boolean>>() {
                        @Override
                        public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                            // goToProfile finishes this activity before the loader and dialog are
                            // dismissed.
                            goToProfile();
                            setLoading(false);
                            saveDeviceDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                            goToProfile();
                            setLoading(false);
                            saveDeviceDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public void onDialogCancel() {
        // Choosing not to save goes to the profile without a request.
        if (saveDeviceDialog != null) {
            saveDeviceDialog.dismiss();
            goToProfile();
        }
    }

    public final void goToSignUp(String errorMessage) {
        // errorMessage only decides whether a toast appears; the toast always shows the common
        // error string, not the text passed in.
        if (errorMessage != null) {
            Toast.makeText(this, getString(R.string.error_common),
                    Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
        finish();
    }

    public final void showNoConnectionSnackbar() {
        View view = findViewById(R.id.rootView);
        // An indefinite snackbar stays visible until dismissConnectionError or onStart dismisses
        // it; each call replaces the field with a new snackbar.
        snackbar
                = Snackbar.make(
                view,
                getString(R.string.error_connection),
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setBackgroundTint(getResources().getColor(R.color.colorDanger));
        snackbar.show();
    }

    @Override
    public void showConnectionError() {
        showNoConnectionSnackbar();
    }

    @Override
    public void dismissConnectionError() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
