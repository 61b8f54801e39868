/*
 * Drives the two-step verification settings screen. onCreate hides both the active and inactive
 * layouts and reattaches any ChannelDialog found under the tag dialog, so a recreated activity
 * keeps its reference. onResume requests a refresh handled by SecurityInfoCallback. If the
 * CUSTOM_REQUEST_CODE preference is 1, it removes the preference and shows the device-verification
 * ChannelDialog. Confirming that dialog sends a login request, and a reply with code 0 opens
 * ProfileSecurity2FAChannelActivity carrying the login payload.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.LoginRequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

import ui.BaseActivity;
import ui.SecurityInfoCallback;

import dialogs.ChannelDialog;
import api.ApiClient;

public class ProfileSecurity2FAActivity extends BaseActivity implements View.OnClickListener, ChannelDialog.ConfirmDialogListener {

    public Button helpCenterButton;
    public Button enable2FAButton;
    public LinearLayout inactiveLayout;
    public LinearLayout activeLayout;
    /**
     * This stays null until a dialog is shown or recovered, and onDialogConfirm and onDialogCancel
     * dereference it, so they depend on a dialog having been shown first.
     */
    public ChannelDialog verificationDialog = null;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_security2_faactivity);
        // findFragmentByTag returns null when no fragment has that tag, and the instanceof test
        // rejects it.
        if (getSupportFragmentManager().findFragmentByTag("dialog") instanceof ChannelDialog) {
            verificationDialog = (ChannelDialog) getSupportFragmentManager().findFragmentByTag("dialog");
        }

        inactiveLayout = findViewById(R.id.lnLayout2FAInactive);
        helpCenterButton = findViewById(R.id.btnRedirectHelpCenter);
        activeLayout = findViewById(R.id.lnLayout2FAActive);
        enable2FAButton = findViewById(R.id.btnEnable2FA);

        helpCenterButton.setOnClickListener(this);
        enable2FAButton.setOnClickListener(this);

        inactiveLayout.setVisibility(View.GONE);
        activeLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the screen, and the item is still passed to the superclass.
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
        ApiClient client = ApiClient.getInstance();
        client.service.refresh(client.authToken(this))
                .enqueue(new SecurityInfoCallback(ProfileSecurity2FAActivity.this));

        refreshSession();
        // The key is removed before the dialog is shown, so the prompt appears once each time the
        // flag is set, not on every resume.
        if(prefs.getInt("CUSTOM_REQUEST_CODE", 0) == 1){
            refreshSession();
            prefs.edit().remove("CUSTOM_REQUEST_CODE").apply();

            verificationDialog = ChannelDialog.newInstance(0, "Verificación de dos pasos ACTIVO",
                    "¿Deseas verificar este dispositivo?", "Cancelar",
                    "Si deseo verificar");
            verificationDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnRedirectHelpCenter:
                Intent intent = new Intent(this, HelpCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.btnEnable2FA:
                Intent intentEnable = new Intent(this, ProtectedLoginActivity.class);
                intentEnable.putExtra("REDIRECT_ACTIVITY_KEY", 1);
                startActivity(intentEnable);
                break;
        }
    }

    @Override
    public void onDialogConfirm() {
        // The loading state covers the request, and every callback branch below clears it.
        verificationDialog.setLoading(true);
        ApiClient client = ApiClient.getInstance();
        LoginRequestTO loginRequest = new LoginRequestTO();
        // The request identifies the client by OS id 1, a fixed version string, the package name
        // and this device's id.
        loginRequest.setOsId(1);
        loginRequest.setVersion("3.0.12");
        loginRequest.setAppName("com.belvitia.prontipagos");
        loginRequest.setDeviceId(AppUtils.getDeviceId(this));
        client.service.login(client.authToken(this), loginRequest).enqueue(new Callback<ResponseItem<LoginResponseTO>>() {
            @Override
            public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
                verificationDialog.setLoading(false);
                if(response.isSuccessful() && response.body() != null){
                    ResponseItem item = response.body();
                    if(item.getCode() == 0 /** success **/){
                        //redirect
                        Intent intent = new Intent(ProfileSecurity2FAActivity.this,
                                ProfileSecurity2FAChannelActivity.class);
                        intent.putExtra("EXTRA_LOGIN_RESPONSE", response.body().getPayload());
                        startActivity(intent);
                    }else{
                        AppUtils.showError(ProfileSecurity2FAActivity.this, 0);
                    }
                    // Dismissal happens only for successful bodies. A 401 response just clears
                    // loading and leaves the dialog open with no message, and other responses show
                    // an error with the dialog still up.
                    verificationDialog.dismiss();
                }else if (response.code() == 401 /* not authorized */){
                    //nothing to do
                }else{
                    AppUtils.showError(ProfileSecurity2FAActivity.this, 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                // Network failures clear loading and show an error but keep the dialog open.
                verificationDialog.setLoading(false);
                AppUtils.showError(ProfileSecurity2FAActivity.this, 0);
            }
        });
    }

    @Override
    public void onDialogCancel() {
        verificationDialog.dismiss();
    }
}
