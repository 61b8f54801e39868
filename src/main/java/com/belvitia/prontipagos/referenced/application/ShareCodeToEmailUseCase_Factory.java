/*
 * Supplies ShareCodeToEmailUseCase objects, which take no constructor arguments. A single shared
 * factory answers every create() call, and each get() still returns a new use case.
 */
package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareCodeToEmailUseCase_Factory implements Factory<ShareCodeToEmailUseCase> {
  @Override
  public ShareCodeToEmailUseCase get() {
    return newInstance();
  }

  public static ShareCodeToEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareCodeToEmailUseCase newInstance() {
    return new ShareCodeToEmailUseCase();
  }

  /**
   * The shared factory is created the first time create() reads INSTANCE, and class initialization
   * guarantees this happens only once.
   */
  private static final class InstanceHolder {
    static final ShareCodeToEmailUseCase_Factory INSTANCE = new ShareCodeToEmailUseCase_Factory();
  }
}
