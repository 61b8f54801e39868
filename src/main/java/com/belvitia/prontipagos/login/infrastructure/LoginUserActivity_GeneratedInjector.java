/*
 * Entry point installed in the activity component; the context listener casts the component to
 * this interface to inject a LoginUserActivity's fields.
 */
package com.belvitia.prontipagos.login.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginUserActivity_GeneratedInjector {
  void injectLoginUserActivity(LoginUserActivity loginUserActivity);
}
