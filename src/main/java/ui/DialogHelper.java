package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds a legacy screen's dialog fragment.
 */
public final class DialogHelper {
    /** The last argument's value that commits even after the screen saved its state. */
    public static final int ALLOW_STATE_LOSS = 1;

    private DialogHelper() {
    }

    /** Adds the fragment under the tag, into the container view when one (id above 0) is given. */
    public static void show(FragmentManager manager, int containerId, Fragment fragment, String tag, int commitMode) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (containerId > 0) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.add(fragment, tag);
        }
        if (commitMode == ALLOW_STATE_LOSS) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public static void commitFragment(FragmentManager manager, int containerId, Fragment fragment, String tag, int commitMode) {
        show(manager, containerId, fragment, tag, commitMode);
    }

    public static void addDialog(FragmentManager manager, int containerId, Fragment fragment, String tag, int commitMode) {
        show(manager, containerId, fragment, tag, commitMode);
    }
}
