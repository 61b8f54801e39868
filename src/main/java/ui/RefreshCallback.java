package ui;

import android.util.Log;

import com.belvitia.prontipagos.model.ws.UserDto;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's data as the backend has it now, the user under userTO as the legacy screens read it: the session
 * keeps the commerce name and the two-step settings, and the next refresh waits an hour (NEXT_REFRESH_INFO_TIME);
 * a failure leaves both as they were.
 */
public class RefreshCallback implements Callback<ResponseItem<LoginResponseTO>> {
    public static final String KEY_NEXT_REFRESH = "NEXT_REFRESH_INFO_TIME";
    static final long REFRESH_INTERVAL_MS = 60L * 60 * 1000;

    private final BaseActivity activity;

    public RefreshCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
        LoginResponseTO data = response.isSuccessful() && response.body() != null ? response.body().getPayload() : null;
        UserDto user = data == null ? null : data.getUserTO();
        if (user == null) {
            return;
        }
        var editor = activity.prefs.edit();
        if (user.getNodeName() != null) {
            editor.putString(BaseActivity.KEY_NODE_NAME, user.getNodeName());
        }
        editor.putBoolean(BaseActivity.KEY_2FA, user.isSecurity2FA())
                .putBoolean(BaseActivity.KEY_2FA_MANDATORY, user.isMandatorySecurity2FA())
                .putLong(KEY_NEXT_REFRESH, System.currentTimeMillis() + REFRESH_INTERVAL_MS)
                .apply();
    }

    @Override
    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
        Log.e("ROOT_TAG", "refreshLoginInformation. Caused by " + t);
    }
}
