/*
 * Members injector for RestorePasswordActivity that holds no providers; injectMembers leaves the
 * instance unchanged.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordActivity_MembersInjector implements MembersInjector<RestorePasswordActivity> {
  @Override
  public void injectMembers(RestorePasswordActivity instance) {
  }
}
