/*
 * Checks the trimmed entry against the platform's e-mail pattern and, if it fails, marks the field
 * with an error and sends nothing. A matching address disables the accept button and goes out
 * through ApiClient's changeEmail call, with the session's auth header and a one-entry body keyed
 * "email". The reply or a failed call goes to CreateAccountConfirmActivity.showEmailChangeResult
 * along with the address, button and popup, and that method decides what the user sees.
 */
package ui;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.CreateAccountConfirmActivity;

import java.util.Collections;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The accept button of the change-e-mail dialog: a valid address is sent, and the screen shows how it went. */
public class ChangeEmailListener implements View.OnClickListener {
    private final CreateAccountConfirmActivity activity;
    private final EditText emailInput;
    private final Button acceptButton;
    private final Dialog popup;

    public ChangeEmailListener(CreateAccountConfirmActivity activity, EditText emailInput, Button acceptButton, Dialog popup) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.acceptButton = acceptButton;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        String email = emailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(activity.getString(R.string.error_invalid_email));
            return;
        }
        // Disabled before the call so a second tap cannot send again while this one runs; this
        // listener never turns it back on, that is left to showEmailChangeResult.
        acceptButton.setEnabled(false);
        ApiClient api = ApiClient.getInstance();
        api.service.changeEmail(api.authHeader(activity), Collections.singletonMap("email", email))
                .enqueue(new Callback<ResponseItem<Boolean>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                        ResponseItem<Boolean> body = response.body();
                        // Retrofit gives no body for a non-2xx answer, so that case becomes -1,
                        // the same value a failed call passes, and showEmailChangeResult sees one
                        // code for both.
                        int result = body == null ? -1 : body.getCode();
                        CreateAccountConfirmActivity.showEmailChangeResult(activity, result, email, acceptButton, popup);
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                        CreateAccountConfirmActivity.showEmailChangeResult(activity, -1, email, acceptButton, popup);
                    }
                });
    }
}
