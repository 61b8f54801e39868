package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Intent;
import android.view.View;

/**
 * Opens one Paynet screen per selection. 0 opens the how-to screen, 1 the cashier screen and 2 the
 * map. Any other value opens PaynetStoresActivity.
 */
public final class StoresClickListener implements View.OnClickListener {
    public final StoresActivity activity;
    public final int selection;

    public StoresClickListener(StoresActivity storesActivity, int i) {
        this.selection = i;
        this.activity = storesActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unknown selection values go to PaynetStoresActivity instead of failing, so a new button
        // needs its own case above default.
        switch (selection) {
            case 0:
                StoresActivity storesActivity = activity;
                storesActivity.startActivity(new Intent(storesActivity, (Class<?>) PaynetHowToActivity.class));
                return;
            case 1:
                StoresActivity storesActivity2 = activity;
                storesActivity2.startActivity(new Intent(storesActivity2, (Class<?>) PaynetCashierActivity.class));
                return;
            case 2:
                StoresActivity storesActivity3 = activity;
                storesActivity3.startActivity(new Intent(storesActivity3, (Class<?>) PaynetMapActivity.class));
                return;
            default:
                StoresActivity storesActivity4 = activity;
                storesActivity4.startActivity(new Intent(storesActivity4, (Class<?>) PaynetStoresActivity.class));
                return;
        }
    }
}
