/*
 * Sets ChangePhoneFragment's only injected field, the use case that updates the phone number. The
 * value comes from a provider that is stored when this injector is constructed.
 */
package com.belvitia.prontipagos.register.infrastructure;

import com.belvitia.prontipagos.register.application.UpdateMsisdnUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  private final Provider<UpdateMsisdnUseCase> updateMsisdnUseCaseProvider;

  public ChangePhoneFragment_MembersInjector(Provider<UpdateMsisdnUseCase> updateMsisdnUseCaseProvider) {
    this.updateMsisdnUseCaseProvider = updateMsisdnUseCaseProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(Provider<UpdateMsisdnUseCase> updateMsisdnUseCaseProvider) {
    return new ChangePhoneFragment_MembersInjector(updateMsisdnUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    // Each injection asks the provider again. Whether two fragments share one use case therefore
    // depends on how that binding is scoped.
    injectUpdateMsisdnUseCase(instance, updateMsisdnUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.ChangePhoneFragment.updateMsisdnUseCase")
  public static void injectUpdateMsisdnUseCase(ChangePhoneFragment instance, UpdateMsisdnUseCase updateMsisdnUseCase) {
    // The field is written directly from outside the fragment, so it cannot be private in
    // ChangePhoneFragment. The static form can place a use case without any provider.
    instance.updateMsisdnUseCase = updateMsisdnUseCase;
  }
}
