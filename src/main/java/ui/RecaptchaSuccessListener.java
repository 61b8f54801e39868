package ui;

import com.belvitia.prontipagos.model.ws.UserPhoneTO;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;
import com.google.android.gms.recaptcha.RecaptchaResultData;
import com.google.android.gms.tasks.OnSuccessListener;

/** The check's token for a phone change: goes with the sign-up sent again to the new phone. */
public class RecaptchaSuccessListener implements OnSuccessListener<RecaptchaResultData> {
    private final SignUpRedeemCodeActivity activity;
    private final UserPhoneTO userPhone;

    public RecaptchaSuccessListener(SignUpRedeemCodeActivity activity, UserPhoneTO userPhone) {
        this.activity = activity;
        this.userPhone = userPhone;
    }

    @Override
    public void onSuccess(RecaptchaResultData result) {
        activity.signUpRequest.setRecaptchaToken(result.getTokenResult());
        activity.requestSignUpCode(userPhone);
    }
}
