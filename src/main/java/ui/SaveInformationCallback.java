package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ProfileUserActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to saving the profile: on success the screen tells so and closes; a refusal shows the server's
 * message; other failures the service error (none for 401, the session check handles it).
 */
public class SaveInformationCallback implements Callback<ResponseItem<Boolean>> {
    private final ProfileUserActivity activity;

    public SaveInformationCallback(ProfileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        activity.addressFragment.setLoading(false);
        ResponseItem<Boolean> body = response.body();
        if (response.isSuccessful() && body != null) {
            if (body.getCode() == 0) {
                Toast.makeText(activity, R.string.txt_profile_saved, Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                AppUtils.showMessage(activity, body.getMessage());
            }
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.addressFragment.setLoading(false);
        AppUtils.showServiceError(activity, 1004);
    }
}
