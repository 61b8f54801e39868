package com.belvitia.prontipagos.login.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() constructs a new LoginSingleton. The factory caches nothing, so repeated calls yield
 * distinct objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginSingleton_Factory implements Factory<LoginSingleton> {
  public static final class InstanceHolder {
  }

  @Override
  public final LoginSingleton get() {
    return new LoginSingleton();
  }
}
