/*
 * Handles the sign-up request's outcome. Both paths first close the progress dialog, then either
 * move on to code entry or give the form back. On success, the request is rebuilt from the form,
 * carries the returned token and is passed as an extra. This screen then finishes, so going back
 * does not return to it.
 */
package ui;

import android.content.Intent;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SignUpRequestTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.SignUpActivity;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-up's answer: an accepted one opens the code screen with the request, which carries the sign-up's
 * token; a refused one shows the server's message and the form can be sent again.
 */
public class SignUpCallback implements Callback<ResponseItem<String>> {
    private final SignUpActivity activity;

    public SignUpCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
        dismiss();
        ResponseItem<String> body = response.body();
        // A zero code without a payload is treated as a refusal, since the payload is the token
        // the code screen needs.
        if (response.isSuccessful() && body != null && body.getCode() == 0 && body.getPayload() != null) {
            SignUpRequestTO request = activity.buildSignUpRequest();
            request.setToken(body.getPayload());
            activity.startActivity(new Intent(activity, SignUpRedeemCodeActivity.class)
                    .putExtra("EXTRA_SIGN_UP_REQUEST", request));
            activity.finish();
            return;
        }
        // Re-enabled so the user can send the form again after reading the message.
        activity.signUpButton.setEnabled(true);
        String message = body != null && body.getMessage() != null ? body.getMessage()
                : activity.getString(R.string.error_common);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
        dismiss();
        activity.signUpButton.setEnabled(true);
        Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }

    /**
     * The progress dialog may never have been created, hence the null check.
     */
    private void dismiss() {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
