package services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import ui.BaseActivity;

/**
 * The session's time limit chosen in the legacy settings: started with the limit in hours ("time"), it counts
 * down, tells the screens each second how long is left ("sesionActiva", "remaining" seconds) and at the end
 * closes the session kept in the legacy preferences and tells them it ended ("sesionTerminada").
 */
public class SessionTimerService extends Service {
    public static final String ACTION_ACTIVE = "sesionActiva";
    public static final String ACTION_ENDED = "sesionTerminada";
    public static final String EXTRA_REMAINING = "remaining";

    private CountDownTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int hours = intent == null ? 0 : intent.getIntExtra("time", 0);
        if (timer != null) {
            timer.cancel();
        }
        if (hours <= 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        timer = new CountDownTimer(hours * 3600_000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendBroadcast(new Intent(ACTION_ACTIVE).setPackage(getPackageName())
                        .putExtra(EXTRA_REMAINING, millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE).edit()
                        .remove(BaseActivity.KEY_TOKEN).remove(BaseActivity.KEY_JWT).apply();
                sendBroadcast(new Intent(ACTION_ENDED).setPackage(getPackageName()));
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
