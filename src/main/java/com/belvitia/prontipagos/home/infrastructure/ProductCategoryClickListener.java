/*
 * Click handler that hands the ProductCategoryTO it was built with to a Kotlin callback on every
 * click, ignoring the clicked view.
 */
package com.belvitia.prontipagos.home.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.search.infrastructure.SearchProductViewHolder;
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the stored category to the callback; variant names the list the click came from.
 */
public final class ProductCategoryClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1<ProductCategoryTO,Unit> callback;
    public final ProductCategoryTO category;

    public ProductCategoryClickListener(Function1<ProductCategoryTO,Unit> callback, ProductCategoryTO campaign, int variant) {
        this.variant = variant;
        this.callback = callback;
        // The constructor's campaign argument is what ends up in the category field.
        this.category = campaign;
    }

    @Override
    public final void onClick(View view) {
        // Case 0, case 1 and the default all make the same single call, so for variant 0, 1 or 7
        // the callback gets the same category exactly once.
        switch (variant) {
            case 0:
                {
                    callback.invoke(category);
                    return;
                }
            case 1:
                {
                    callback.invoke(category);
                    return;
                }
            default:
                {
                    callback.invoke(category);
                    return;
                }
        }
    }

}
