package ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Sizes a legacy screen's dialog window and finds a view in it. The names the screens call it
 * under share one body.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static View findDialogView(Dialog dialog, int width, int height, int viewId) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return dialog.findViewById(viewId);
    }

    public static View getDialogView(Dialog dialog, int width, int height, int viewId) {
        return findDialogView(dialog, width, height, viewId);
    }

    public static View resizeAndFind(Dialog dialog, int width, int height, int viewId) {
        return findDialogView(dialog, width, height, viewId);
    }

    public static View setLayoutAndFindView(Dialog dialog, int width, int height, int viewId) {
        return findDialogView(dialog, width, height, viewId);
    }

    public static View findImageView(Dialog dialog, int width, int height, int viewId) {
        return findDialogView(dialog, width, height, viewId);
    }
}
