/*
 * Creates CountCreditUseCase objects for Dagger through the no-argument constructor, and each
 * get() returns a new one.
 */
package com.belvitia.prontipagos.menus.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountCreditUseCase_Factory implements Factory<CountCreditUseCase> {
  @Override
  public CountCreditUseCase get() {
    return newInstance();
  }

  public static CountCreditUseCase_Factory create() {
    // The factory has no state, so one shared instance, made on first use by the holder class,
    // serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static CountCreditUseCase newInstance() {
    return new CountCreditUseCase();
  }

  private static final class InstanceHolder {
    static final CountCreditUseCase_Factory INSTANCE = new CountCreditUseCase_Factory();
  }
}
