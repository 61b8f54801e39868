/*
 * Builds GetGeneralInfoUseCase objects from a ReferencedApiService provider. Each get() call
 * fetches a service and hands it to the use case constructor, so the use case never looks up its
 * own dependency.
 */
package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeneralInfoUseCase_Factory implements Factory<GetGeneralInfoUseCase> {
  /**
   * This provider is queried on every get() call rather than once at construction.
   */
  private final Provider<ReferencedApiService> serviceProvider;

  public GetGeneralInfoUseCase_Factory(Provider<ReferencedApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetGeneralInfoUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetGeneralInfoUseCase_Factory create(Provider<ReferencedApiService> serviceProvider) {
    return new GetGeneralInfoUseCase_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a resolved service build the use case directly, without going
   * through the provider.
   */
  public static GetGeneralInfoUseCase newInstance(ReferencedApiService service) {
    return new GetGeneralInfoUseCase(service);
  }
}
