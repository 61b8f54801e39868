/*
 * Assigns the three dependencies of a NewPasswordActivity: ValidateTokenUseCase,
 * ResetCredentialUseCase and ReadPreferenceUseCase. Providers come in through the constructor or
 * create, injectMembers resolves them in that order, and a static helper per field performs the
 * assignment, which needs those fields to be non-private.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import com.belvitia.prontipagos.resetPassword.application.ResetCredentialUseCase;
import com.belvitia.prontipagos.resetPassword.application.ValidateTokenUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<ValidateTokenUseCase> validateTokenUseCaseProvider;

  private final Provider<ResetCredentialUseCase> resetCredentialUseCaseProvider;

  /**
   * Comes from the shared preferences package, unlike the two reset-password use cases.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  /**
   * Argument order is validate, reset, read, matching create and the order of writes in
   * injectMembers.
   */
  public NewPasswordActivity_MembersInjector(Provider<ValidateTokenUseCase> validateTokenUseCaseProvider, Provider<ResetCredentialUseCase> resetCredentialUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.validateTokenUseCaseProvider = validateTokenUseCaseProvider;
    this.resetCredentialUseCaseProvider = resetCredentialUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers rely only on injectMembers.
   */
  public static MembersInjector<NewPasswordActivity> create(Provider<ValidateTokenUseCase> validateTokenUseCaseProvider, Provider<ResetCredentialUseCase> resetCredentialUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new NewPasswordActivity_MembersInjector(validateTokenUseCaseProvider, resetCredentialUseCaseProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    injectValidateTokenUseCase(instance, validateTokenUseCaseProvider.get());
    injectResetCredentialUseCase(instance, resetCredentialUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes; keep it in step with the field name
   * on NewPasswordActivity.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity.validateTokenUseCase")
  public static void injectValidateTokenUseCase(NewPasswordActivity instance, ValidateTokenUseCase validateTokenUseCase) {
    instance.validateTokenUseCase = validateTokenUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity.resetCredentialUseCase")
  public static void injectResetCredentialUseCase(NewPasswordActivity instance, ResetCredentialUseCase resetCredentialUseCase) {
    instance.resetCredentialUseCase = resetCredentialUseCase;
  }

  /**
   * Static, so the field can be set without building an injector or its providers.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(NewPasswordActivity instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
