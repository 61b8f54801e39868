/*
 * Supplies GetCreditTypeUseCase objects to Dagger. The use case has no dependencies, so a single
 * lazily created factory serves every caller, and each get constructs a new use case.
 */
package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditTypeUseCase_Factory implements Factory<GetCreditTypeUseCase> {
  @Override
  public GetCreditTypeUseCase get() {
    return newInstance();
  }

  public static GetCreditTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCreditTypeUseCase newInstance() {
    return new GetCreditTypeUseCase();
  }

  /**
   * INSTANCE is built the first time create touches this holder. The JVM's one-time class
   * initialization makes that creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    static final GetCreditTypeUseCase_Factory INSTANCE = new GetCreditTypeUseCase_Factory();
  }
}
