package ui;

import android.content.Intent;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.RedeemUpdateMsisdnActivity;
import com.belvitia.prontipagos.view.UpdateMsisdnActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to a requested msisdn change: the backend sent a code to the new value and answered the change's
 * token; the redeem screen takes the token and the new value. A refusal shows the server's message.
 */
public class MsisdnUpdateListener implements Callback<ResponseItem<String>> {
    private final UpdateMsisdnActivity activity;

    public MsisdnUpdateListener(UpdateMsisdnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
        activity.showProgress(false, null);
        ResponseItem<String> body = response.body();
        if (body != null && body.getCode() == 0) {
            Intent intent = new Intent(activity, RedeemUpdateMsisdnActivity.class);
            intent.putExtra("TOKEN", body.getPayload());
            intent.putExtra("msisdn", activity.msisdnInput.getEditText().getText().toString());
            activity.startActivity(intent);
            activity.finish();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, UpdateMsisdnActivity.NO_REQUEST);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
        activity.showProgress(false, null);
        AppUtils.showServiceError(activity, UpdateMsisdnActivity.NO_REQUEST);
    }
}
