/*
 * Receives the three outcomes of a sale from SellTask and drives the service payment screen. Each
 * outcome first ends the progress display and the in-progress flag through done(), then either
 * overlays the ticket or shows an error. The ticket frame belongs to the screen; this listener
 * fills it, hides it again on close and swaps the screen title while the ticket is shown.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.Transaction;
import com.belvitia.prontipagos.model.ws.TransactionErrorCode;
import com.belvitia.prontipagos.view.ServicePaymentElektraActivity;

import task.SellTask;

/**
 * How the service payment's sale ended: approved, its ticket over the form (closing it starts a new payment);
 * refused, the reason; not known, the backend's message or the advice to look the sale up in the report.
 */
public class SellResultListener implements SellTask.Listener {
    private final ServicePaymentElektraActivity activity;

    public SellResultListener(ServicePaymentElektraActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every outcome, so a new sale can be started whatever the result was.
     */
    private void done() {
        activity.showProgress(false);
        activity.setSellInProgress(false);
    }

    @Override
    public void onSellApproved(Transaction transaction) {
        Product product = (Product) activity.productSpinner.getSelectedItem();
        // Six values fill the ticket text; with no product selected, the name slot is left empty.
        String ticket = activity.getString(R.string.legacy_ticket, product == null ? "" : product.getName(),
                activity.referenceEditText.getText(), activity.totalText.getText(), transaction.getFolio(),
                transaction.getDate(), transaction.getDescription());
        if (transaction.getAdditionalInfo() != null) {
            ticket += "\n" + transaction.getAdditionalInfo();
        }
        done();
        FrameLayout frame = activity.getTicketFrame();
        // Emptying the frame first keeps a second approval from stacking a ticket over the
        // previous one. With attachToRoot true, inflate returns the frame itself, so the lookups
        // below search the frame.
        frame.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(R.layout.legacy_sell_ticket, frame, true);
        ((TextView) view.findViewById(R.id.txtTicketDetail)).setText(ticket);
        view.findViewById(R.id.btnTicketClose).setOnClickListener(v -> {
            frame.removeAllViews();
            frame.setVisibility(View.GONE);
            activity.resetTitle();
            activity.clearForm();
        });
        frame.setVisibility(View.VISIBLE);
        activity.setTitle(R.string.legacy_ticket_title);
    }

    @Override
    public void onSellRefused(TransactionErrorCode errorCode) {
        done();
        activity.showError(activity.buildTransactionMessage(errorCode));
    }

    @Override
    public void onSellFailed(String message) {
        done();
        activity.showError(message != null ? message : activity.getString(R.string.legacy_sell_unknown));
    }
}
