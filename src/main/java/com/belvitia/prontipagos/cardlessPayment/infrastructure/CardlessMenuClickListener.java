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

    public CardlessMenuClickListener(CardlessMenuActivity cardlessMenuActivity, int action) {
        this.action = action;
        this.activity = cardlessMenuActivity;
        this.ttpConfigured = false;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CardlessMenuActivity cardlessMenuActivity = this.activity;
                ContentResolver contentResolver = cardlessMenuActivity.getContentResolver();
                boolean developerOptionsEnabled = false;
                // Reads the global developer-options flag; a missing setting counts as 0, so no
                // warning is shown.
                if (Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1) {
                    developerOptionsEnabled = true;
                }
                // With developer options on, tap to phone is refused with a warning.
                if (developerOptionsEnabled) {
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
                // The payment link screen opens on top of the menu, which stays on the back stack.
                activity.startActivity(new Intent(activity, CMPaymentLinkActivity.class));
                return;
            default:
                // Any code other than 0, 1 or 2 opens reports, also keeping the menu underneath.
                activity.startActivity(new Intent(activity, CMReportsActivity.class));
                return;
        }
    }

    /**
     * The tap-to-phone tile (action 0); ttpConfigured tells whether tap to phone is configured.
     */
    public CardlessMenuClickListener(CardlessMenuActivity cardlessMenuActivity, boolean ttpConfigured) {
        this.action = 0;
        this.activity = cardlessMenuActivity;
        this.ttpConfigured = ttpConfigured;
    }
}
