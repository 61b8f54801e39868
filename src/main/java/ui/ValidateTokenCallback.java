package ui;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.TrackingTokenTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The check of the sign-up's token on the code screen: a pending sign-up is kept (its e-mail goes to sign-in
 * once confirmed) and the code's instruction shown; an unknown or expired one returns to the sign-up form.
 */
public class ValidateTokenCallback implements Callback<ResponseItem<TrackingTokenTO>> {
    private final SignUpRedeemCodeActivity activity;

    public ValidateTokenCallback(SignUpRedeemCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<TrackingTokenTO>> call, Response<ResponseItem<TrackingTokenTO>> response) {
        ResponseItem<TrackingTokenTO> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0 && body.getPayload() != null) {
            activity.trackingToken = body.getPayload();
            activity.showRedeemInstruction();
        } else {
            activity.redirectToSignUp(body != null ? body.getMessage() : activity.getString(R.string.error_common));
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<TrackingTokenTO>> call, Throwable t) {
        activity.redirectToSignUp(activity.getString(R.string.error_common));
    }
}
