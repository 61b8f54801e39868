/*
 * Click handler that, on any click, passes the CampaignsTO it was built with to a Kotlin callback;
 * the clicked view itself is not read.
 */
package com.belvitia.prontipagos.home.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.promotions.domain.CampaignsTO;
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the stored campaign to the callback; variant names the list the click came from.
 */
public final class CampaignClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1<CampaignsTO,Unit> callback;
    public final CampaignsTO campaign;

    public CampaignClickListener(Function1<CampaignsTO,Unit> callback, CampaignsTO campaign, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.campaign = campaign;
    }

    @Override
    public final void onClick(View view) {
        // The case 0 branch and the default branch invoke the callback with the same campaign, so
        // any variant value, such as 0 or 5, gives the same result.
        switch (variant) {
            case 0:
                {
                    callback.invoke(campaign);
                    return;
                }
            default:
                {
                    callback.invoke(campaign);
                    return;
                }
        }
    }

}
