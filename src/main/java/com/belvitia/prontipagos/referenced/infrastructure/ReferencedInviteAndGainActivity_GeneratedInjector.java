/*
 * Entry point installed in ActivityComponent. Hilt_ReferencedInviteAndGainActivity casts its
 * component to this interface and calls injectActivity to fill the activity's injected fields.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferencedInviteAndGainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferencedInviteAndGainActivity_GeneratedInjector {
  void injectActivity(ReferencedInviteAndGainActivity referencedInviteAndGainActivity);
}
