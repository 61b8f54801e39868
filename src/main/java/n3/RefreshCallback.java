package n3;

import android.util.Log;

import com.belvitia.prontipagos.model.ws.UserDto;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.BaseActivity;

/**
 * The user's data as the backend has it now: the session keeps the commerce name and the two-step settings,
 * and the next refresh waits an hour (NEXT_REFRESH_INFO_TIME); a failure leaves both as they were.
 */
public class RefreshCallback implements Callback<ResponseItem<UserDto>> {
    public static final String KEY_NEXT_REFRESH = "NEXT_REFRESH_INFO_TIME";
    static final long REFRESH_INTERVAL_MS = 60L * 60 * 1000;

    private final BaseActivity activity;

    public RefreshCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<UserDto>> call, Response<ResponseItem<UserDto>> response) {
        UserDto user = response.isSuccessful() && response.body() != null ? response.body().getPayload() : null;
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
    public void onFailure(Call<ResponseItem<UserDto>> call, Throwable t) {
        Log.e("ROOT_TAG", "refreshLoginInformation. Caused by " + t);
    }
}
