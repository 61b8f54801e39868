/*
 * Shows and clears the password screen's connection error as the network comes and goes, moving
 * each change onto the UI thread.
 */
package screens;

import android.net.ConnectivityManager;
import android.net.Network;

import com.belvitia.prontipagos.view.PasswordActivity;

/** Follows the network on the password reset screen: the connection error shows while it is lost. */
public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final PasswordActivity activity;

    public ConnectivityCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        // Network callbacks arrive off the main thread, so the snackbar is touched only through
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No snackbar exists until an error was shown, so an early onAvailable has nothing
                // to dismiss.
                if (activity.connectionSnackbar != null) {
                    activity.connectionSnackbar.dismiss();
                }
            }
        });
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showConnectionError();
            }
        });
    }
}
