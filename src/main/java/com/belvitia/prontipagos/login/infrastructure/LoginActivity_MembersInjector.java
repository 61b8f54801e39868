package com.belvitia.prontipagos.login.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with nothing to set. injectMembers ignores its argument, so null passes without
 * error.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public LoginActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(LoginActivity loginActivity) {
  }
}
