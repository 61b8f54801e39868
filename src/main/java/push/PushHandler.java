package push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

/**
 * Opens the app when the user taps a OneSignal push (the manifest turns the SDK's own opening off, so
 * that the app opens once).
 */
public class PushHandler implements OneSignal.OSNotificationOpenedHandler {
    private final Context context;

    public PushHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Log.d("PushHandler", "opened notification " + result.getNotification().getNotificationId());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launch);
        }
    }
}
