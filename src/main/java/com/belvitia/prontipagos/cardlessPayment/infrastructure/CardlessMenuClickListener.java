package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belvitia.prontipagos.integrations.infrastructure.IntegrationsMenuActivity;
import com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneMainActivity;
import com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneSellActivity;

/**
 * Single listener for the cardless menu; the action code picks the behaviour.
 */
public final class CardlessMenuClickListener implements View.OnClickListener {
    // 0 opens tap to phone (after the developer-mode check), 1 opens integrations, 2 opens
    // payment link, others open reports
    public final int action;
    public final CardlessMenuActivity activity;
    // Tap to phone already set up on this device: action 0 opens the sale, otherwise the set-up
    public final boolean ttpConfigured;

    public CardlessMenuClickListener(CardlessMenuActivity cardlessMenuActivity, int i) {
        this.action = i;
        this.activity = cardlessMenuActivity;
        this.ttpConfigured = false;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CardlessMenuActivity cardlessMenuActivity = this.activity;
                ContentResolver contentResolver = cardlessMenuActivity.getContentResolver();
                boolean z = false;
                // Reads the global developer-options flag; a missing setting counts as 0, so no
                // warning is shown.
                if (Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1) {
                    z = true;
                }
                // With developer options on, tap to phone is refused with a warning.
                if (z) {
                    cardlessMenuActivity.showSnackbar("Desactive el modo desarrollador");
                    return;
                }
                cardlessMenuActivity.startActivity(new Intent(cardlessMenuActivity,
                        ttpConfigured ? TapToPhoneSellActivity.class : TapToPhoneMainActivity.class));
                return;
            case 1:
                CardlessMenuActivity cardlessMenuActivity2 = this.activity;
                Intent intent = new Intent(cardlessMenuActivity2, IntegrationsMenuActivity.class);
                cardlessMenuActivity2.startActivity(intent);
                // The menu is finished, so going back from integrations does not return here.
                cardlessMenuActivity2.finish();
                return;
            case 2:
                CardlessMenuActivity cardlessMenuActivity3 = this.activity;
                CardlessMenuActivity cardlessMenuActivity4 = cardlessMenuActivity3;
                // The payment link screen opens on top of the menu, which stays on the back stack.
                cardlessMenuActivity3.startActivity(new Intent(cardlessMenuActivity4, CMPaymentLinkActivity.class));
                return;
            default:
                CardlessMenuActivity cardlessMenuActivity5 = this.activity;
                CardlessMenuActivity cardlessMenuActivity6 = cardlessMenuActivity5;
                // Any code other than 0, 1 or 2 opens reports, also keeping the menu underneath.
                cardlessMenuActivity5.startActivity(new Intent(cardlessMenuActivity6, CMReportsActivity.class));
                return;
        }
    }

    /**
     * The tap-to-phone tile (action 0); z tells whether tap to phone is configured.
     */
    public CardlessMenuClickListener(CardlessMenuActivity cardlessMenuActivity, boolean z) {
        this.action = 0;
        this.activity = cardlessMenuActivity;
        this.ttpConfigured = z;
    }
}
