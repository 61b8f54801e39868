/*
 * Builds LoginSingleton objects, which take no dependencies; one factory object serves every
 * caller of create.
 */
package com.belvitia.prontipagos.login.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginSingleton_Factory implements Factory<LoginSingleton> {
  @Override
  public LoginSingleton get() {
    // Each get makes a new LoginSingleton; this class keeps no instance for reuse.
    return newInstance();
  }

  public static LoginSingleton_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSingleton newInstance() {
    return new LoginSingleton();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first use of InstanceHolder, which the JVM initializes once, on the first
     * call to create, even with concurrent callers.
     */
    static final LoginSingleton_Factory INSTANCE = new LoginSingleton_Factory();
  }
}
