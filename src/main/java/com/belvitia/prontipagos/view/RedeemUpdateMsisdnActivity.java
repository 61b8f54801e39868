package com.belvitia.prontipagos.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.RedeemCredentialCodeTORequestTO;
import com.belvitia.prontipagos.model.ws.request.ResentCredentialUserUpdateRequestTO;
import com.google.android.material.textfield.TextInputLayout;

import utils.AppUtils;

import ui.BaseActivity;
import ui.RedeemMsisdnCodeCallback;
import ui.ResendMsisdnCodeCallback;
import ui.TextInputUtils;

import dialogs.ChangeMsisdnDialog;

import api.ApiClient;

/**
 * RedeemUpdateMsisdnActivity: This activity is responsible for redeem msisdn update.
 */
public class RedeemUpdateMsisdnActivity extends BaseActivity implements View.OnClickListener,
        ChangeMsisdnDialog.Listener {

    public static final int DEFAULT_VALUE = 0;

    public TextView msisdnText;
    public String msisdn;
    public TextInputLayout codeInputLayout;
    public TextView changeMsisdnText;
    public TextView resendCodeText;
    public Button cancelButton;
    public Button continueButton;

    public ProgressDialog progressDialog;
    public String jwt;
    public String token;

    /**
     * Called by ChangeMsisdnDialog after a number change. The new token and number replace the
     * intent values, so later resends, redeems and the login redirect use them.
     */
    @Override
    public void onMsisdnUpdated(String token, String msisdn) {
        // Update values
        this.token = token;
        this.msisdn = msisdn;
        msisdnText.setText(msisdn);
    }

    @Override
    public void onRedeemFinished() {
        // Open Login Credentials Activity
        openProtectedLogin();
    }

    /**
     * Hands off to ProtectedLoginActivity with redirect key 6 plus the current token and number.
     * It then closes this screen so back does not return to it.
     */
    public final void openProtectedLogin() {

        Intent intent = new Intent(this, ProtectedLoginActivity.class);
        intent.putExtra("REDIRECT_ACTIVITY_KEY", 6);
        intent.putExtra("TOKEN", token);
        intent.putExtra("msisdn", msisdn);
        startActivity(intent);
        finish();
    }

    /**
     * Reuses a single progress dialog while a request runs and disables all four actions so a
     * second request cannot start.
     */
    public final void setLoading(boolean value, String message) {

        if (value) {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Redeem update
        changeMsisdnText.setEnabled(!value);
        resendCodeText.setEnabled(!value);
        cancelButton.setEnabled(!value);
        continueButton.setEnabled(!value);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        // Items other than home still reach the base class handler.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Base override method: onCreate
     * Called when the activity is first created. This is where you should
     * do all of your normal static set up: create views, bind data to lists, and so on.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously
     *                           being shut down then this Bundle contains the data it most
     *                           recently supplied in <b><i>onSaveInstanceState(Bundle)</i></b>.
     *                           <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_update_msisdn);

        msisdnText = findViewById(R.id.txtViewMsisdn);
        changeMsisdnText = findViewById(R.id.txtChangeMsisdn);
        codeInputLayout = findViewById(R.id.mTxtInputLyRedeemCode);
        resendCodeText = findViewById(R.id.txtResentCode);
        cancelButton = findViewById(R.id.btnCancel);
        continueButton = findViewById(R.id.btnContinue);

        // Getting extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Token and number default to null when missing, which fails the check below.
            token = extras.getString("TOKEN", null);
            msisdn = extras.getString("msisdn", null);
        }

        // Getting JSON Web Token
        jwt = getJwtToken();

        // Check if JWT Token and User Token is not null
        if (jwt == null || token == null || msisdn == null) {
            // Show message
            String message = getString(R.string.error_common);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        }

        // Adding listeners
        changeMsisdnText.setOnClickListener(this);
        resendCodeText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Show msisdn
        msisdnText.setText(msisdn);
    }

    @Override
    public void onClick(View view) {

        // Switch view selected
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            // The resend sends the jwt and the current token, which may be the one from
            // onMsisdnUpdated.
            case R.id.txtResentCode:
                // Set loading
                setLoading(true, getString(R.string.txt_loading_with_dots));

                // Resend created JWT Token request object
                ApiClient apiClient = ApiClient.getInstance();
                // Creating request method
                ResentCredentialUserUpdateRequestTO payload = new ResentCredentialUserUpdateRequestTO();
                payload.setJwt(jwt);
                payload.setToken(token);

                // Creating query
                apiClient.service.resentCredentialUserUpdate(apiClient.buildHeader(this), payload)
                        .enqueue(new ResendMsisdnCodeCallback(this));
                break;
            case R.id.txtChangeMsisdn:
                // Update msisdn action
                ChangeMsisdnDialog msisdnDialog = new ChangeMsisdnDialog();
                Bundle args = new Bundle();
                // The dialog gets the jwt and the number currently shown; its result comes back
                // through onMsisdnUpdated.
                args.putString("ARG_JWT_KEY", jwt);
                args.putString("ARG_MSISDN", msisdn);
                msisdnDialog.setArguments(args);
                msisdnDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.btnContinue:
                // Hide keyboard
                AppUtils.hideKeyboard(this);
                // Validating code size
                boolean isValid = true;
                // Clears the previous error so only the message from this attempt remains.
                codeInputLayout.setError(null);

                // Check if field code is valid
                if (AppUtils.isFieldEmpty(codeInputLayout)) {
                    // Show error message
                    String message = getString(R.string.error_mandatory_field);
                    codeInputLayout.setError(message);
                    codeInputLayout.requestFocus();
                    isValid = false;
                } else if (TextInputUtils.getTextLength(codeInputLayout) != 6) {
                    // Show error message
                    String message = getString(R.string.error_min_code_length_six);
                    // The code must be exactly six characters; a shorter or a longer code gets the
                    // same message.
                    codeInputLayout.setError(message);
                    codeInputLayout.requestFocus();
                    codeInputLayout.setEnabled(true);
                    isValid = false;
                }

                // Check if has errors
                if (isValid) {
                    // Creating ApiClient
                    ApiClient apiClient2 = ApiClient.getInstance();
                    // Creating payload
                    RedeemCredentialCodeTORequestTO payload2 = new RedeemCredentialCodeTORequestTO();
                    // The code is sent exactly as typed, together with the current token and jwt.
                    payload2.setCode(codeInputLayout.getEditText().getText().toString());
                    payload2.setToken(token);
                    payload2.setJwt(jwt);
                    // Creating call object
                    apiClient2.service.redeemCredentialCode(apiClient2.buildHeader(this), payload2)
                            .enqueue(new RedeemMsisdnCodeCallback(this));
                }
                break;

        }// Switch view is off
    }

    /**
     * Base override method: onResume
     */
    @Override
    public void onResume() {
        super.onResume();

        // Set custom title
        String title = getString(R.string.modify_msisdn);
        setToolbarTitle(title);

        // SetUp toolbar back button
        setUpToolbar();

        // Enable back button
        enableBackButton();
    }
}
