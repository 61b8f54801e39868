/*
 * Lets the user enter the six-digit code that was sent to them and submits it; on success it
 * stores the returned session data and offers a way to the trusted-device list. It needs two
 * serialized login responses in its intent extras, one from login and one describing the sent
 * code, and it closes at once if either is missing. The sent-code token drives a countdown and the
 * text naming where the code went, and the timer state decides which of the send and resend
 * buttons is enabled. Resending goes through a channel picker built from the login token's phone
 * and email claims, and the chosen channel comes back through onChannelSelected.
 */
package com.belvitia.prontipagos.view;

import retrofit2.Callback;
import retrofit2.Call;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.Login2FAChannelRequestTO;
import com.belvitia.prontipagos.model.ws.request.Login2FARequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import retrofit2.Response;

import utils.AppUtils;

import api.ApiClient;

import ui.DialogHelper;
import ui.ResendCallback;
import ui.CountdownTimer;
import callbacks.DialogOkListener;
import ui.FinishListener;
import ui.BaseActivity;
import ui.TextInputUtils;
import jwt.JwtDecoder;

import dialogs.ChannelDialog;
import dialogs.ChannelPickerDialog;
import dialogs.MessageDialog;

/**
 * The activity is the listener for its buttons, the channel picker and the confirm dialog, so all
 * of them call back into this one instance.
 */
public class ProfileSecurity2FARedeemActivity extends BaseActivity implements View.OnClickListener, ChannelPickerDialog.ChannelPickerListener, ChannelDialog.ConfirmDialogListener {
    public TextInputLayout codeInput;
    public TextView codeReferenceText, timerText;
    public Button sendCodeButton, resendCodeButton;

    /**
     * Cancelled in onDestroy and before a new one starts, so each activity keeps at most one
     * countdown.
     */
    public CountDownTimer countDownTimer;
    /**
     * loginResponse supplies the phone and email claims for the resend picker. sentCodeResponse
     * supplies the token sent with the validate and resend requests.
     */
    public LoginResponseTO loginResponse, sentCodeResponse;
    public ProgressDialog progressDialog;
    /**
     * Countdown length in milliseconds, from the ttl claim in seconds; a ttl of 300 gives 300000.
     * It stays null until startCountdown gets that far, and isTimerRunning treats null as not
     * running.
     */
    public Long timeToLive;

    @Override
    protected void onDestroy() {
        // Cancels the pending ticks before the activity goes away.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_security_2fa_redeem);

        codeReferenceText = findViewById(R.id.txtViewCodeReferenceUser);
        timerText = findViewById(R.id.txtViewTimer);
        codeInput = findViewById(R.id.mTxtInputLySignUpRedeemCode);
        sendCodeButton = findViewById(R.id.btnSignUpSendCode);
        resendCodeButton = findViewById(R.id.btnResentCode2FA);

        sendCodeButton.setOnClickListener(this);
        resendCodeButton.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loginResponse = (LoginResponseTO) bundle.getSerializable("EXTRA_LOGIN_RESPONSE");
            sentCodeResponse = (LoginResponseTO) bundle.getSerializable("EXTRA_2FA_SENT_CODE");
        }

