/*
 * Sets the use-case field on a BusinessSchemeFragment from a provider. create wraps the provider,
 * and injectMembers asks it for a value on every call and passes that value to the static
 * injector, which assigns the field directly.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetBusinessSchemeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BusinessSchemeFragment_MembersInjector implements MembersInjector<BusinessSchemeFragment> {
  /**
   * This provider is asked once per injectMembers call, so whether fragments share one use case
   * depends on how the provider is bound.
   */
  private final Provider<GetBusinessSchemeUseCase> getBusinessSchemeUseCaseProvider;

  public BusinessSchemeFragment_MembersInjector(Provider<GetBusinessSchemeUseCase> getBusinessSchemeUseCaseProvider) {
    this.getBusinessSchemeUseCaseProvider = getBusinessSchemeUseCaseProvider;
  }

  public static MembersInjector<BusinessSchemeFragment> create(Provider<GetBusinessSchemeUseCase> getBusinessSchemeUseCaseProvider) {
    return new BusinessSchemeFragment_MembersInjector(getBusinessSchemeUseCaseProvider);
  }

  @Override
  public void injectMembers(BusinessSchemeFragment instance) {
    injectGetBusinessSchemeUseCase(instance, getBusinessSchemeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.BusinessSchemeFragment.getBusinessSchemeUseCase")
  public static void injectGetBusinessSchemeUseCase(BusinessSchemeFragment instance, GetBusinessSchemeUseCase getBusinessSchemeUseCase) {
    instance.getBusinessSchemeUseCase = getBusinessSchemeUseCase;
  }
}
