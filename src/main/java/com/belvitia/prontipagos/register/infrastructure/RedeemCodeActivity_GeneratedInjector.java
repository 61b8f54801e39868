/*
 * Entry point installed in the activity component. Hilt_RedeemCodeActivity casts its component to
 * this type to inject RedeemCodeActivity's fields.
 */
package com.belvitia.prontipagos.register.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RedeemCodeActivity_GeneratedInjector {
  void injectRedeemCodeActivity(RedeemCodeActivity redeemCodeActivity);
}
