/*
 * Entry point that the activity component exposes so that TutorialsActivity can have its fields
 * filled. Hilt_TutorialsActivity casts its component to this type and calls the single method.
 */
package com.belvitia.prontipagos.informative.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting an {@link android.app.Activity}.
 */
@OriginatingElement(
    topLevelClass = TutorialsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorialsActivity_GeneratedInjector {
  void injectTutorialsActivity(TutorialsActivity tutorialsActivity);
}
