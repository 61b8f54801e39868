package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.RedeemUpdateMsisdnActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to a change's code: accepted, the new value is the account's and the screen closes; a refused
 * code shows the server's message; an ended session (401) asks for the password again, then comes back.
 */
public class RedeemMsisdnCodeCallback implements Callback<ResponseItem<Boolean>> {
    private final RedeemUpdateMsisdnActivity activity;

    public RedeemMsisdnCodeCallback(RedeemUpdateMsisdnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        activity.setLoading(false, null);
        ResponseItem<Boolean> body = response.body();
        if (body != null && body.getCode() == 0) {
            Toast.makeText(activity, R.string.credential_updated, Toast.LENGTH_LONG).show();
            activity.finish();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() == 401) {
            activity.onRedeemFinished();
        } else {
            AppUtils.showServiceError(activity, RedeemUpdateMsisdnActivity.DEFAULT_VALUE);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.setLoading(false, null);
        AppUtils.showServiceError(activity, RedeemUpdateMsisdnActivity.DEFAULT_VALUE);
    }
}
