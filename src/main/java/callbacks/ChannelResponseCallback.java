package callbacks;

import android.content.Intent;

import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.Security2FAActivity;
import com.belvitia.prontipagos.view.Security2FAChannelActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The sign-in code sent by the chosen channel: the code screen opens with the sign-in and the sent code's
 * answer in place of the channel screen; a refusal shows the server's message, other failures the service error.
 */
public class ChannelResponseCallback implements Callback<ResponseItem<LoginResponseTO>> {
    private final Security2FAChannelActivity activity;

    public ChannelResponseCallback(Security2FAChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
        activity.setLoading(false);
        ResponseItem<LoginResponseTO> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            activity.startActivity(new Intent(activity, Security2FAActivity.class)
                    .putExtra("EXTRA_LOGIN_RESPONSE", activity.loginResponse)
                    .putExtra("EXTRA_2FA_SENT_CODE", body.getPayload()));
            activity.finish();
        } else if (body != null && body.getMessage() != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else {
            AppUtils.showError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
        activity.setLoading(false);
        AppUtils.showError(activity, 1005);
    }
}
