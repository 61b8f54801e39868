package ui;

import android.view.View;

import com.belvitia.prontipagos.view.BuyReportActivity;

/** Asks for the picked bank's deposit help image, which the screen shows in a dialog. */
public class BankHelpClickListener implements View.OnClickListener {
    private final BuyReportActivity activity;

    public BankHelpClickListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedBank == null) {
            return;
        }
        activity.showConnectionProgress();
        activity.apiClient.service.getImageHelpBank(activity.apiClient.getAuthToken(activity),
                        activity.selectedBank.getBancoTO().getId())
                .enqueue(new CatalogLoadCallback<>(activity));
    }
}
