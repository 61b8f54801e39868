/*
 * Creates IntegrationsMenuViewModel for Hilt. It calls the no-argument constructor, then sets the
 * isCmAsignedUseCase field through IntegrationsMenuViewModel_MembersInjector, using one provider
 * lookup per get().
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationsMenuViewModel_Factory implements Factory<IntegrationsMenuViewModel> {
  private final Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider;

  public IntegrationsMenuViewModel_Factory(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider) {
    this.isCmAsignedUseCaseProvider = isCmAsignedUseCaseProvider;
  }

  @Override
  public IntegrationsMenuViewModel get() {
    IntegrationsMenuViewModel instance = newInstance();
    // The use case is assigned after construction, so it is absent while the constructor runs. If
    // the provider throws, no view model is returned.
    IntegrationsMenuViewModel_MembersInjector.injectIsCmAsignedUseCase(instance, isCmAsignedUseCaseProvider.get());
    return instance;
  }

  public static IntegrationsMenuViewModel_Factory create(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider) {
    return new IntegrationsMenuViewModel_Factory(isCmAsignedUseCaseProvider);
  }

  /**
   * Bare construction only. The field stays unset unless a caller assigns it.
   */
  public static IntegrationsMenuViewModel newInstance() {
    return new IntegrationsMenuViewModel();
  }
}
