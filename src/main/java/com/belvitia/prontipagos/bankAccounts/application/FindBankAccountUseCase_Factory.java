/*
 * Supplies FindBankAccountUseCase objects from a factory that needs no dependencies. create()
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
public final class FindBankAccountUseCase_Factory implements Factory<FindBankAccountUseCase> {
  @Override
  public FindBankAccountUseCase get() {
    return newInstance();
  }

  public static FindBankAccountUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindBankAccountUseCase newInstance() {
    return new FindBankAccountUseCase();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final FindBankAccountUseCase_Factory INSTANCE = new FindBankAccountUseCase_Factory();
  }
}
