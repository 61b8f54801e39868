/*
 * Hilt entry point in the activity component; Hilt_NewPasswordActivity$1 casts the component to it
 * and calls injectNewPasswordActivity to fill the activity's fields.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = NewPasswordActivity.class
)
@GeneratedEntryPoint
public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
