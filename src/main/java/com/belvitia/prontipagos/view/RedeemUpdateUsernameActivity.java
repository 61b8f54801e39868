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
import ui.RedeemUsernameCodeCallback;
import ui.ResendUsernameCodeCallback;
import ui.TextInputUtils;

import dialogs.ChangeUsernameDialog;

import api.ApiClient;

/**
 * Confirms a username change with a six character code. It needs a jwt plus the TOKEN and USERNAME
 * extras, and the token and username can be replaced through ChangeUsernameDialog.
 */
public class RedeemUpdateUsernameActivity extends BaseActivity implements View.OnClickListener,
        ChangeUsernameDialog.Listener {

    public static final int DEFAULT_VALUE = 0;

    public TextView usernameText;
    public String username;
    public TextInputLayout codeInputLayout;
    public TextView changeUsernameText;
    public TextView resendCodeText;
    public Button cancelButton;
    public Button continueButton;

    public ProgressDialog progressDialog;
    public String jwt;
    public String token;

    /**
     * Called by ChangeUsernameDialog. The new token and email become the values used by resend,
     * redeem and the login redirect.
     */
    @Override
    public void onUsernameUpdated(String newToken, String email) {
        // Update values
        token = newToken;
        username = email;
        usernameText.setText(email);
    }

    @Override
    public void onRedeemFinished() {
        // Open Login Credentials Activity
        openProtectedLogin();
    }

    /**
     * Opens ProtectedLoginActivity with redirect key 5, the current token and the username. It
     * then finishes so this screen is left off the back stack.
     */
    public final void openProtectedLogin() {

        Intent intent = new Intent(this, ProtectedLoginActivity.class);
        intent.putExtra("REDIRECT_ACTIVITY_KEY", 5);
        intent.putExtra("TOKEN", token);
        intent.putExtra("USERNAME", username);
        startActivity(intent);
        finish();
    }

    /**
     * Shows or reuses one progress dialog and disables every action while a request is pending.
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
        changeUsernameText.setEnabled(!value);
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
        // Only home is handled here; other items fall through to the base class.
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
        setContentView(R.layout.activity_redeem_update_username);

        usernameText = findViewById(R.id.txtViewUsername);
        changeUsernameText = findViewById(R.id.txtChangeUsername);
        codeInputLayout = findViewById(R.id.mTxtInputLyRedeemCode);
        resendCodeText = findViewById(R.id.txtResentCode);
        cancelButton = findViewById(R.id.btnCancel);
        continueButton = findViewById(R.id.btnContinue);

        // Getting extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras stay null, and a null value fails the check below.
            token = extras.getString("TOKEN", null);
            username = extras.getString("USERNAME", null);
        }

        // Getting JSON Web Token
        jwt = getJwtToken();

        // Check if JWT Token and User Token is not null
        if (jwt == null || token == null || username == null) {
            // Show message
            String message = getString(R.string.error_common);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        }

        // Adding listeners
        changeUsernameText.setOnClickListener(this);
        resendCodeText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Show username
        usernameText.setText(username);
    }

    @Override
    public void onClick(View view) {

        // Switch view selected
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            // Asks the server to resend the code using the jwt and the latest token.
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
                        .enqueue(new ResendUsernameCodeCallback(this));
                break;
            case R.id.txtChangeUsername:
                // Update username action
                ChangeUsernameDialog usernameDialog = new ChangeUsernameDialog();
                Bundle args = new Bundle();
                // The dialog receives the jwt and the current username under ARG_EMAIL; the result
                // returns via onUsernameUpdated.
                args.putString("ARG_JWT_KEY", jwt);
                args.putString("ARG_EMAIL", username);
                usernameDialog.setArguments(args);
                usernameDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.btnContinue:
                // Hide keyboard
                AppUtils.hideKeyboard(this);
                // Validating code size
                boolean isValid = true;
                // Any error left from an earlier attempt is cleared before validating again.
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
                    // Any length other than six fails with the same message, for longer codes as
                    // well as shorter ones.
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
                    // The typed code is sent as is with the current token and jwt.
                    payload2.setCode(codeInputLayout.getEditText().getText().toString());
                    payload2.setToken(token);
                    payload2.setJwt(jwt);
                    // Creating call object
                    apiClient2.service.redeemCredentialCode(apiClient2.buildHeader(this), payload2)
                            .enqueue(new RedeemUsernameCodeCallback(this));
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
