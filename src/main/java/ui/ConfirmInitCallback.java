/*
 * Hides the connection progress on every outcome before it reads the answer. Only a successful
 * reply with code 0 is looked at further, and any other reply shows error 1004 unless the status
 * is 401. A failed call shows 1005, and the container keeps whatever visibility it had.
 */
package ui;

import android.view.View;

import com.belvitia.prontipagos.R;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.CreateAccountConfirmActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The e-mail's state when the confirm screen opens: a confirmed one closes it, else its steps show. */
public class ConfirmInitCallback implements Callback<ResponseItem<Boolean>> {
    private final CreateAccountConfirmActivity activity;

    public ConfirmInitCallback(CreateAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        activity.findViewById(R.id.connectionProgress).setVisibility(View.GONE);
        ResponseItem<Boolean> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            // Boolean.TRUE.equals treats a null payload as not confirmed instead of failing on
            // unboxing, so a null payload shows the steps.
            if (Boolean.TRUE.equals(body.getPayload())) {
                activity.finish();
            } else {
                activity.containerLayout.setVisibility(View.VISIBLE);
            }
        } else if (response.code() != 401) {
            AppUtils.showError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.findViewById(R.id.connectionProgress).setVisibility(View.GONE);
        AppUtils.showError(activity, 1005);
    }
}
