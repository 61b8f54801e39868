package ui;

import android.os.Bundle;

/** The two-pair analytics event parameters of the legacy screens (e.g. item_name and location). */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle of(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }
}
