package startup;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Start-up work that runs once per process, for whichever caller comes first: the default Firebase app,
 * when the manifest's FirebaseInitProvider has not already made it.
 */
public final class StartupInitializer {
    private static String initializedBy;

    private StartupInitializer() {
    }

    public static synchronized void initialize(Context context, String origin) {
        if (initializedBy != null) {
            return;
        }
        initializedBy = origin;
        if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) {
            Log.w("StartupInitializer", "Firebase has no options (google_app_id) and stays off");
        }
        Log.d("StartupInitializer", "initialized by " + origin);
    }
}
