/*
 * Fills the three use case fields of an InternalAccountAuthFragment from Dagger providers. The
 * instance built through create pulls one value from each provider per injectMembers call, in the
 * order protected login, send MFA code, read preference. It hands each value to a static setter,
 * and those static setters can also be called directly with a ready value.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.InternalSendCodeMfaUseCase;
import com.belvitia.prontipagos.myAccount.application.ProtectedLoginUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InternalAccountAuthFragment_MembersInjector implements MembersInjector<InternalAccountAuthFragment> {
  /**
   * Each provider is queried on every injectMembers call, so whether two injections share an
   * instance depends on that provider's binding.
   */
  private final Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider;

  private final Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  public InternalAccountAuthFragment_MembersInjector(Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider, Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.protectedLoginUseCaseProvider = protectedLoginUseCaseProvider;
    this.internalSendCodeMfaUseCaseProvider = internalSendCodeMfaUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no checks.
   */
  public static MembersInjector<InternalAccountAuthFragment> create(Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider, Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new InternalAccountAuthFragment_MembersInjector(protectedLoginUseCaseProvider, internalSendCodeMfaUseCaseProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(InternalAccountAuthFragment instance) {
    // A provider that throws stops injection here and leaves the later fields unset, since each
    // assignment happens before the next provider is called.
    injectProtectedLoginUseCase(instance, protectedLoginUseCaseProvider.get());
    injectInternalSendCodeMfaUseCase(instance, internalSendCodeMfaUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, so the field in
   * InternalAccountAuthFragment must stay non-private; the same holds for the two setters below.
   * The value is assigned as passed, null included.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.InternalAccountAuthFragment.protectedLoginUseCase")
  public static void injectProtectedLoginUseCase(InternalAccountAuthFragment instance, ProtectedLoginUseCase protectedLoginUseCase) {
    instance.protectedLoginUseCase = protectedLoginUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.InternalAccountAuthFragment.internalSendCodeMfaUseCase")
  public static void injectInternalSendCodeMfaUseCase(InternalAccountAuthFragment instance, InternalSendCodeMfaUseCase internalSendCodeMfaUseCase) {
    instance.internalSendCodeMfaUseCase = internalSendCodeMfaUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.InternalAccountAuthFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(InternalAccountAuthFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
