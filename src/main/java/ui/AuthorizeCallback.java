package ui;

import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The first use of the session a confirmed sign-up opened (the new account's data). The account exists once
 * the code is confirmed, so either way the user goes to sign-in with the welcome message and the e-mail.
 */
public class AuthorizeCallback implements Callback<ResponseItem<Object>> {
    private final SignUpRedeemCodeActivity activity;
    /** The new account's access token the call was made with. */
    public final String token;

    public AuthorizeCallback(SignUpRedeemCodeActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onResponse(Call<ResponseItem<Object>> call, Response<ResponseItem<Object>> response) {
        SignUpRedeemCodeActivity.toggleLoading(activity, false);
        activity.goToLoginWithSuccess();
    }

    @Override
    public void onFailure(Call<ResponseItem<Object>> call, Throwable t) {
        SignUpRedeemCodeActivity.toggleLoading(activity, false);
        activity.goToLoginWithSuccess();
    }
}
