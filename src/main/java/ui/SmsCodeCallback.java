package ui;

import android.view.View;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ProfileUserActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to asking for the update-profile codes (SMS and e-mail): with the token that names them the
 * screen builds its confirmation with the data as edited and shows only that; a refusal shows the server's
 * message; other failures the service error (none for 401, the session check handles it).
 */
public class SmsCodeCallback implements Callback<ResponseItem<String>> {
    private final ProfileUserActivity activity;

    public SmsCodeCallback(ProfileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
        activity.addressFragment.setLoading(false);
        ResponseItem<String> body = response.body();
        if (response.isSuccessful() && body != null) {
            if (body.getCode() == 0) {
                activity.token = body.getPayload();
                ProfileUserActivity.showConfirmation(activity);
                activity.dataFrame.setVisibility(View.GONE);
                activity.addressFrame.setVisibility(View.GONE);
                activity.confirmFrame.setVisibility(View.VISIBLE);
                activity.headerContainer.setVisibility(View.GONE);
                activity.menuTabContainer.setVisibility(View.GONE);
            } else {
                AppUtils.showMessage(activity, body.getMessage());
            }
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
        activity.addressFragment.setLoading(false);
        AppUtils.showServiceError(activity, 1004);
    }
}
