/*
 * Entry point installed in the activity component. Hilt_CampaignsActivity casts its component to
 * this type and calls the single method to inject a CampaignsActivity.
 */
package com.belvitia.prontipagos.promotions.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignsActivity_GeneratedInjector {
  void injectCampaignsActivity(CampaignsActivity campaignsActivity);
}
