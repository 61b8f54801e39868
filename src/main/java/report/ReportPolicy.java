package report;

/** How a legacy report is filtered: the sales report (type 2) by a date range, the others by reference only. */
public final class ReportPolicy {
    public static final int BY_REFERENCE = 1;
    public static final int BY_DATE_RANGE = 2;

    private ReportPolicy() {
    }

    public static int getDateMode(int reportType) {
        return reportType == 2 ? BY_DATE_RANGE : BY_REFERENCE;
    }
}
