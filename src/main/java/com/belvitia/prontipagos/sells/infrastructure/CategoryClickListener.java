/*
 * Adapts a Kotlin one-argument function into an Android click listener that passes the stored
 * ProductCategoryTO to it on each click, so one listener instance is bound to exactly one
 * category.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO;

import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Invoked with the category as its only argument; whatever it returns is ignored.
     */
    public final Function1 onClick;
    public final ProductCategoryTO category;

    public CategoryClickListener(Function1 function1, ProductCategoryTO productCategoryTO, int kind) {
        this.kind = kind;
        this.onClick = function1;
        this.category = productCategoryTO;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind tells which view holder created this listener
        switch (this.kind) {
            // All three branches make the same call, so any kind value gives the same result.
            case 0: {
                this.onClick.invoke(this.category);
                return;
            }
            case 1: {
                this.onClick.invoke(this.category);
                return;
            }
            default: {
                this.onClick.invoke(this.category);
                return;
            }
        }
    }
}
