package ui;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Follows the network for a legacy screen: its connection error shows while the network is lost and goes
 * once it is back. One class for the ui and callbacks NetworkStateCallback.
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /** A screen that shows a connection error. */
    public interface Screen {
        void showConnectionError();

        void dismissConnectionError();
    }

    private final Activity activity;
    private final Screen screen;

    public <T extends Activity & Screen> NetworkStateCallback(T activity) {
        this.activity = activity;
        this.screen = activity;
    }

    @Override
    public void onAvailable(Network network) {
        activity.runOnUiThread(screen::dismissConnectionError);
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(screen::showConnectionError);
    }
}
