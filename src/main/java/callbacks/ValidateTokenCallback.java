package callbacks;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ResetPasswordActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The check of a reset link's token: a valid one unlocks the form; a refused one shows the server's message and
 * returns to sign-in, other failures the service error.
 */
public class ValidateTokenCallback implements Callback<ResponseItem<Object>> {
    private final ResetPasswordActivity activity;

    public ValidateTokenCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Object>> call, Response<ResponseItem<Object>> response) {
        ResponseItem<Object> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            activity.setLoading(false);
        } else {
            if (body != null && body.getMessage() != null) {
                AppUtils.showMessage(activity, body.getMessage());
            } else {
                AppUtils.showError(activity, 1004);
            }
            ResetPasswordActivity.navigateToLogin(activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Object>> call, Throwable t) {
        AppUtils.showError(activity, 1005);
        ResetPasswordActivity.navigateToLogin(activity);
    }
}
