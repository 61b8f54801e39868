/*
 * Fills ChooseCreditFragment's getCreditInfoUseCase field. injectMembers asks the provider for one
 * use case and writes it through the static setter, which callers can also use to set the field
 * directly.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCreditFragment_MembersInjector implements MembersInjector<ChooseCreditFragment> {
  private final Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider;

  public ChooseCreditFragment_MembersInjector(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    this.getCreditInfoUseCaseProvider = getCreditInfoUseCaseProvider;
  }

  public static MembersInjector<ChooseCreditFragment> create(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    return new ChooseCreditFragment_MembersInjector(getCreditInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(ChooseCreditFragment instance) {
    // Each call fetches again from the provider, so a second injection may replace the field with
    // a different object.
    injectGetCreditInfoUseCase(instance, getCreditInfoUseCaseProvider.get());
  }

  /**
   * The signature must keep matching the field's full name in the fragment.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.ChooseCreditFragment.getCreditInfoUseCase")
  public static void injectGetCreditInfoUseCase(ChooseCreditFragment instance, GetCreditInfoUseCase getCreditInfoUseCase) {
    // Direct assignment, so the field cannot be private.
    instance.getCreditInfoUseCase = getCreditInfoUseCase;
  }
}
