/*
 * Lets the user pick SMS or email as the channel for a two-step verification code. onCreate needs
 * a LoginResponseTO under EXTRA_LOGIN_RESPONSE and finishes without one; the JWT in it supplies
 * the phone number and email shown on the two radio buttons. Send code posts the JWT and the
 * chosen channel id through sendChannel, with setLoading(true) locking the controls, and
 * SendCodeCallback receives the reply.
 */
package com.belvitia.prontipagos.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.Login2FAChannelRequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.google.firebase.analytics.FirebaseAnalytics;

import jwt.JwtDecoder;
import ui.BaseActivity;
import ui.SendCodeCallback;
import api.ApiClient;

public class ProfileSecurity2FAChannelActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public RadioButton smsRadio;
    public RadioButton emailRadio;
    public Button cancelButton;
    public Button sendCodeButton;
    /**
     * Set only from the intent extras; the send request reuses its JWT.
     */
    public LoginResponseTO loginResponse;

    public ProgressDialog progressDialog;

    /**
     * Reuses an existing progress dialog or creates an indeterminate one. Clearing dismisses it
     * and drops the reference, so the next load creates a new dialog. All four controls are
     * disabled while loading, so send code cannot be pressed again until loading is cleared.
     */
    public final void setLoading(boolean loading){
        String loadingMessage = getString(R.string.txt_loading_with_dots);
        if(loading){
            if(progressDialog != null){
                progressDialog.setMessage(loadingMessage);
                progressDialog.show();
            }else{
                progressDialog = ProgressDialog.show(this, "", loadingMessage, true);
            }
        }else{
            if(progressDialog !=null){
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        cancelButton.setEnabled(!loading);
        sendCodeButton.setEnabled(!loading);
        smsRadio.setEnabled(!loading);
        emailRadio.setEnabled(!loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_security_2fa_channel);

        smsRadio = findViewById(R.id.radioBtnSms);
        emailRadio = findViewById(R.id.radioBtnEmail);
        cancelButton = findViewById(R.id.btnCancel);
        sendCodeButton = findViewById(R.id.btnSendCode);
        cancelButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            loginResponse = (LoginResponseTO) extras.getSerializable("EXTRA_LOGIN_RESPONSE");
        }

        // finish only schedules closing, so onCreate still runs to its end either way.
        if(loginResponse == null){
            finish();
        }else{
            try{
                // If decoding the JWT or reading a claim throws, the exception is swallowed and
                // the radio labels keep their layout text.
                JwtDecoder decoder = new JwtDecoder(loginResponse.getJwt());
                smsRadio.setText("Sms " + decoder.getClaim("msisdn").asString());
                emailRadio.setText("Correo electrónico " + decoder.getClaim("email").asString());
            }catch (Exception e){

            }
        }
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSendCode:
                // Without a checked channel only a toast appears and no request is sent.
                boolean toValidate = smsRadio.isChecked() || emailRadio.isChecked();
                if(!toValidate){
                    Toast.makeText(this, "Selecciona un canal", Toast.LENGTH_LONG).show();
                }

                if(toValidate){
                    setLoading(true);
                    ApiClient client = ApiClient.getInstance();
                    Login2FAChannelRequestTO request = new Login2FAChannelRequestTO();
                    request.setJwt(loginResponse.getJwt());
                    // SMS maps to channel id 1 and email to 4. SMS is tested first, and the null
                    // branch is not reached here because one of the two is checked.
                    request.setNotificationChannelId(
                            smsRadio.isChecked()
                            ? Long.valueOf(1L)
                            : emailRadio.isChecked()
                            ? Long.valueOf(4L) : null);
                    client.service.sendChannel(request)
                            .enqueue(new SendCodeCallback(this));
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.security_2fa));
        prepareScreen();
        setupToolbar();
    }
}
