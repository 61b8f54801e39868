/*
 * Injects three use case fields into a MyAccountMfaFragment. On every call, injectMembers asks
 * each provider for a value in the order read preference, resend code, check code, and passes each
 * value to its static setter. The setters are public, so other code can fill the fields directly
 * with values it already has and bypass the providers.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.InternalCheckCodeUseCase;
import com.belvitia.prontipagos.myAccount.application.internalResendCodeUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMfaFragment_MembersInjector implements MembersInjector<MyAccountMfaFragment> {
  /**
   * Providers are called anew on each injectMembers, so whether a value is shared or fresh depends
   * on how each type is bound.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<internalResendCodeUseCase> internalResendCodeUseCaseProvider;

  private final Provider<InternalCheckCodeUseCase> internalCheckCodeUseCaseProvider;

  public MyAccountMfaFragment_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<internalResendCodeUseCase> internalResendCodeUseCaseProvider, Provider<InternalCheckCodeUseCase> internalCheckCodeUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.internalResendCodeUseCaseProvider = internalResendCodeUseCaseProvider;
    this.internalCheckCodeUseCaseProvider = internalCheckCodeUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor, adding no checks.
   */
  public static MembersInjector<MyAccountMfaFragment> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<internalResendCodeUseCase> internalResendCodeUseCaseProvider, Provider<InternalCheckCodeUseCase> internalCheckCodeUseCaseProvider) {
    return new MyAccountMfaFragment_MembersInjector(readPreferenceUseCaseProvider, internalResendCodeUseCaseProvider, internalCheckCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountMfaFragment instance) {
    // Fields are filled one by one. If a provider throws, the fields after it keep whatever values
    // they had before.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectInternalResendCodeUseCase(instance, internalResendCodeUseCaseProvider.get());
    injectInternalCheckCodeUseCase(instance, internalCheckCodeUseCaseProvider.get());
  }

  /**
   * Assigns straight into the fragment, so each of the three target fields must stay non-private
   * in MyAccountMfaFragment. A null argument is stored as is.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMfaFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(MyAccountMfaFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMfaFragment.internalResendCodeUseCase")
  public static void injectInternalResendCodeUseCase(MyAccountMfaFragment instance, internalResendCodeUseCase internalResendCodeUseCase) {
    instance.internalResendCodeUseCase = internalResendCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMfaFragment.internalCheckCodeUseCase")
  public static void injectInternalCheckCodeUseCase(MyAccountMfaFragment instance, InternalCheckCodeUseCase internalCheckCodeUseCase) {
    instance.internalCheckCodeUseCase = internalCheckCodeUseCase;
  }
}
