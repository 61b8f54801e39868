/*
 * Keeps the activity's selectedPaymentType in step with the spinner; it holds null whenever no
 * real payment type is chosen.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvitia.prontipagos.model.ws.response.CatalogBankVO;
import com.belvitia.prontipagos.view.BuyReportActivity;

/** The payment type picked for the report; the list's placeholder ("Forma de pago") is none. */
public class PaymentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    private final BuyReportActivity activity;

    public PaymentTypeSelectedListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CatalogBankVO.TypePaymentTOs type = (CatalogBankVO.TypePaymentTOs) parent.getItemAtPosition(position);
        // The placeholder row is a TypePaymentTOs whose isControl() is true. Choosing it clears
        // the choice the same way an empty selection does, so the activity only needs to test for
        // null.
        activity.selectedPaymentType = type == null || type.isControl() ? null : type;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.selectedPaymentType = null;
    }
}
