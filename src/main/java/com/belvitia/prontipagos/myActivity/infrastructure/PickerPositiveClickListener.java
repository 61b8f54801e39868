/*
 * Passes the value picked in a Material date picker on to a ViewStateHandler when the user
 * confirms.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class PickerPositiveClickListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Called once for each positive-button click, with the picker's selection as its only
     * argument.
     */
    public final ViewStateHandler callback;

    public PickerPositiveClickListener(ViewStateHandler viewStateHandler) {
        this.callback = viewStateHandler;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        // The handler receives the selection untyped.
        this.callback.invoke(selection);
    }
}
