/*
 * Lets the user change the msisdn linked to their credentials. onCreate reads the session jwt and
 * shows the current msisdn, or a "not assigned" text in the danger colour. On Continue, the input
 * is checked for being empty and for length. If it is valid, a CredentialUserUpdateRequestTO
 * carrying the jwt, the new value and channel id 1 is sent through ApiClient, and the reply is
 * handled by MsisdnUpdateListener. showProgress(true) shows a progress dialog and disables both
 * buttons until showProgress(false) is called.
 */
package com.belvitia.prontipagos.view;

import androidx.core.content.ContextCompat;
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

import utils.AppUtils;

import ui.BaseActivity;
import ui.MsisdnUpdateListener;
import ui.TextInputUtils;

import api.ApiClient;

public class UpdateMsisdnActivity extends BaseActivity implements View.OnClickListener {

    public static final int NO_REQUEST = 0;

    public String jwt;

    public TextView msisdnText;
    public TextInputLayout msisdnInput;
    public Button cancelButton;
    public Button continueButton;

    public ProgressDialog progressDialog;

    // region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_msisdn);

        msisdnText = findViewById(R.id.txtViewMsisdn);
        msisdnInput = findViewById(R.id.mTxtInputLyMsisdn);
        cancelButton = findViewById(R.id.btnCancel);
        continueButton = findViewById(R.id.btnContinue);

        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // The jwt comes from BaseActivity. Without it the update request can't be built, so the
        // screen closes with an error.
        jwt = getJwt();

        if (jwt == null) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();

            finish();
        }

        String msisdn = getCurrentMsisdn();

        // A null value, an empty string and the literal text "null" all count as no msisdn
        // assigned.
        if (msisdn != null && !msisdn.isEmpty() && !msisdn.equals("null")) {
            msisdnText.setText(msisdn);
            msisdnText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } else {
            msisdnText.setText(getString(R.string.not_assigned));
            msisdnText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDanger));
        }
    }

    // endregion

    // region onResume

    @Override
    public void onResume() {
        super.onResume();

        setTitleText(getString(R.string.modify_msisdn));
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
                // Clears the previous error so that only the result of this validation is shown.
                msisdnInput.setError(null);

                boolean valid = true;

                // Only one error shows at a time: the empty check comes first, then the length
                // check.
                if (AppUtils.isFieldEmpty(msisdnInput)) {
                    String message = getString(R.string.error_mandatory_field);

                    msisdnInput.setError(message);
                    msisdnInput.requestFocus();

                    valid = false;
                } else if (TextInputUtils.getLength(msisdnInput) < 10) {
                    String message = getString(R.string.error_min_number_length);

                    msisdnInput.setError(message);
                    msisdnInput.requestFocus();

                    valid = false;
                }

                if (valid) {
                    showProgress(true, getString(R.string.txt_loading_with_dots));

                    ApiClient apiClient = ApiClient.getInstance();
                    CredentialUserUpdateRequestTO body = new CredentialUserUpdateRequestTO();

                    body.setJwt(jwt);
                    body.setReference(msisdnInput.getEditText().getText().toString());
                    // Channel id 1 is sent here, while the username screen sends 4 with the same
                    // request type.
                    body.setNotificationChannelId(1L);

                    // The call runs asynchronously, and its outcome goes to MsisdnUpdateListener
                    // with this activity.
                    apiClient.service.updateUserCredentials(apiClient.authHeader(this), body)
                            .enqueue(new MsisdnUpdateListener(this));
                }

                break;
        }
    }

    // endregion

    // region showProgress

    public final void showProgress(boolean show, String message) {
        if (show) {
            // The existing dialog is reused with the new message. Otherwise a new indeterminate
            // one is created with an empty title.
            if (progressDialog != null) {
                progressDialog.setMessage(message);

                progressDialog.show();
            } else {
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared so that the next show creates a fresh dialog.
                progressDialog = null;
            }
        }

        // Both buttons stay disabled while the dialog is visible, which blocks a second submit or
        // a cancel during the request.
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
