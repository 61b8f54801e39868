/*
 * Fills the two use case fields of an InviteAndGainFragment. Each injectMembers call takes a fresh
 * value from each provider and assigns it straight to the field, first general info and then
 * pre-registration. The static inject methods are also usable on their own with values the caller
 * already has.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.referenced.application.CreatePreRegistrationUseCase;
import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteAndGainFragment_MembersInjector implements MembersInjector<InviteAndGainFragment> {
  /**
   * Asked for a value on each injectMembers call, so it is never cached in this injector.
   */
  private final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  private final Provider<CreatePreRegistrationUseCase> createPreRegistrationUseCaseProvider;

  public InviteAndGainFragment_MembersInjector(Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider, Provider<CreatePreRegistrationUseCase> createPreRegistrationUseCaseProvider) {
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
    this.createPreRegistrationUseCaseProvider = createPreRegistrationUseCaseProvider;
  }

  public static MembersInjector<InviteAndGainFragment> create(Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider, Provider<CreatePreRegistrationUseCase> createPreRegistrationUseCaseProvider) {
    return new InviteAndGainFragment_MembersInjector(getGeneralInfoUseCaseProvider, createPreRegistrationUseCaseProvider);
  }

  @Override
  public void injectMembers(InviteAndGainFragment instance) {
    // Both providers are read inside one call, so if the second provider throws, the first field
    // is already set.
    injectGetGeneralInfoUseCase(instance, getGeneralInfoUseCaseProvider.get());
    injectCreatePreRegistrationUseCase(instance, createPreRegistrationUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.referenced.infrastructure.InviteAndGainFragment.getGeneralInfoUseCase")
  public static void injectGetGeneralInfoUseCase(InviteAndGainFragment instance, GetGeneralInfoUseCase getGeneralInfoUseCase) {
    // Direct field assignment, which means the target field must be visible from this package and
    // must not be private or final.
    instance.getGeneralInfoUseCase = getGeneralInfoUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.referenced.infrastructure.InviteAndGainFragment.createPreRegistrationUseCase")
  public static void injectCreatePreRegistrationUseCase(InviteAndGainFragment instance, CreatePreRegistrationUseCase createPreRegistrationUseCase) {
    // Overwrites whatever value the field held before. Calling this again replaces the earlier use
    // case.
    instance.createPreRegistrationUseCase = createPreRegistrationUseCase;
  }
}
