/*
 * Supplies SaveFormUseCase objects to Dagger. get asks the stored provider for a CreditApiService
 * and passes it to newInstance, whose constructor call means each get builds a new use case.
 */
package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveFormUseCase_Factory implements Factory<SaveFormUseCase> {
  /**
   * Called on every get; sharing of the service between use cases depends on how this provider is
   * bound.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public SaveFormUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SaveFormUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SaveFormUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new SaveFormUseCase_Factory(apiServiceProvider);
  }

  public static SaveFormUseCase newInstance(CreditApiService apiService) {
    return new SaveFormUseCase(apiService);
  }
}
