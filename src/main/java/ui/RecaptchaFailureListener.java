package ui;

import com.belvitia.prontipagos.model.ws.UserPhoneTO;
import com.belvitia.prontipagos.view.SignUpRedeemCodeActivity;
import com.google.android.gms.tasks.OnFailureListener;

/** No check token for a phone change: the sign-up goes again to the new phone without one. */
public class RecaptchaFailureListener implements OnFailureListener {
    private final SignUpRedeemCodeActivity activity;
    private final UserPhoneTO userPhone;

    public RecaptchaFailureListener(SignUpRedeemCodeActivity activity, UserPhoneTO userPhone) {
        this.activity = activity;
        this.userPhone = userPhone;
    }

    @Override
    public void onFailure(Exception e) {
        activity.signUpRequest.setRecaptchaToken(null);
        activity.requestSignUpCode(userPhone);
    }
}
