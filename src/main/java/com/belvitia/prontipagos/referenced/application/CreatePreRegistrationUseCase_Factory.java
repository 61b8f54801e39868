/*
 * Builds CreatePreRegistrationUseCase objects for the dependency graph. The factory keeps a
 * provider of ReferencedApiService, and each get() call asks that provider for a service and
 * passes it to the use case constructor.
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
public final class CreatePreRegistrationUseCase_Factory implements Factory<CreatePreRegistrationUseCase> {
  /**
   * This provider is asked once per get() call, so every use case receives whatever service
   * instance the provider returns at that moment.
   */
  private final Provider<ReferencedApiService> serviceProvider;

  public CreatePreRegistrationUseCase_Factory(Provider<ReferencedApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreatePreRegistrationUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static CreatePreRegistrationUseCase_Factory create(Provider<ReferencedApiService> serviceProvider) {
    return new CreatePreRegistrationUseCase_Factory(serviceProvider);
  }

  public static CreatePreRegistrationUseCase newInstance(ReferencedApiService service) {
    return new CreatePreRegistrationUseCase(service);
  }
}
