package ui;

/**
 * The legacy base of the sale screens: the session base with the screen's title, shown in the toolbar each time
 * the screen checks its session, and whether a sale is running.
 */
public abstract class BaseActivity2 extends BaseActivity {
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
}
