/*
 * Handles the resend answer for RedeemUpdateUsernameActivity, clearing the loading state first on
 * every path. Code 0 stores the payload in activity.token and confirms with a toast. Any other
 * body shows its message. A missing body shows the service error unless the status is 401.
 */
package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.RedeemUpdateUsernameActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The answer to a resent change code: the backend answers the change's token, which the screen keeps. */
public class ResendUsernameCodeCallback implements Callback<ResponseItem<String>> {
    private final RedeemUpdateUsernameActivity activity;

    public ResendUsernameCodeCallback(RedeemUpdateUsernameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
        activity.setLoading(false, null);
        ResponseItem<String> body = response.body();
        if (body != null && body.getCode() == 0) {
            // This replaces the earlier token, including with null when the payload is null.
            activity.token = body.getPayload();
            Toast.makeText(activity, R.string.code_resent, Toast.LENGTH_LONG).show();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, RedeemUpdateUsernameActivity.DEFAULT_VALUE);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
        activity.setLoading(false, null);
        // A network or conversion failure shows the same service error as a missing body.
        AppUtils.showServiceError(activity, RedeemUpdateUsernameActivity.DEFAULT_VALUE);
    }
}
