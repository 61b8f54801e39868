package services;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The app's background services, started with the application: registers the device for Firebase
 * push messages (MyFirebaseMessagingService receives them) by asking for its token; onToken, when
 * given, receives it.
 */
public final class ServiceManager {
    public static final ServiceManager instance = new ServiceManager();

    private ServiceManager() {
    }

    public void start(Context context, OnSuccessListener<String> onToken) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            if (onToken != null) {
                onToken.onSuccess(token);
            }
        });
    }
}
