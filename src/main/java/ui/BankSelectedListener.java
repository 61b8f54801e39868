package ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvitia.prontipagos.model.ws.response.CatalogBankVO;
import com.belvitia.prontipagos.view.BuyReportActivity;

/**
 * The bank account picked for the report: its help becomes available, and the deposit's time and transaction
 * number are asked for when that bank needs them. The list's placeholder ("Cuenta bancaria") is none.
 */
public class BankSelectedListener implements AdapterView.OnItemSelectedListener {
    private final BuyReportActivity activity;

    public BankSelectedListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CatalogBankVO.BankTOs bank = (CatalogBankVO.BankTOs) parent.getItemAtPosition(position);
        activity.selectedBank = bank == null || bank.isControl() ? null : bank;
        boolean picked = activity.selectedBank != null;
        activity.bankHelpIcon.setVisibility(picked ? View.VISIBLE : View.GONE);
        activity.hourContainer.setVisibility(picked && bank.getHour() ? View.VISIBLE : View.GONE);
        activity.noTransactionContainer.setVisibility(picked && bank.getTransaction() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.selectedBank = null;
    }
}
