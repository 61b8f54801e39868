package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ProfileSecurity2FAEnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to turning the two-step verification on: kept in the session, and the screen closes, back to the
 * two-step settings, which then offer to verify this device.
 */
public class ActivateCallback implements Callback<ResponseItem<Boolean>> {
    private final ProfileSecurity2FAEnable activity;

    public ActivateCallback(ProfileSecurity2FAEnable activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        activity.setLoading(false, null);
        ResponseItem<Boolean> body = response.body();
        if (body != null && body.getCode() == 0) {
            // The two-step settings screen, shown again, offers to verify this device (CUSTOM_REQUEST_CODE 1).
            activity.prefs.edit().putBoolean(BaseActivity.KEY_2FA, true).putInt("CUSTOM_REQUEST_CODE", 1).apply();
            Toast.makeText(activity, R.string.two_factor_enabled, Toast.LENGTH_LONG).show();
            activity.finish();
        } else if (body != null) {
            AppUtils.showMessage(activity, body.getMessage());
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, 0);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.setLoading(false, null);
        AppUtils.showServiceError(activity, 0);
    }
}
