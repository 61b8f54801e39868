/*
 * Click handler bound to one integrations menu activity and one option index; a click starts one
 * of two activities from that activity.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import android.content.Intent;
import android.view.View;

public final class IntegrationsMenuClickListener implements View.OnClickListener {
    public final int option;
    public final IntegrationsMenuActivity activity;

    public IntegrationsMenuClickListener(IntegrationsMenuActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only option 0 opens CMLogoutActivity; every other value, negative ones included, falls
        // to the default branch and opens CMIntegrationActivity.
        switch (option) {
            case 0:
                activity.startActivity(new Intent(activity, CMLogoutActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, CMIntegrationActivity.class));
                return;
        }
    }
}
