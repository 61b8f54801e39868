/*
 * Sets the single GetGeneralInfoUseCase field of a ReferencedMyRegistersFragment. injectMembers
 * fetches a use case from the stored provider and assigns it through the static helper, which can
 * also be called directly with a use case the caller already holds.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferencedMyRegistersFragment_MembersInjector implements MembersInjector<ReferencedMyRegistersFragment> {
  /**
   * A new value is requested from this provider on every injectMembers call.
   */
  private final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public ReferencedMyRegistersFragment_MembersInjector(Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
  }

  public static MembersInjector<ReferencedMyRegistersFragment> create(Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider) {
    return new ReferencedMyRegistersFragment_MembersInjector(getGeneralInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(ReferencedMyRegistersFragment instance) {
    // Runs once per call. Injecting the same fragment twice replaces the field with whatever the
    // provider returns the second time.
    injectGetGeneralInfoUseCase(instance, getGeneralInfoUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.referenced.infrastructure.ReferencedMyRegistersFragment.getGeneralInfoUseCase")
  public static void injectGetGeneralInfoUseCase(ReferencedMyRegistersFragment instance, GetGeneralInfoUseCase getGeneralInfoUseCase) {
    // Assigns the field directly, so the field must stay non-private and non-final for this to
    // compile.
    instance.getGeneralInfoUseCase = getGeneralInfoUseCase;
  }
}
