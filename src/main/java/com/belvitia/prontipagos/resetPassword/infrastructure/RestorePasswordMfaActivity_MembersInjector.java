/*
 * Fills the read-preference, resend-code and check-code use case fields of a
 * RestorePasswordMfaActivity. The constructor or create stores one provider per field;
 * injectMembers calls each provider once, in that order, and passes the result to a static helper
 * that assigns the field directly, so those fields must not be private.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import com.belvitia.prontipagos.resetPassword.application.CheckCodeUseCase;
import com.belvitia.prontipagos.resetPassword.application.ResendCodeUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordMfaActivity_MembersInjector implements MembersInjector<RestorePasswordMfaActivity> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  private final Provider<CheckCodeUseCase> checkCodeUseCaseProvider;

  /**
   * Parameter order here is read, resend, check, which differs from NewPasswordActivity's
   * injector; distinct type arguments keep a swap from compiling.
   */
  public RestorePasswordMfaActivity_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<ResendCodeUseCase> resendCodeUseCaseProvider, Provider<CheckCodeUseCase> checkCodeUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.checkCodeUseCaseProvider = checkCodeUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<RestorePasswordMfaActivity> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<ResendCodeUseCase> resendCodeUseCaseProvider, Provider<CheckCodeUseCase> checkCodeUseCaseProvider) {
    return new RestorePasswordMfaActivity_MembersInjector(readPreferenceUseCaseProvider, resendCodeUseCaseProvider, checkCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(RestorePasswordMfaActivity instance) {
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectResendCodeUseCase(instance, resendCodeUseCaseProvider.get());
    injectCheckCodeUseCase(instance, checkCodeUseCaseProvider.get());
  }

  /**
   * The annotation string must name this field exactly; a rename on the activity needs both it and
   * the assignment updated.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(RestorePasswordMfaActivity instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity.resendCodeUseCase")
  public static void injectResendCodeUseCase(RestorePasswordMfaActivity instance, ResendCodeUseCase resendCodeUseCase) {
    instance.resendCodeUseCase = resendCodeUseCase;
  }

  /**
   * Final write; if an earlier provider throws, this field remains unset.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity.checkCodeUseCase")
  public static void injectCheckCodeUseCase(RestorePasswordMfaActivity instance, CheckCodeUseCase checkCodeUseCase) {
    instance.checkCodeUseCase = checkCodeUseCase;
  }
}
