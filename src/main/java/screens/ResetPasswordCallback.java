/*
 * Handles the answer to the password reset request: the loading state ends first, then a success
 * moves to PasswordSendActivity and anything else shows a toast.
 */
package screens;

import android.content.Intent;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.PasswordActivity;
import com.belvitia.prontipagos.view.PasswordSendActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a password reset request: once the link is sent, the "sent" screen shows the e-mail (extra MAIL)
 * in place of this one; else the backend's message, or the common error.
 */
public class ResetPasswordCallback implements Callback<ResponseItem<Object>> {
    public final PasswordActivity activity;

    public ResetPasswordCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Object>> call, Response<ResponseItem<Object>> response) {
        // Done before any branch so the screen is usable again whatever the outcome.
        activity.setLoading(false);
        ResponseItem<Object> body = response.body();
        // Success needs a 2xx answer, a body and code 0; anything else stays on this screen.
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            Intent intent = new Intent(activity, PasswordSendActivity.class);
            // The address is read from the field when the answer arrives, not when the request was
            // sent.
            intent.putExtra("MAIL", activity.emailInputLayout.getEditText().getText().toString());
            activity.startActivity(intent);
            // Finishing removes the reset screen, so going back from the sent screen does not
            // return to it.
            activity.finish();
        } else if (body != null && body.getMessage() != null) {
            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Object>> call, Throwable t) {
        activity.setLoading(false);
        Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }
}
