/*
 * Kotlin-callable callback that, given a ShoppingLogTO, opens BuyDetailActivity from the stored
 * ReportBuyActivity with that record attached as an intent extra, returning Unit.INSTANCE as
 * Kotlin's empty result.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure;

import android.content.Intent;

import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens the detail screen for the selected deposit. */
public final class BuyDetailNavigator implements Function1<ShoppingLogTO, Unit> {
    public final ReportBuyActivity activity;

    public BuyDetailNavigator(ReportBuyActivity reportBuyActivity) {
        this.activity = reportBuyActivity;
    }

    @Override
    public final Unit invoke(ShoppingLogTO deposit) {
        Intent intent = new Intent(activity, BuyDetailActivity.class);
        // The receiving screen has to read the same "deposit" key to get the record back.
        intent.putExtra("deposit", deposit);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
