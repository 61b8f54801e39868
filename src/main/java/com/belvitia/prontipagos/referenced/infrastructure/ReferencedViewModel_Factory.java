/*
 * Creates ReferencedViewModel instances for Hilt's ViewModel factory. get() first builds the
 * ViewModel with its no-argument constructor and then sets its two use case fields through
 * ReferencedViewModel_MembersInjector's static helpers. Because injection happens after
 * construction, these fields are still null while the ViewModel constructor runs. The factory
 * holds only providers, so every get() call yields a new ViewModel with freshly provided use
 * cases.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase;
import com.belvitia.prontipagos.referenced.application.GetReferencedCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencedViewModel_Factory implements Factory<ReferencedViewModel> {
  private final Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider;

  private final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public ReferencedViewModel_Factory(Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider, Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    this.getReferencedCodeUseCaseProvider = getReferencedCodeUseCaseProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
  }

  @Override
  public ReferencedViewModel get() {
    // The constructor runs before any field is set. Code in ReferencedViewModel's constructor must
    // not use either use case.
    ReferencedViewModel instance = newInstance();
    // The referenced-code use case is injected first and the general-info use case second. If the
    // second provider throws, the first field is already assigned on an instance that is then
    // discarded.
    ReferencedViewModel_MembersInjector.injectGetReferencedCodeUseCase(instance, getReferencedCodeUseCaseProvider.get());
    ReferencedViewModel_MembersInjector.injectGetGeneralInfoUseCase(instance, getGeneralInfoUseCaseProvider.get());
    return instance;
  }

  public static ReferencedViewModel_Factory create(Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider, Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    return new ReferencedViewModel_Factory(getReferencedCodeUseCaseProvider, getGeneralInfoUseCaseProvider);
  }

  /**
   * Returns a ViewModel with no injection, leaving both use case fields unset.
   */
  public static ReferencedViewModel newInstance() {
    return new ReferencedViewModel();
  }
}
