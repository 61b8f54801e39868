package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ChangePasswordActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to a password change: on success the screen tells so and closes; a refusal shows the server's
 * message; other failures the service error (none for 401, the session check handles it).
 */
public class ChangePasswordCallback implements Callback<ResponseItem<Boolean>> {
    private final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        activity.setLoading(false);
        ResponseItem<Boolean> body = response.body();
        if (response.isSuccessful() && body != null) {
            if (body.getCode() == 0) {
                Toast.makeText(activity, R.string.password_changed, Toast.LENGTH_LONG).show();
                activity.clearFields();
                activity.finish();
            } else {
                AppUtils.showMessage(activity, body.getMessage());
            }
        } else if (response.code() != 401) {
            AppUtils.showServiceError(activity, ChangePasswordActivity.NONE_CODE);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.setLoading(false);
        AppUtils.showServiceError(activity, ChangePasswordActivity.NONE_CODE);
    }
}
