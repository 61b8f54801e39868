/*
 * Covers the legacy sign-up form and the screen that redeems its code, with requests going to the
 * backend LegacySession starts. The fill helper opens the form, waits for the carrier list to
 * load, and fills every field for a given e-mail with the phone number 5512340001. With that
 * number the form reveals the carrier spinner and demands a carrier before sending the sign-up and
 * handing the request to the code screen. The last test makes the pre-registration on the backend
 * directly and feeds its token to the code screen.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SignUpRequestTO;
import com.belvitia.prontipagos.model.ws.UserPhoneTO;
import com.belvitia.prontipagos.model.ws.UserSignUpTO;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** The legacy sign-up form and its code screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacySignUpTest {

    /**
     * Keeps the intent the condition saw, since getNextStartedActivity consumes it; null when
     * nothing starts within await's 200 rounds.
     */
    private static Intent awaitNext(android.app.Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        LegacySession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** An unknown number asks for its carrier; with it the sign-up goes out and opens the code screen. */
    @Test
    public void unknownNumberAsksForTheCarrierThenSignUpOpensTheCodeScreen() throws Exception {
        StandInBackend backend = LegacySession.backend();
        SignUpActivity screen = fill("luis.mora@example.com");

        // The first tap checks the number; the spinner turns visible with a toast asking for the
        // carrier, and await waits for that answer.
        screen.signUpButton.performClick();
        LegacySession.await(() -> screen.carrierSpinner.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.error_carrier_mandatory_field), ShadowToast.getTextOfLatestToast());

        // Spinner position 2; the request sent afterwards is expected to carry carrier 2.
        screen.carrierSpinner.setSelection(2);
        screen.signUpButton.performClick();
        Intent next = awaitNext(screen);
        assertEquals(SignUpRedeemCodeActivity.class.getName(), next.getComponent().getClassName());
        SignUpRequestTO request = (SignUpRequestTO) next.getSerializableExtra("EXTRA_SIGN_UP_REQUEST");
        assertEquals(Long.valueOf(2), request.getUserSignUpTO().getUserPhoneTO().getCarrier());
        // The request passed on holds the recaptcha token obtained while signing up.
        assertNotNull(request.getRecaptchaToken());
        // The backend sent a code to the phone, so the sign-up reached it.
        assertNotNull(backend.lastCode("5512340001"));
    }

    /** An address with a capital, a plus sign and a long top-level domain is valid. */
    @Test
    public void emailWithCapitalsAndAPlusSignIsValid() throws Exception {
        LegacySession.backend();
        SignUpActivity screen = fill("Luis.Mora+caja@example.online");
        screen.signUpButton.performClick();
        // The e-mail check runs on the tap itself, so its error is read with no wait.
        assertNull(screen.emailLayout.getError());
        // The spinner appearing shows the form went past the e-mail check to the number check.
        LegacySession.await(() -> screen.carrierSpinner.getVisibility() == View.VISIBLE);
    }

    /** Opens the sign-up form and fills it for the given e-mail. */
    private static SignUpActivity fill(String email) throws InterruptedException {
        // A device's start creates the manifest's providers (Robolectric's doesn't): Facebook's SDK starts from its own.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Waits for the carrier list from the backend before the fields are filled.
        LegacySession.await(() -> screen.carriers != null);
        screen.nameLayout.getEditText().setText("Luis");
        screen.lastNameLayout.getEditText().setText("Mora");
        screen.emailLayout.getEditText().setText(email);
        screen.confirmEmailLayout.getEditText().setText(email);
        screen.passwordLayout.getEditText().setText("Clave1!x");
        // The same number for every call, one that leads the form to ask for a carrier.
        screen.msisdnLayout.getEditText().setText("5512340001");
        return screen;
    }

    /** The sign-up's code, once five digits, confirms the account and opens sign-in with its e-mail. */
    @Test
    public void codeConfirmsTheSignUpAndOpensSignIn() throws Exception {
        StandInBackend backend = LegacySession.backend();
        // Makes the pre-registration directly; its payload token is what the code screen needs.
        var created = LegacySession.post("prontipagos-pdv-automatic-register/ws/v1/client/preregistration/tracking/user",
                "{\"userSignUpTO\":{\"name\":\"Ana\",\"firstLastName\":\"Ruiz\",\"email\":\"ana.ruiz@example.com\","
                        + "\"pwd\":\"Clave1!x\",\"userPhoneTO\":{\"msisdn\":5512340002,\"carrier\":1}}}");
        // Only the name and phone are set, the fields this code screen is given here.
        UserPhoneTO phone = new UserPhoneTO();
        phone.setMsisdn(5512340002L);
        UserSignUpTO user = new UserSignUpTO();
        user.setName("Ana");
        user.setUserPhoneTO(phone);
        SignUpRequestTO request = new SignUpRequestTO();
        request.setToken(created.getAsJsonObject("payload").get("token").getAsString());
        request.setUserSignUpTO(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpRedeemCodeActivity.class)
                .putExtra("EXTRA_SIGN_UP_REQUEST", request);
        SignUpRedeemCodeActivity screen = Robolectric.buildActivity(SignUpRedeemCodeActivity.class, intent).setup().get();
        // The tracking token is set once the backend answers, so code checks wait for it.
        LegacySession.await(() -> screen.trackingToken != null);

        // Four digits are under the minimum length; the error is read at once.
        screen.codeInputLayout.getEditText().setText("1234");
        screen.redeemCodeButton.performClick();
        assertEquals(screen.getString(R.string.error_min_code_length), screen.codeInputLayout.getError());

        // The code for this pre-registration is kept under the e-mail address.
        screen.codeInputLayout.getEditText().setText(backend.lastCode("ana.ruiz@example.com"));
        screen.redeemCodeButton.performClick();
        Intent next = awaitNext(screen);
        assertEquals(BaseActivity.LOGIN_SCREEN, next.getComponent().getClassName());
        // Sign-in is opened with the new account's e-mail as SIGN_UP_SUCCESS_EMAIL_KEY.
        assertEquals("ana.ruiz@example.com", next.getStringExtra("SIGN_UP_SUCCESS_EMAIL_KEY"));
    }
}
