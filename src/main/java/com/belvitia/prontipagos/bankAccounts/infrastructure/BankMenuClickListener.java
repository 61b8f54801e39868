package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

/**
 * Shared listener for bank menu buttons and plain navigation. The value of type decides what
 * paramsOperation holds at runtime.
 */
public final class BankMenuClickListener implements View.OnClickListener {
    // 0 and 1 open the bank detail with that operation; any other type navigates to the destination id.
    public final int type;
    public final int bankId;
    public final Object paramsOperation;

    /**
     * Navigation form: type 2 reaches the default branch. Here bankId is a destination id and
     * paramsOperation is the argument bundle.
     */
    public BankMenuClickListener(int destinationId, Bundle bundle) {
        type = 2;
        bankId = destinationId;
        paramsOperation = bundle;
    }

    /**
     * Bank form: paramsOperation holds the activity, so type must be 0 or 1. Any other value reaches
     * the default branch, where the Bundle cast fails.
     */
    public BankMenuClickListener(BankMenuActivity bankMenuActivity, int bankId, int type) {
        this.type = type;
        paramsOperation = bankMenuActivity;
        this.bankId = bankId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 differ only in the operation tag that is stored next to the bank id.
        switch (type) {
            case 0:
                BankMenuActivity bankMenuActivity = (BankMenuActivity) paramsOperation;
                Intent intent = new Intent(bankMenuActivity, BankDetailActivity.class);
                intent.putExtra(bankMenuActivity.bankIdKey, bankId);
                intent.putExtra(bankMenuActivity.operationTagKey, 0);
                bankMenuActivity.startActivity(intent);
                return;
            case 1:
                BankMenuActivity bankMenuActivity2 = (BankMenuActivity) paramsOperation;
                Intent intent2 = new Intent(bankMenuActivity2, BankDetailActivity.class);
                intent2.putExtra(bankMenuActivity2.bankIdKey, bankId);
                intent2.putExtra(bankMenuActivity2.operationTagKey, 1);
                bankMenuActivity2.startActivity(intent2);
                return;
            default:
                Navigation.findNavController(view).navigate(bankId, (Bundle) paramsOperation);
                return;
        }
    }
}
