package ui;

import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.Security2FAActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The sign-in code sent again: the new code's answer takes the old one's place and the screen shows where it
 * went and counts its lifetime again; a refusal shows the server's message, other failures the service error.
 */
public class ResendCodeCallback implements Callback<ResponseItem<LoginResponseTO>> {
    private final Security2FAActivity activity;

    public ResendCodeCallback(Security2FAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
        activity.setLoading(false);
        activity.updateResendButtons();
        ResponseItem<LoginResponseTO> body = response.body();
        if (body != null && body.getCode() == 0 && body.getPayload() != null) {
            activity.sentCodeResponse = body.getPayload();
            activity.showCodeSent();
        } else if (body != null && body.getMessage() != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else {
            AppUtils.showError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
        activity.setLoading(false);
        activity.updateResendButtons();
        AppUtils.showError(activity, 1005);
    }
}
