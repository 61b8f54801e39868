package ui;

import android.content.Intent;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.RedeemUpdateUsernameActivity;
import com.belvitia.prontipagos.view.UpdateUsernameActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to a requested USERNAME change: the backend sent a code to the new value and answered the change's
 * token; the redeem screen takes the token and the new value. A refusal shows the server's message.
 */
public class UsernameUpdateListener implements Callback<ResponseItem<String>> {
    private final UpdateUsernameActivity activity;

    public UsernameUpdateListener(UpdateUsernameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
        activity.showProgress(false, null);
        ResponseItem<String> body = response.body();
        if (body != null && body.getCode() == 0) {
            Intent intent = new Intent(activity, RedeemUpdateUsernameActivity.class);
            intent.putExtra("TOKEN", body.getPayload());
            intent.putExtra("USERNAME", activity.emailInput.getEditText().getText().toString());
            activity.startActivity(intent);
            activity.finish();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, UpdateUsernameActivity.NO_REQUEST);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
        activity.showProgress(false, null);
        AppUtils.showServiceError(activity, UpdateUsernameActivity.NO_REQUEST);
    }
}
