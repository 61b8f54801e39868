/*
 * Supplies GetWalletDataUseCase objects, which take no constructor arguments, through one shared
 * factory instance that holds no state.
 */
package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWalletDataUseCase_Factory implements Factory<GetWalletDataUseCase> {
  @Override
  public GetWalletDataUseCase get() {
    return newInstance();
  }

  public static GetWalletDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWalletDataUseCase newInstance() {
    return new GetWalletDataUseCase();
  }

  /**
   * The holder is initialised only when create() first reads INSTANCE, and the JVM runs that
   * initialisation once, so every caller gets the same factory without locking.
   */
  private static final class InstanceHolder {
    static final GetWalletDataUseCase_Factory INSTANCE = new GetWalletDataUseCase_Factory();
  }
}
