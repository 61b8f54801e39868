/*
 * Click handler that starts a new screen from a BuyBalanceActivity; a fixed index set at
 * construction chooses which screen.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import android.content.Intent;
import android.view.View;

import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity;
import com.belvitia.prontipagos.bankAccounts.infrastructure.StoresActivity;
import com.belvitia.prontipagos.cardPayment.infrastructure.CardPaymentActivity;
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity;

// Opens the screen for the chosen way of buying balance.
public final class BuyBalanceClickListener implements View.OnClickListener{

    /**
     * Fixed for the listener's lifetime, so each button needs its own listener with its own index.
     */
    public final int index;
    /**
     * Serves both as the Intent's context and as the object that starts the new screen.
     */
    public final BuyBalanceActivity activity;

    public BuyBalanceClickListener(BuyBalanceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0, 1 or 2, negatives included, falls to StoresActivity; for
        // example, both 3 and -1 open StoresActivity.
        switch (index){
            case 0 -> activity.startActivity(new Intent(activity, ReportBuyActivity.class));
            case 1 -> activity.startActivity(new Intent(activity, BankAccountsActivity.class));
            case 2 -> activity.startActivity(new Intent(activity, CardPaymentActivity.class));
            default -> activity.startActivity(new Intent(activity, StoresActivity.class));
        }
    }
}
