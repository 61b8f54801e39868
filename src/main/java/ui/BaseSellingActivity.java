package ui;

import android.widget.FrameLayout;

import com.belvitia.prontipagos.R;

import callbacks.DialogOkListener;
import dialogs.MessageDialog;

/**
 * The legacy base of the sale screens: the session base with the screen's title, shown in the toolbar each time
 * the screen checks its session, and whether a sale is running.
 */
public abstract class BaseSellingActivity extends BaseActivity {
    public String screenTitle;
    /** Set while a sale is running; the screens refuse to go back meanwhile. */
    public boolean sellInProgress;

    @Override
    public boolean checkSession() {
        if (screenTitle != null) {
            setToolbarTitle(screenTitle);
        }
        return super.checkSession();
    }

    /** The frame a sale's ticket is shown in; null where the screen has none. */
    public FrameLayout getTicketFrame() {
        return null;
    }

    /** Puts the screen's own title back (after a ticket). */
    public void resetTitle() {
        if (screenTitle != null) {
            setToolbarTitle(screenTitle);
        }
    }

    /** A message the user closes with OK. */
    public void showError(String message) {
        MessageDialog.newInstance(message, R.string.ok, 0, new DialogOkListener(this), null)
                .show(getSupportFragmentManager(), "error");
    }
}
