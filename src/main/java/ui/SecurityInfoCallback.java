package ui;

import android.view.View;

import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ProfileSecurity2FAActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The user's data for the two-step settings: the screen shows whether the two-step verification is on or
 * off (and keeps it with the session); other failures the service error (none for 401, the session check
 * handles it).
 */
public class SecurityInfoCallback implements Callback<ResponseItem<LoginResponseTO>> {
    private final ProfileSecurity2FAActivity activity;

    public SecurityInfoCallback(ProfileSecurity2FAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
        ResponseItem<LoginResponseTO> body = response.body();
        if (body != null && body.getPayload() != null && body.getPayload().getUserTO() != null) {
            boolean enabled = body.getPayload().getUserTO().isSecurity2FA();
            activity.prefs.edit().putBoolean(BaseActivity.KEY_2FA, enabled).apply();
            activity.activeLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
            activity.inactiveLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        } else if (response.code() != 401) {
            AppUtils.showError(activity, 0);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
        AppUtils.showError(activity, 0);
    }
}