        // finish() does not return from onCreate, so the analytics line still runs. The editor
        // listener and countdown are set up only when both responses are present.
        if (loginResponse == null || sentCodeResponse == null) {
            finish();
        } else {
            codeInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's send action submits the code like the send button. Any other
                    // action returns false and gets default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        validateAndSubmitCode();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            startCountdown();
        }
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Checks locally before any request. An empty field gives the mandatory error, and any length
     * other than six gives the length error; five digits, for example, fails the length check.
     * Either error stops the submit.
     */
    public final void validateAndSubmitCode() {
        AppUtils.hideKeyboard(this);
        boolean isValid = true;

        // Clears an earlier error first, so a valid retry no longer shows the old message.
        codeInput.setError(null);

        if (AppUtils.isEditTextEmpty(codeInput.getEditText())) {
            codeInput.setError(getString(R.string.error_mandatory_field));
            codeInput.requestFocus();
            isValid = false;
        } else {
            if (TextInputUtils.getLength(codeInput) != 6) {
                codeInput.setError(getString(R.string.error_2fa_code_length));
                codeInput.requestFocus();
                isValid = false;
            }
        }

        if (isValid) {
            setLoading(true);
            ApiClient apiClient = ApiClient.getInstance();
            Login2FARequestTO request = new Login2FARequestTO();

            request.setCode(codeInput.getEditText().getText().toString());
            request.setJwt(sentCodeResponse.getJwt());
            // The request always asks for this device to be saved as verified.
            request.setSaveDevice2FA(true);

            apiClient.service.validate2FACode(request)
                    .enqueue(new Callback<ResponseItem<LoginResponseTO>>() {
                        @Override
                        public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
                            // Loading ends before any branch. updateButtons then replaces
                            // setLoading's blanket re-enable with the timer-based state.
                            setLoading(false);
                            updateButtons();

                            if (response != null && response.isSuccessful() && response.body() != null) {
                                int code = response.body().getCode();
                                // Code 0 is success. Codes 6001 to 6003 show the server message
                                // through showDialogAndExit. Any other code shows it through
                                // showMessageDialog and keeps the screen open.
                                switch (code) {
                                    case 0: {
                                        LoginResponseTO payload = response.body().getPayload();
                                        // A code of 0 with no payload is still shown as an error.
                                        if (payload == null) {
                                            AppUtils.showError(ProfileSecurity2FARedeemActivity.this, 1005);
                                        } else {
                                            String user = payload.getUserTO().getUser();
                                            // Links the push-notification user to the node id.
                                            OneSignal.setExternalUserId(String.valueOf(payload.getUserTO().getNodeId()));
                                            // Fallback for values missing from the login payload
                                            long defaultId = AppConstants.DEFAULT_ID;
                                            // Each optional value falls back to DEFAULT_ID when it
                                            // or its parent object is null, so missing complement
                                            // information still leaves every key written.
                                            long userStatus = payload.getComplementInformationTO() != null
                                                    && payload.getComplementInformationTO().getStatusUserRegisterTO() != null
                                                    ? payload.getComplementInformationTO().getStatusUserRegisterTO().getId()
                                                    .longValue() : defaultId;
                                            long nodeParent = payload.getUserTO().getParent() != null
                                                    ? payload.getUserTO().getParent().longValue() : defaultId;
                                            long firstDeposit = payload.getComplementInformationTO() != null
                                                    && payload.getComplementInformationTO().getFirstDeposit() != null
                                                    ? payload.getComplementInformationTO().getFirstDeposit().longValue()
                                                    : defaultId;
                                            boolean sponsoredData = payload.getUserTO().isSponsoredData();
                                            // Replaces the stored session in one editor with an
                                            // empty password and the payload's token. apply makes
                                            // the values visible to in-process readers at once and
                                            // writes them to disk in the background.
                                            getSharedPreferences("UserDataThumbsUp", MODE_PRIVATE).edit().putString("USERNAME", user)
                                                    .putString("PASSWORD", "").putString("JWT", payload.getToken())
                                                    .putLong("NODE_ID", payload.getUserTO().getNodeId().intValue())
                                                    .putLong("NODE_PARENT", nodeParent)
                                                    .putString("MSISDN", String.valueOf(payload.getUserTO().getMsisdn()))
                                                    .putInt("USER_ID", payload.getUserTO().getId())
                                                    .putLong("SHARED_PREFS_USER_STATUS", userStatus).putLong("FIRST_DEPOSIT ", firstDeposit)
                                                    .putString("NODE_NAME", payload.getUserTO().getNodeName())
                                                    .putBoolean("SHARED_PREFS_ENABLE_SPONSOR_DATA", sponsoredData)
                                                    .putLong("SHARED_PREFS_NODE_TYPE", payload.getUserTO().getNodeType())
                                                    .putString("ADDRESS_USER", AppUtils.buildUserAddress(payload)).apply();
                                            // Kept in channelDialog because onDialogCancel and
                                            // onDialogConfirm dismiss it. Cancel closes the
                                            // screen, and confirm opens the device list.
                                            channelDialog = ChannelDialog.newInstance(0, "Verificación de dos pasos activo, dispositivo verificado", null, "Cerrar", "Ver mis dispositivos seguros");
                                            channelDialog.show(getSupportFragmentManager(), "dialog");
                                        }
                                        break;
                                    }
                                    case 6001:
                                    case 6002:
                                    case 6003:
                                        showDialogAndExit(ProfileSecurity2FARedeemActivity.this, response.body().getMessage());
                                        break;

                                    default:
                                        showMessageDialog(ProfileSecurity2FARedeemActivity.this, response.body().getMessage());
                                        break;
                                }
                            } else {
                                // Unsuccessful HTTP responses and empty bodies get only the
                                // generic toast.
                                Toast.makeText(getApplicationContext(), getString(R.string.error_common), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                            setLoading(false);
                            updateButtons();
                            Toast.makeText(getApplicationContext(), getString(R.string.error_common), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    public final void startCountdown() {
        try {
            // Reads the ttl, reference and channel claims from the sent-code token. Any exception
            // while decoding or reading them falls to the catch and closes the screen.
            JwtDecoder jwt = new JwtDecoder(sentCodeResponse.getJwt());
            timeToLive = jwt.getClaim("ttl").asLong() * 1000;
            String reference = jwt.getClaim("reference").asString();
            Long channelId = jwt.getClaim("notificationChannelId").asLong();

            StringBuilder builder = new StringBuilder();

            // Channel 1 is described as a text message and channel 4 as an email. Any other id
            // gets a generic message, and each is followed by the reference claim.
            if (channelId.equals(Long.valueOf(1L))) {
                builder.append("Se envió un mensaje de texto al número ");
            } else if (channelId.equals(Long.valueOf(4L))) {
                builder.append("Se envió un email a ");
            } else {
                builder.append("Se envió un mensaje a ");
            }
            builder.append(reference);
            codeReferenceText.setText(builder.toString());

            // Runs after timeToLive is set, so a positive ttl enables send and disables resend.
            updateButtons();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks every 1000 ms over timeToLive and is handed this activity, as the callback
            // classes are.
            countDownTimer = new CountdownTimer(this, timeToLive, 1000);
            countDownTimer.start();
        } catch (Exception ex) {
            finish();
        }
    }

    @Override
    public void onChannelSelected(Long channelId) {
        Log.d("Security2FAActivity", "resendCode");
        boolean isValid = true;

        if (sentCodeResponse == null || sentCodeResponse.getJwt() == null || sentCodeResponse.getJwt().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
            isValid = false;
        } else if (isTimerRunning()) {
            Toast.makeText(this, getString(R.string.invalid_time_resend_code), Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (isValid) {
            setLoading(true);
            ApiClient apiClient = ApiClient.getInstance();
            Login2FAChannelRequestTO request = new Login2FAChannelRequestTO();

            // Reuses the current sent-code token with the chosen channel. The response goes to
            // ResendCallback, which receives this activity.
            request.setJwt(sentCodeResponse.getJwt());
            request.setNotificationChannelId(channelId);

            apiClient.service.resend2FACode(request)
                    .enqueue(new ResendCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignUpSendCode:
                validateAndSubmitCode();
                break;
            case R.id.btnResentCode2FA:
                // The picker is built from the login token, not the sent-code token. If decoding
                // fails, the exception is dropped and no picker appears.
                try {
                    JwtDecoder jwt = new JwtDecoder(loginResponse.getJwt());
                    String msisdn = jwt.getClaim("msisdn").asString();
                    String email = jwt.getClaim("email").asString();

                    ChannelPickerDialog dialog = new ChannelPickerDialog();

                    Bundle args = new Bundle();
                    args.putString("ARG_SMS", msisdn);
                    args.putString("ARG_EMAIL", email);

                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "dialog");
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.security_2fa));
        setupToolbar();
        // Back navigation is always offered on this screen.
        enableBackNavigation();
    }

    /**
     * Same lazy dialog handling with a fixed message. It enables both buttons when loading ends,
     * and callers follow it with updateButtons to restore the timer rule.
     */
    public final void setLoading(boolean isLoading) {
        String message = getString(R.string.txt_loading_with_dots);
        if (isLoading) {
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

        sendCodeButton.setEnabled(!isLoading);
        resendCodeButton.setEnabled(!isLoading);
    }

    public final boolean isTimerRunning() {
        return timeToLive == null ? false : (timeToLive > 0);
    }

    /**
     * Send and resend are never enabled together: send is enabled while the timer counts as
     * running, and resend once it does not.
     */
    public final void updateButtons() {
        if (isTimerRunning()) {
            sendCodeButton.setEnabled(true);
            resendCodeButton.setEnabled(false);
        } else {
            sendCodeButton.setEnabled(false);
            resendCodeButton.setEnabled(true);
        }
    }

    /**
     * Shows the server message with a DialogOkListener on OK.
     */
    public static void showMessageDialog(ProfileSecurity2FARedeemActivity activity, String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(message, R.string.ok, 0, new DialogOkListener(activity), null);
        DialogHelper.show(activity.getSupportFragmentManager(), 0, messageDialog, "dialog", 1);
    }

    /**
     * Same dialog as showMessageDialog, but OK gets a FinishListener.
     */
    public static void showDialogAndExit(ProfileSecurity2FARedeemActivity activity, String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(message, R.string.ok, 0, new FinishListener(activity), null);
        DialogHelper.show(activity.getSupportFragmentManager(), 0, messageDialog, "dialog", 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home always finishes here, unlike the enable screen, which can block it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDialogCancel() {
        channelDialog.dismiss();
        finish();
    }

    @Override
    public void onDialogConfirm() {
        // Opens UserDeviceActivity and then finishes, so back from the device list does not return
        // to this screen.
        channelDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), UserDeviceActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Assigned only on the success path. Both dialog callbacks dereference it, so they rely on the
     * success dialog having been shown.
     */
    public ChannelDialog channelDialog = null;
}
