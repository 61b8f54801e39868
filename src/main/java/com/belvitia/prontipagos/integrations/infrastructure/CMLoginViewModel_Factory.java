/*
 * Builds CMLoginViewModel for Hilt. get() creates the view model with its no-argument constructor,
 * then sets its login and logout use case fields through CMLoginViewModel_MembersInjector,
 * querying each provider once per call.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.CmLoginUseCase;
import com.belvitia.prontipagos.integrations.application.CmLogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMLoginViewModel_Factory implements Factory<CMLoginViewModel> {
  private final Provider<CmLoginUseCase> cmLoginUseCaseProvider;

  private final Provider<CmLogoutUseCase> cmLogoutUseCaseProvider;

  public CMLoginViewModel_Factory(Provider<CmLoginUseCase> cmLoginUseCaseProvider, Provider<CmLogoutUseCase> cmLogoutUseCaseProvider) {
    this.cmLoginUseCaseProvider = cmLoginUseCaseProvider;
    this.cmLogoutUseCaseProvider = cmLogoutUseCaseProvider;
  }

  @Override
  public CMLoginViewModel get() {
    // The use cases arrive after construction, so the view model's constructor cannot use them.
    CMLoginViewModel instance = newInstance();
    CMLoginViewModel_MembersInjector.injectCmLoginUseCase(instance, cmLoginUseCaseProvider.get());
    // Both fields are set before the instance leaves this method. If a provider throws, no view
    // model is returned.
    CMLoginViewModel_MembersInjector.injectCmLogoutUseCase(instance, cmLogoutUseCaseProvider.get());
    return instance;
  }

  public static CMLoginViewModel_Factory create(Provider<CmLoginUseCase> cmLoginUseCaseProvider, Provider<CmLogoutUseCase> cmLogoutUseCaseProvider) {
    return new CMLoginViewModel_Factory(cmLoginUseCaseProvider, cmLogoutUseCaseProvider);
  }

  /**
   * Returns the bare view model. Callers that use it directly must set both fields themselves.
   */
  public static CMLoginViewModel newInstance() {
    return new CMLoginViewModel();
  }
}
