package com.belvitia.prontipagos.resetPassword.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  @Override
  public void injectMembers(NewPasswordActivity instance) {
  }
}
