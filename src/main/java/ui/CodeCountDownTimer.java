package ui;

import android.os.CountDownTimer;

import com.belvitia.prontipagos.view.Security2FAActivity;

import java.util.Locale;

/**
 * The sign-in code's lifetime on its screen: each tick keeps the time left (ttlMillis) and shows it as
 * mm:ss; at the end the time left is 0, so sending is off and asking for a new code is on.
 */
public class CodeCountDownTimer extends CountDownTimer {
    private final Security2FAActivity activity;

    public CodeCountDownTimer(Security2FAActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.ttlMillis = millisUntilFinished;
        activity.timerView.setText(format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        activity.ttlMillis = 0L;
        activity.timerView.setText(format(0L));
        activity.updateResendButtons();
    }

    /** Minutes and seconds of a time left, e.g. 02:00. */
    public static String format(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
