/*
 * Supplies GetCreditCompanyTypeUseCase objects to Dagger. The use case takes no dependencies, so
 * one shared factory instance serves all callers, and every get builds a new use case through
 * newInstance.
 */
package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditCompanyTypeUseCase_Factory implements Factory<GetCreditCompanyTypeUseCase> {
  @Override
  public GetCreditCompanyTypeUseCase get() {
    return newInstance();
  }

  public static GetCreditCompanyTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCreditCompanyTypeUseCase newInstance() {
    return new GetCreditCompanyTypeUseCase();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. Class initialization runs
   * once under the JVM's lock, so the factory is created lazily with no explicit synchronization.
   */
  private static final class InstanceHolder {
    static final GetCreditCompanyTypeUseCase_Factory INSTANCE = new GetCreditCompanyTypeUseCase_Factory();
  }
}
