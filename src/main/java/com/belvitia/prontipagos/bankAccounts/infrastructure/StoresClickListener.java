/*
 * Click handler that opens one of four Paynet screens from the stores activity. The choice depends
 * on the selection fixed at construction: 0 opens how-to, 1 opens cashier, 2 opens map, and any
 * other value opens the stores list.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Intent;
import android.view.View;

public final class StoresClickListener implements View.OnClickListener {
    public final StoresActivity activity;
    public final int selection;

    public StoresClickListener(StoresActivity storesActivity, int selection) {
        this.selection = selection;
        this.activity = storesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (selection) {
            case 0:
                activity.startActivity(new Intent(activity, PaynetHowToActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, PaynetCashierActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, PaynetMapActivity.class));
                return;
            // This branch covers every value other than 0, 1 and 2, negatives included, so each
            // click starts some activity.
            default:
                activity.startActivity(new Intent(activity, PaynetStoresActivity.class));
                return;
        }
    }
}
