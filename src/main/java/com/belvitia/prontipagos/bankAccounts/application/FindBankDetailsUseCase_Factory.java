/*
 * Supplies FindBankDetailsUseCase objects from a factory that needs no dependencies. create()
 * always returns the one holder instance, while get() and newInstance() build a new use case on
 * every call.
 */
package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindBankDetailsUseCase_Factory implements Factory<FindBankDetailsUseCase> {
  @Override
  public FindBankDetailsUseCase get() {
    return newInstance();
  }

  public static FindBankDetailsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindBankDetailsUseCase newInstance() {
    return new FindBankDetailsUseCase();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final FindBankDetailsUseCase_Factory INSTANCE = new FindBankDetailsUseCase_Factory();
  }
}
