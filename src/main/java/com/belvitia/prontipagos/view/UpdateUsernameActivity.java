/*
 * Lets the user change their username by entering an email address. onCreate reads the session jwt
 * and shows the current username. On Continue, the email is checked for being empty and against a
 * pattern. If it is valid, a CredentialUserUpdateRequestTO carrying the jwt, the email and channel
 * id 4 is sent through ApiClient, and the reply is handled by UsernameUpdateListener.
 * showProgress(true) shows a progress dialog and disables both buttons until it is called with
 * false.
 */
package com.belvitia.prontipagos.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.CredentialUserUpdateRequestTO;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import utils.AppUtils;

import ui.BaseActivity;
import ui.UsernameUpdateListener;

import api.ApiClient;

public class UpdateUsernameActivity extends BaseActivity implements View.OnClickListener {

    public static final int NO_REQUEST = 0;

    public String jwt;

    public TextView usernameText;
    public TextInputLayout emailInput;
    public Button cancelButton;
    public Button continueButton;
    public ProgressDialog progressDialog;

    // region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_username);

        usernameText = findViewById(R.id.txtViewUsername);
        emailInput = findViewById(R.id.mTxtInputLyEmail);
        cancelButton = findViewById(R.id.btnCancel);
        continueButton = findViewById(R.id.btnContinue);

        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // The jwt comes from BaseActivity. A null jwt closes the screen with a generic error.
        jwt = getJwt();

        if (jwt == null) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();

            finish();
        }

        usernameText.setText(getCurrentUsername());
    }

    // endregion

    // region onResume

    @Override
    public void onResume() {
        super.onResume();

        setTitleText(getString(R.string.modify_user));
        checkSession();
        initToolbar();
    }

    // endregion

    // region onClick

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();

                break;

            case R.id.btnContinue:
                AppUtils.hideKeyboard(this);
                // Clears the previous error before the new checks run.
                emailInput.setError(null);

                boolean valid = true;

                if (AppUtils.isFieldEmpty(emailInput)) {
                    String message = getString(R.string.error_mandatory_field);

                    emailInput.setError(message);
                    emailInput.requestFocus();

                    valid = false;
                } else {
                    String email = emailInput.getEditText().getText().toString();

                    if (!Pattern.matches("^[_a-zA-Z0-9+-]+(\\.[_a-zA-Z0-9+-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{2,})$", email)) {
                        String message = getString(R.string.error_invalid_email);

                        emailInput.setError(message);
                        emailInput.requestFocus();

                        valid = false;
                    }
                }

                if (valid) {
                    showProgress(true, getString(R.string.txt_loading_with_dots));
                    ApiClient apiClient = ApiClient.getInstance();
                    CredentialUserUpdateRequestTO body = new CredentialUserUpdateRequestTO();

                    body.setJwt(jwt);
                    body.setReference(emailInput.getEditText().getText().toString());
                    // Channel id 4 is sent here, where the msisdn screen sends 1.
                    body.setNotificationChannelId(4L);

                    // The call runs asynchronously, and its result goes to UsernameUpdateListener
                    // with this activity.
                    apiClient.service.updateUserCredentials(apiClient.authHeader(this), body)
                            .enqueue(new UsernameUpdateListener(this));
                }

                break;
        }
    }

    // endregion

    // region showProgress

    public final void showProgress(boolean show, String message) {
        if (show) {
            // Reuses the existing dialog. Otherwise a new indeterminate one is created with an
            // empty title.
            if (progressDialog != null) {
                progressDialog.setMessage(message);

                progressDialog.show();
            } else {
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared so that the next show builds a new dialog.
                progressDialog = null;
            }
        }

        // Disabling both buttons while loading prevents a second submit.
        cancelButton.setEnabled(!show);
        continueButton.setEnabled(!show);
    }

    // endregion

    // region onOptionsItemSelected

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion


}
