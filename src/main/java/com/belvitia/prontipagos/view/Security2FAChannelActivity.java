/*
 * Lets a user who has passed the first login step choose whether a second-factor code goes by SMS
 * or e-mail, then asks the server to send it. onCreate reads a serialized login response from the
 * launching intent and decodes its JWT to label the two radio buttons with the phone number and
 * address. If there is no login response, it sends the user back to the login screen. The send
 * button builds a channel request carrying that same JWT and hands the reply to
 * ChannelResponseCallback, while setLoading locks the controls. onStart and onStop pair the
 * registration of a network callback that drives an indefinite connection-error snackbar.
 */
package com.belvitia.prontipagos.view;

import androidx.fragment.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.Login2FAChannelRequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import api.ApiClient;
import callbacks.ChannelResponseCallback;
import callbacks.DialogOkListener;
import ui.NetworkStateCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import dialogs.MessageDialog;
import jwt.JwtDecoder;
import ui.BaseActivity;

public class Security2FAChannelActivity extends AppCompatActivity implements View.OnClickListener,
        NetworkStateCallback.Screen {
    public static final int NO_CHANNEL = 0;
    public RadioButton smsRadioButton;
    public RadioButton emailRadioButton;
    public Button cancelButton;
    public Button sendCodeButton;
    public TextView wrongReferenceText;
    /**
     * Set in onCreate from the intent extra; send requests reuse its JWT, and onCreate leaves for
     * the login screen when it is null.
     */
    public LoginResponseTO loginResponse;
    public ConnectivityManager connectivityManager;
    /**
     * Created anew in each onStart and registered there; onStop unregisters this same instance, so
     * the two must stay paired.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Holds the latest connection-error bar so that onStart and dismissConnectionError can hide
     * it; each showConnectionError call replaces it.
     */
    public Snackbar snackbar;
    public ProgressDialog progressDialog;

    /**
     * Shows or hides one shared progress dialog and flips all four controls together, so a second
     * send cannot start while one is in flight. Hiding nulls the dialog, so the next show creates
     * a fresh one; the reuse branch runs only when show is called twice in a row.
     */
    public final void setLoading(boolean isLoading) {
        String message = getString(R.string.txt_loading_with_dots);
        if (isLoading) {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                // Indeterminate true gives a spinner with an empty title.
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        cancelButton.setEnabled(!isLoading);
        sendCodeButton.setEnabled(!isLoading);
        smsRadioButton.setEnabled(!isLoading);
        emailRadioButton.setEnabled(!isLoading);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            goToLogin(null);
        } else if (id == R.id.btnSendCode) {
            boolean isAnyRadioBtnChecked = smsRadioButton.isChecked() || emailRadioButton.isChecked();
            // With neither button checked, only the toast appears and nothing is sent.
            if (!isAnyRadioBtnChecked) {
                Toast.makeText(this, "Selecciona un canal", Toast.LENGTH_LONG).show();
            }

            if (isAnyRadioBtnChecked) {
                setLoading(true);
                ApiClient apiClient = ApiClient.getInstance();
                Login2FAChannelRequestTO request = new Login2FAChannelRequestTO();

                request.setJwt(loginResponse.getJwt());
                // notification channel ids: 1 = SMS, 4 = e-mail
                Long channelId = null;
                if (smsRadioButton.isChecked()) {
                    channelId = 1L;
                } else if (emailRadioButton.isChecked()) {
                    channelId = 4L;
                }
                // The guard above means one button is checked here, so channelId is always 1 or 4,
                // never null.
                request.setNotificationChannelId(channelId);
                apiClient.service.sendLogin2FAChannel(request).enqueue(new ChannelResponseCallback(this));
            }
        } else if (id == R.id.txtViewWrongReference) {
            try {
                // Builds a contact-support message with a single OK button; DialogOkListener
                // receives this activity.
                MessageDialog messageDialog = MessageDialog.newInstance(new SpannableString("Por motivos de seguridad es necesario que te pongas en contacto con nuestro equipo de atención a clientes para cambiar tus datos.\n" +
                        "Envíanos un correo \nsoporte@helpdesk.example\n\nLlamanos por teléfono \n+52 (55) 5555 0100"), R.string.ok, 0, new DialogOkListener(this), null);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(messageDialog, "dialog");
                // Unlike a plain commit, commitAllowingStateLoss does not throw if the activity
                // state was already saved.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_2fa_channel_activity);
        smsRadioButton = findViewById(R.id.radioBtnSms);
        emailRadioButton = findViewById(R.id.radioBtnEmail);
        cancelButton = findViewById(R.id.btnCancel);
        sendCodeButton = findViewById(R.id.btnSendCode);
        wrongReferenceText = findViewById(R.id.txtViewWrongReference);

        cancelButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        wrongReferenceText.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // This key must match the one used by whichever screen starts this activity.
            loginResponse = (LoginResponseTO) extras.getSerializable("EXTRA_LOGIN_RESPONSE");
        }

        if (loginResponse == null) {
            goToLogin(null);
        } else {
            try {
                // An exception while decoding or reading a claim is swallowed and stops the
                // labelling at that point, so any later labels keep their layout text.
                JwtDecoder jwtDecoder = new JwtDecoder(loginResponse.getJwt());
                jwtDecoder.getClaim("msisdn");
                String msisdn = jwtDecoder.getClaim("msisdn").asString();
                smsRadioButton.setText("Sms " + msisdn);
                jwtDecoder.getClaim("email");
                String email = jwtDecoder.getClaim("email").asString();
                emailRadioButton.setText("Correo electrónico " + email);

                SpannableString spannableString = new SpannableString("No son tus datos, da clic aqui");
                // highlight the "da clic aqui" part
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorDanger)),
                        18, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wrongReferenceText.setText(spannableString);
            } catch (Exception e) {
            }
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing manager counts as offline. isConnectedOrConnecting treats a link still coming
        // up as online, so the error shows only when there is no usable network.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            showConnectionError();
        } else {
            if (snackbar != null) {
                // manual dismiss event
                snackbar.dismiss();
            }
        }

        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        // The callback gets this activity as its Screen, whose dismissConnectionError it can call
        // when the network state changes.
        networkCallback = new NetworkStateCallback(this);

        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * Opens the login activity by class name and finishes this one so Back does not return here.
     * The message argument is not read.
     */
    public final void goToLogin(String message) {
        Intent intent = new Intent().setClassName(this, BaseActivity.LOGIN_SCREEN);
        startActivity(intent);
        finish();
    }

    public final void showConnectionError() {
        // LENGTH_INDEFINITE keeps the bar up until something dismisses it explicitly.
        snackbar = Snackbar.make(findViewById(R.id.rootView), getString(R.string.error_connection), Snackbar.LENGTH_INDEFINITE);
        snackbar.setBackgroundTint(getResources().getColor(R.color.colorDanger));
        snackbar.show();
    }

    @Override
    public void dismissConnectionError() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity, without the login redirect that cancel
        // performs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the callback registered in onStart, so none stays attached while the activity is
        // stopped.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
