/*
 * Provides CmValidateUsersUseCase objects. newInstance builds each one around the
 * CmPagosIntegrationApiService that serviceProvider returns during get().
 */
package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmValidateUsersUseCase_Factory implements Factory<CmValidateUsersUseCase> {
  /**
   * This is the only dependency. The use case constructor takes this service and nothing else.
   */
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmValidateUsersUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmValidateUsersUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the given provider without calling it. The first service lookup happens in get().
   */
  public static CmValidateUsersUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmValidateUsersUseCase_Factory(serviceProvider);
  }

  public static CmValidateUsersUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmValidateUsersUseCase(service);
  }
}
