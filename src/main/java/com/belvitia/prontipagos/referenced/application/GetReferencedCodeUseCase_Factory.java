/*
 * Builds GetReferencedCodeUseCase objects. Each get() call takes a ReferencedApiService from the
 * stored provider and passes it to the use case constructor, which keeps the service lookup
 * outside the use case itself.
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
public final class GetReferencedCodeUseCase_Factory implements Factory<GetReferencedCodeUseCase> {
  /**
   * This provider is read anew each time get() runs, never cached here.
   */
  private final Provider<ReferencedApiService> serviceProvider;

  public GetReferencedCodeUseCase_Factory(Provider<ReferencedApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetReferencedCodeUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetReferencedCodeUseCase_Factory create(Provider<ReferencedApiService> serviceProvider) {
    return new GetReferencedCodeUseCase_Factory(serviceProvider);
  }

  /**
   * Takes an already-resolved service, so code that has one can skip the provider.
   */
  public static GetReferencedCodeUseCase newInstance(ReferencedApiService service) {
    return new GetReferencedCodeUseCase(service);
  }
}
