package com.belvitia.prontipagos.resetPassword.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordMfaActivity_MembersInjector implements MembersInjector<RestorePasswordMfaActivity> {
  @Override
  public void injectMembers(RestorePasswordMfaActivity instance) {
  }
}
