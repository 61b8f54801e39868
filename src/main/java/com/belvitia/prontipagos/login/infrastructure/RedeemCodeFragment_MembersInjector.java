/*
 * Fills five injected fields of a RedeemCodeFragment from Dagger providers: the MFA-code redeem
 * and resend use cases, the preference save and read use cases, and a LoginSingleton.
 * injectMembers pulls one value from each provider and passes it to a static setter for each
 * field. The setters can also be called directly with ready values. Each injectMembers call asks
 * every provider again, so the providers' scoping decides whether the fragment gets shared or
 * fresh objects.
 */
package com.belvitia.prontipagos.login.infrastructure;

import com.belvitia.prontipagos.login.application.LoginSingleton;
import com.belvitia.prontipagos.login.application.RedeemMfaCodeUseCase;
import com.belvitia.prontipagos.login.application.ResendCodeUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  /**
   * Providers are kept instead of values, so each injection gets whatever the provider yields at
   * that moment.
   */
  private final Provider<RedeemMfaCodeUseCase> redeemMfaCodeUseCaseProvider;

  private final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<LoginSingleton> loginSingletonProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RedeemCodeFragment_MembersInjector(Provider<RedeemMfaCodeUseCase> redeemMfaCodeUseCaseProvider, Provider<ResendCodeUseCase> resendCodeUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<LoginSingleton> loginSingletonProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.redeemMfaCodeUseCaseProvider = redeemMfaCodeUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.loginSingletonProvider = loginSingletonProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  /**
   * Builds an injector from the five providers, passed in the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<RedeemCodeFragment> create(Provider<RedeemMfaCodeUseCase> redeemMfaCodeUseCaseProvider, Provider<ResendCodeUseCase> resendCodeUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<LoginSingleton> loginSingletonProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new RedeemCodeFragment_MembersInjector(redeemMfaCodeUseCaseProvider, resendCodeUseCaseProvider, savePreferenceUseCaseProvider, loginSingletonProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(RedeemCodeFragment instance) {
    // Fields are set in this fixed order; if a provider throws, the fields before it are already
    // assigned and the ones after it stay unset.
    injectRedeemMfaCodeUseCase(instance, redeemMfaCodeUseCaseProvider.get());
    injectResendCodeUseCase(instance, resendCodeUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectLoginSingleton(instance, loginSingletonProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  /**
   * Each setter writes straight to a field of the fragment, so that field must stay non-private
   * and keep the name given in this annotation.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment.redeemMfaCodeUseCase")
  public static void injectRedeemMfaCodeUseCase(RedeemCodeFragment instance, RedeemMfaCodeUseCase redeemMfaCodeUseCase) {
    instance.redeemMfaCodeUseCase = redeemMfaCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment.resendCodeUseCase")
  public static void injectResendCodeUseCase(RedeemCodeFragment instance, ResendCodeUseCase resendCodeUseCase) {
    instance.resendCodeUseCase = resendCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(RedeemCodeFragment instance, SavePreferenceUseCase savePreferenceUseCase) {
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  /**
   * The LoginSingleton is stored as given; whether it is one shared instance depends on how its
   * provider is scoped.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment.loginSingleton")
  public static void injectLoginSingleton(RedeemCodeFragment instance, LoginSingleton loginSingleton) {
    instance.loginSingleton = loginSingleton;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(RedeemCodeFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
