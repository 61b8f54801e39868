/*
 * Routes the answer to a password reset. Only a 2xx whose body code is 0 shows password_changed
 * and opens sign-in. Every other outcome first unlocks the form, then shows the body's message,
 * error code 1004, or, on failure, 1005.
 */
package ui;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.ResetPasswordActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The answer to the new password of a reset link: once taken, sign-in opens; else the form is unlocked with the
 * server's message, or the service error.
 */
public class ResetPasswordCallback implements Callback<ResponseItem<Object>> {
    private final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Object>> call, Response<ResponseItem<Object>> response) {
        ResponseItem<Object> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            AppUtils.showMessage(activity, activity.getString(R.string.password_changed));
            // setLoading(false) is not called on this path.
            ResetPasswordActivity.navigateToLogin(activity);
        } else {
            activity.setLoading(false);
            // Retrofit's body() is null for non-2xx statuses, so the server message appears only
            // for a 2xx with a nonzero code. Error statuses show code 1004.
            if (body != null && body.getMessage() != null) {
                AppUtils.showMessage(activity, body.getMessage());
            } else {
                AppUtils.showError(activity, 1004);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Object>> call, Throwable t) {
        activity.setLoading(false);
        AppUtils.showError(activity, 1005);
    }
}
