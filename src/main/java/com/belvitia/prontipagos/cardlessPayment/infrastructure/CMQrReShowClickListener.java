/*
 * Handles clicks on the re-show QR screen. Action 0 closes the host activity. Any other action
 * sends the fragment's payment link as plain text through the system share chooser.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class CMQrReShowClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value shares the payment link
    public final int action;
    public final CMQrReShowFragment fragment;

    public CMQrReShowClickListener(CMQrReShowFragment cMQrReShowFragment, int action) {
        this.action = action;
        this.fragment = cMQrReShowFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.fragment.getActivity();
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                CMQrReShowFragment cMQrReShowFragment = this.fragment;
                // The link is read when the click happens, not when the listener is built, so
                // later changes to it are picked up.
                String paymentLink = cMQrReShowFragment.getPaymentLink();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, paymentLink);
                intent.setType("text/plain");
                // The chooser, titled "compartir en:", asks the user to pick a target app each
                // time.
                cMQrReShowFragment.startActivity(Intent.createChooser(intent, "compartir en:"));
                return;
        }
    }
}
