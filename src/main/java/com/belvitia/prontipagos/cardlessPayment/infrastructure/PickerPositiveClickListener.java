/*
 * Adapts a Material date picker's positive-button click to CMReportActionHandler, passing the
 * picker's selection object on unchanged to the handler's invoke.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class PickerPositiveClickListener implements MaterialPickerOnPositiveButtonClickListener {
    public final CMReportActionHandler callback;

    public PickerPositiveClickListener(CMReportActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.callback.invoke(selection);
    }
}
