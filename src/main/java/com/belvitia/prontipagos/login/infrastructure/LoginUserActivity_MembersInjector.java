package com.belvitia.prontipagos.login.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with nothing to set. injectMembers ignores its argument, so even null passes
 * without error.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginUserActivity_MembersInjector implements MembersInjector<LoginUserActivity> {
  public LoginUserActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(LoginUserActivity loginUserActivity) {
  }
}
