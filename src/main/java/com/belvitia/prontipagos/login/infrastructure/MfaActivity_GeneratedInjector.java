/*
 * Entry point installed in the activity component; casting that component to this interface
 * exposes the one method that injects an MfaActivity.
 */
package com.belvitia.prontipagos.login.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfaActivity_GeneratedInjector {
  void injectMfaActivity(MfaActivity mfaActivity);
}
