package ui;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Day arithmetic of the legacy report screens' date pickers. One class for ui.CalendarUtils, ui.DateHelper,
 * ui.DateUtils and common.DateUtils.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * The day that is the given number of days from today (negative: past), as the date picker holds days:
     * 00:00 UTC of that date, in epoch ms.
     */
    public static long daysFromToday(int days) {
        Calendar local = Calendar.getInstance();
        local.add(Calendar.DAY_OF_YEAR, days);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    public static long dayOffsetMillis(int days) {
        return daysFromToday(days);
    }
}
