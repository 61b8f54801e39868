/*
 * Handles clicks on the QR fragment. Action 0 pops the host's back stack and clears the link held
 * by the fragment's CardlessViewModel. Any other action sends the fragment's QR content as plain
 * text through the system share chooser.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class CardlessQrClickListener implements View.OnClickListener {
    // 0 goes back and clears the link, any other value shares the QR content
    public final int action;
    public final CardlessQrFragment fragment;

    public CardlessQrClickListener(CardlessQrFragment cardlessQrFragment, int action) {
        this.action = action;
        this.fragment = cardlessQrFragment;
    }

    @Override
    public final void onClick(View view) {
        CardlessViewModel cardlessViewModel;
        switch (this.action) {
            case 0:
                CardlessQrFragment cardlessQrFragment = this.fragment;
                FragmentActivity activity = cardlessQrFragment.getActivity();
                // Each step is null-checked. If there is no activity or no fragment manager, the
                // back stack is left as it is.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                // The link is cleared even when nothing was popped. After this button, the view
                // model never keeps the old link, whether or not the fragment is still attached.
                cardlessViewModel = cardlessQrFragment.getViewModel();
                cardlessViewModel.getLinkHelper().setValue(null);
                return;
            default:
                CardlessQrFragment cardlessQrFragment2 = this.fragment;
                // The content is read when the click happens, so the text shared is whatever the
                // fragment holds at that moment.
                String qrContent = cardlessQrFragment2.getQrContent();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, qrContent);
                intent.setType("text/plain");
                // The chooser, titled "compartir en:", asks the user to pick a target app on each
                // share.
                cardlessQrFragment2.startActivity(Intent.createChooser(intent, "compartir en:"));
                return;
        }
    }
}
