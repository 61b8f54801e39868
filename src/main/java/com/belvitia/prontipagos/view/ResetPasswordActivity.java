/*
 * Handles a password reset link. onCreate reads the user id, email and token from the launching
 * link's query parameters; if any of them is missing, it shows an error toast and returns to the
 * login screen. Otherwise it sends the three values to the account API's token validation while
 * the screen is in its loading state. When the user submits, onClick checks both password fields
 * and the strength rule, then sends the id, email, token and new password in a reset request.
 * ValidateTokenCallback and ResetPasswordCallback receive this activity to handle the replies.
 */
package com.belvitia.prontipagos.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ResetCredentialRequestTO;
import com.belvitia.prontipagos.model.ws.ValidateTokeRequestTO;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import utils.AppUtils;
import utils.PasswordStrengthWatcher;

import ui.ResetPasswordCallback;
import callbacks.ValidateTokenCallback;

import api.ApiClient;
import ui.BaseActivity;

public class ResetPasswordActivity extends Activity implements View.OnClickListener {
    public static final int FLAG_NONE=0;

    public TextInputLayout newPasswordLayout;
    public TextInputLayout confirmPasswordLayout;
    public TextView strengthText;
    public LinearProgressIndicator strengthIndicator;
    public ProgressBar progressBar;
    public Button resetButton;
    public ApiClient apiClient;
    /**
     * userId, email and token are read from the link in onCreate and reused unchanged for both the
     * validation request and the reset request.
     */
    public Long userId;
    public String email;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        newPasswordLayout = findViewById(R.id.txtInputNewPass);
        confirmPasswordLayout = findViewById(R.id.txtInputConfirmPass);
        strengthText = findViewById(R.id.txtViewStrength);
        strengthIndicator = findViewById(R.id.lnProgIndicator);
        progressBar = findViewById(R.id.connectionProgress);
        resetButton = findViewById(R.id.btnResetPassword);
        strengthText = findViewById(R.id.txtViewStrength);
        strengthIndicator = findViewById(R.id.lnProgIndicator);
        resetButton.setOnClickListener(this);
        // The strength watcher updates the strength label and the indicator as the new password is
        // typed.
        newPasswordLayout.getEditText().addTextChangedListener(new PasswordStrengthWatcher(getApplicationContext(),strengthText,strengthIndicator));

        try{
            Intent intent = getIntent();
            intent.getAction();
            Uri data = intent.getData();
            //Set values
            this.userId =  AppUtils.parseLong(data.getQueryParameter("id"), null);
            this.email =  data.getQueryParameter("email");
            this.token =  data.getQueryParameter("token");
        }catch(Exception err){
            // Missing link data leaves the values null, handled below
        }
        if(this.userId==null || this.email==null || this.token==null){
            //Failed to extract required parameters, redirect to login
            Toast.makeText(getApplicationContext(),getString(R.string.error_internal_server),Toast.LENGTH_LONG).show();
            // This branch ends with a return, so onCreate stops before apiClient is created or any
            // request is sent.
            Intent loginInteng = new Intent().setClassName(getApplicationContext(), BaseActivity.LOGIN_SCREEN);
            finish();
            loginInteng.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginInteng);
            return;
        }

        this.apiClient = ApiClient.getInstance();
        // Disables the button and both fields while the token is being checked.
        setLoading(true);

        ValidateTokeRequestTO to = new ValidateTokeRequestTO();
        to.setId(this.userId);
        to.setEmail(this.email);
        to.setToken(this.token);
        apiClient.accountApi.validateToken(to).enqueue(new ValidateTokenCallback(this));
    }

    /**
     * The flag is inverted before use. Passing true shows the progress bar and disables the button
     * and both fields; passing false hides the bar as INVISIBLE and enables them.
     */
    public final void setLoading(boolean loading){

        if(loading){
            progressBar.setVisibility(View.VISIBLE);
            loading=false;
        }else{
            progressBar.setVisibility(View.INVISIBLE);
            loading=true;
        }
        resetButton.setEnabled(loading);
        newPasswordLayout.setEnabled(loading);
        confirmPasswordLayout.setEnabled(loading);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btnResetPassword){


            // Errors from a previous attempt are cleared so that only the current failure shows.
            newPasswordLayout.setError(null);
            confirmPasswordLayout.setError(null);

            // The checks run in order and stop at the first failure: empty new password, empty
            // confirmation, mismatch, then strength. Only passing all four sets validated.
            boolean validated = false;

            //Verify mandatory
            if(AppUtils.isEmpty(newPasswordLayout)){
                newPasswordLayout.setError(getString(R.string.error_mandatory_field));
                newPasswordLayout.requestFocus();
            }else if(AppUtils.isEmpty(confirmPasswordLayout)){
                confirmPasswordLayout.setError(getString(R.string.error_mandatory_field));
                confirmPasswordLayout.requestFocus();
            }else if(!newPasswordLayout.getEditText().getText().toString().equals(confirmPasswordLayout.getEditText().getText().toString())){
                confirmPasswordLayout.setError(getString(R.string.error_incorrect_confirm));
            }else {
                // Requires 6 to 20 characters with at least one digit, one lowercase letter, one
                // uppercase letter and one of the listed symbols, and no whitespace. For example,
                // Abc1!x matches, while abc1!x fails because it has no uppercase letter.
                String passwordRegex = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[!\"&$.%^*]).{6,20}";

                if( Pattern.matches(passwordRegex, newPasswordLayout.getEditText().getText().toString()) ){
                    validated =true;
                }else{
                    newPasswordLayout.setError(getString(R.string.error_not_secure_password));
                    newPasswordLayout.requestFocus();
                }
            }

            if(validated) {
                // Disables input while the reset request runs, so the button cannot send it a
                // second time meanwhile.
                setLoading(true);
                ResetCredentialRequestTO resetRequest = new ResetCredentialRequestTO();
                resetRequest.setId(this.userId);
                resetRequest.setEmail(this.email);
                resetRequest.setCredential(newPasswordLayout.getEditText().getText().toString());
                resetRequest.setToken(this.token);
                apiClient.accountApi.resetCredential(resetRequest).enqueue(new ResetPasswordCallback(this));
            }


        }
    }

    /**
     * Takes the activity as a parameter, so code holding a reference to it, such as a callback,
     * can close it and open the login screen with FLAG_ACTIVITY_CLEAR_TOP.
     */
    public static void navigateToLogin(ResetPasswordActivity source){
        Intent loginInteng = new Intent().setClassName(source.getApplicationContext(), BaseActivity.LOGIN_SCREEN);
        source.finish();
        loginInteng.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        source.startActivity(loginInteng);
    }
}
