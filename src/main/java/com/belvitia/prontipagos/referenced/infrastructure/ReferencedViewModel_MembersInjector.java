/*
 * Writes ReferencedViewModel's two use case fields from providers. injectMembers takes one value
 * from each provider in a fixed order, referenced code first and then general info.
 * ReferencedViewModel_Factory calls the static inject helpers directly right after construction,
 * so these helpers are the single place where the fields get assigned.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase;
import com.belvitia.prontipagos.referenced.application.GetReferencedCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for ReferencedViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReferencedViewModel_MembersInjector implements MembersInjector<ReferencedViewModel> {
  /**
   * A fresh use case is requested from this provider each time injectMembers runs.
   */
  private final Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider;

  private final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public ReferencedViewModel_MembersInjector(Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider, Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    this.getReferencedCodeUseCaseProvider = getReferencedCodeUseCaseProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
  }

  public static MembersInjector<ReferencedViewModel> create(Provider<GetReferencedCodeUseCase> getReferencedCodeUseCaseProvider, Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    return new ReferencedViewModel_MembersInjector(getReferencedCodeUseCaseProvider, getGeneralInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(ReferencedViewModel instance) {
    // Order is fixed: the referenced-code field is set before the general-info field, and a
    // provider failure on the second leaves the first already assigned.
    injectGetReferencedCodeUseCase(instance, getReferencedCodeUseCaseProvider.get());
    injectGetGeneralInfoUseCase(instance, getGeneralInfoUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.referenced.infrastructure.ReferencedViewModel.getReferencedCodeUseCase")
  public static void injectGetReferencedCodeUseCase(ReferencedViewModel instance, GetReferencedCodeUseCase getReferencedCodeUseCase) {
    // Plain field assignment. The field must be reachable from this package and must not be final.
    instance.getReferencedCodeUseCase = getReferencedCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.referenced.infrastructure.ReferencedViewModel.getGeneralInfoUseCase")
  public static void injectGetGeneralInfoUseCase(ReferencedViewModel instance, GetGeneralInfoUseCase getGeneralInfoUseCase) {
    // Replaces any earlier value, so calling this again swaps the use case.
    instance.getGeneralInfoUseCase = getGeneralInfoUseCase;
  }
}
