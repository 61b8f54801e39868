package ui;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.BuyReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to a deposit report. Received (code 0, or 1016: a controlled deposit, whose message tells when it
 * is credited): the form is freed, emptied and the user told so. Otherwise the screen's error path, with the
 * server's message when it gives one.
 */
public class SendReportCallback implements Callback<ResponseItem<Boolean>> {
    static final int CONTROLLED = 1016;
    private final BuyReportActivity activity;

    public SendReportCallback(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        ResponseItem<Boolean> body = response.body();
        if (response.isSuccessful() && body != null && (body.getCode() == 0 || body.getCode() == CONTROLLED)) {
            activity.sending = false;
            activity.setFormEnabled(false);
            activity.resetForm();
            AppUtils.showMessage(body.getCode() == 0 ? activity.getString(R.string.txt_deposit_sent) : body.getMessage(),
                    activity);
        } else {
            BuyReportActivity.handleDepositError(activity, body == null ? null : body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        BuyReportActivity.handleDepositError(activity, null);
    }
}
