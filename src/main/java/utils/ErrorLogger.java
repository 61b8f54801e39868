package utils;

import android.util.Log;

/**
 * Logs an exception a legacy screen caught, with the message it started and the screen's tag. One class for the
 * names the screens import it under (m3, util, utils, helpers).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Exception e, StringBuilder message, String tag) {
        Log.e(tag, message.append(e.getMessage()).toString(), e);
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        log(e, message, tag);
    }

    public static void logException(Exception e, StringBuilder message, String tag) {
        log(e, message, tag);
    }
}
