package ui;

import android.os.CountDownTimer;

import com.belvitia.prontipagos.view.ProfileSecurity2FARedeemActivity;

/**
 * The 2-step code's lifetime on the activation code screen: each tick keeps the time left (timeToLive) and
 * shows it as mm:ss; at the end the time left is 0, so sending is off and asking for a new code is on.
 */
public class CountdownTimer extends CountDownTimer {
    private final ProfileSecurity2FARedeemActivity activity;

    public CountdownTimer(ProfileSecurity2FARedeemActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeToLive = millisUntilFinished;
        activity.timerText.setText(CodeCountDownTimer.format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        activity.timeToLive = 0L;
        activity.timerText.setText(CodeCountDownTimer.format(0L));
        activity.updateButtons();
    }
}
