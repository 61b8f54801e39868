/*
 * Only a successful answer with code 0 and a payload of true counts as confirmed. Code 0 with any
 * other payload, false or null, says the address is not confirmed yet. Other answers show error
 * 1004 unless the status is 401, and a failed call shows 1005.
 */
package ui;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.CreateAccountConfirmActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The end button's check: a confirmed e-mail closes the screen; else it says so and the button works again. */
public class ConfirmEndCallback implements Callback<ResponseItem<Boolean>> {
    private final CreateAccountConfirmActivity activity;

    public ConfirmEndCallback(CreateAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        ResponseItem<Boolean> body = response.body();
        // Returns early, so the end button stays disabled while the screen finishes.
        if (response.isSuccessful() && body != null && body.getCode() == 0 && Boolean.TRUE.equals(body.getPayload())) {
            AppUtils.showMessage(activity, activity.getString(R.string.txt_email_confirmed));
            activity.finish();
            return;
        }
        // Re-enabled for every outcome that is not confirmed, 401 included, so the user can press
        // end and check again.
        activity.endButton.setEnabled(true);
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            AppUtils.showMessage(activity, activity.getString(R.string.txt_email_not_confirmed));
        } else if (response.code() != 401) {
            AppUtils.showError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.endButton.setEnabled(true);
        AppUtils.showError(activity, 1005);
    }
}
