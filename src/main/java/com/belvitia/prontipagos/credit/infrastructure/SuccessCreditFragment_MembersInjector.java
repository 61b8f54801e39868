/*
 * Sets SuccessCreditFragment's getCreditTypeUseCase field. injectMembers asks the provider for a
 * value on each call and hands it to the static setter, which assigns the field directly. The
 * field must therefore be accessible from this package.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetCreditTypeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuccessCreditFragment_MembersInjector implements MembersInjector<SuccessCreditFragment> {
  private final Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider;

  public SuccessCreditFragment_MembersInjector(Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider) {
    this.getCreditTypeUseCaseProvider = getCreditTypeUseCaseProvider;
  }

  public static MembersInjector<SuccessCreditFragment> create(Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider) {
    return new SuccessCreditFragment_MembersInjector(getCreditTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(SuccessCreditFragment instance) {
    // One provider lookup per injected fragment. Sharing across fragments follows the provider's
    // binding.
    injectGetCreditTypeUseCase(instance, getCreditTypeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.SuccessCreditFragment.getCreditTypeUseCase")
  public static void injectGetCreditTypeUseCase(SuccessCreditFragment instance, GetCreditTypeUseCase getCreditTypeUseCase) {
    instance.getCreditTypeUseCase = getCreditTypeUseCase;
  }
}
