/*
 * Fills AdvanceBalanceActivity's getCreditInfoUseCase field. injectMembers takes one use case from
 * the provider and passes it to the static setter, which other code can also call directly to set
 * the field without a provider.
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
public final class AdvanceBalanceActivity_MembersInjector implements MembersInjector<AdvanceBalanceActivity> {
  private final Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider;

  public AdvanceBalanceActivity_MembersInjector(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    this.getCreditInfoUseCaseProvider = getCreditInfoUseCaseProvider;
  }

  public static MembersInjector<AdvanceBalanceActivity> create(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    return new AdvanceBalanceActivity_MembersInjector(getCreditInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(AdvanceBalanceActivity instance) {
    // A new provider call is made on each injectMembers, so injecting the same activity twice may
    // overwrite the field with a different object.
    injectGetCreditInfoUseCase(instance, getCreditInfoUseCaseProvider.get());
  }

  /**
   * The signature string must name the real field; renaming the field in the activity without
   * updating this string breaks the link.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceActivity.getCreditInfoUseCase")
  public static void injectGetCreditInfoUseCase(AdvanceBalanceActivity instance, GetCreditInfoUseCase getCreditInfoUseCase) {
    // Plain field assignment, so the field must not be private.
    instance.getCreditInfoUseCase = getCreditInfoUseCase;
  }
}
