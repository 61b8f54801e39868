package ui;

import android.content.Intent;

import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ProfileSecurity2FAChannelActivity;
import com.belvitia.prontipagos.view.ProfileSecurity2FARedeemActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The code sent by the chosen channel: the code screen opens with the sign-in and the sent code's answer,
 * and the channel screen closes; a refusal shows the server's message, other failures the service error.
 */
public class SendCodeCallback implements Callback<ResponseItem<LoginResponseTO>> {
    private final ProfileSecurity2FAChannelActivity activity;

    public SendCodeCallback(ProfileSecurity2FAChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
        activity.setLoading(false);
        ResponseItem<LoginResponseTO> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            activity.startActivity(new Intent(activity, ProfileSecurity2FARedeemActivity.class)
                    .putExtra("EXTRA_LOGIN_RESPONSE", activity.loginResponse)
                    .putExtra("EXTRA_2FA_SENT_CODE", body.getPayload()));
            activity.finish();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() != 401) {
            AppUtils.showError(activity, 0);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
        activity.setLoading(false);
        AppUtils.showError(activity, 0);
    }
}
