/*
 * Handles the answer to resending the sign-up code. Both the answer and a transport failure first
 * end the loading state, then a toast reports the outcome. Only success also calls
 * showRedeemInstruction.
 */
package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The sign-up code sent again: says so and shows where it went, or shows why it was not sent. */
public class SendTokenCallback implements Callback<ResponseItem<Boolean>> {
    private final SignUpRedeemCodeActivity activity;

    public SendTokenCallback(SignUpRedeemCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        SignUpRedeemCodeActivity.toggleLoading(activity, false);
        ResponseItem<Boolean> body = response.body();
        // The code counts as sent only with an HTTP success, a body and code 0; anything else
        // takes the error toast.
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            Toast.makeText(activity, activity.getString(R.string.txt_code_sent), Toast.LENGTH_LONG).show();
            activity.showRedeemInstruction();
        } else {
            // The server's message is used when present; a missing body or message falls back to
            // the generic error text.
            Toast.makeText(activity, body != null && body.getMessage() != null ? body.getMessage()
                    : activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        SignUpRedeemCodeActivity.toggleLoading(activity, false);
        Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }
}
