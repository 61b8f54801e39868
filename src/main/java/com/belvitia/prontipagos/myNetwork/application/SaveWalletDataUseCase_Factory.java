/*
 * Provides SaveWalletDataUseCase objects, which need no dependencies, through a single shared
 * factory that holds no fields.
 */
package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveWalletDataUseCase_Factory implements Factory<SaveWalletDataUseCase> {
  @Override
  public SaveWalletDataUseCase get() {
    return newInstance();
  }

  public static SaveWalletDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveWalletDataUseCase newInstance() {
    return new SaveWalletDataUseCase();
  }

  /**
   * Initialised by the JVM on the first read of INSTANCE in create(), which yields one lazily
   * created factory that every caller shares, with no explicit synchronisation.
   */
  private static final class InstanceHolder {
    static final SaveWalletDataUseCase_Factory INSTANCE = new SaveWalletDataUseCase_Factory();
  }
}
