/*
 * Hilt entry point in the activity component. Hilt_AdvanceBalanceActivity casts
 * generatedComponent() to this interface and calls inject to fill AdvanceBalanceActivity's fields.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvanceBalanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdvanceBalanceActivity_GeneratedInjector {
  void inject(AdvanceBalanceActivity advanceBalanceActivity);
}
