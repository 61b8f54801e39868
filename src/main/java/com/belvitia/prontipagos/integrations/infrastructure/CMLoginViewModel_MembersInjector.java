/*
 * Writes the login and logout use case fields of an existing CMLoginViewModel. injectMembers asks
 * each provider once and stores the results through the two static setters.
 * CMLoginViewModel_Factory also calls these setters right after constructing a view model.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.CmLoginUseCase;
import com.belvitia.prontipagos.integrations.application.CmLogoutUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CMLoginViewModel_MembersInjector implements MembersInjector<CMLoginViewModel> {
  /**
   * The providers are held unresolved, and lookups happen only in injectMembers.
   */
  private final Provider<CmLoginUseCase> cmLoginUseCaseProvider;

  private final Provider<CmLogoutUseCase> cmLogoutUseCaseProvider;

  public CMLoginViewModel_MembersInjector(Provider<CmLoginUseCase> cmLoginUseCaseProvider, Provider<CmLogoutUseCase> cmLogoutUseCaseProvider) {
    this.cmLoginUseCaseProvider = cmLoginUseCaseProvider;
    this.cmLogoutUseCaseProvider = cmLogoutUseCaseProvider;
  }

  public static MembersInjector<CMLoginViewModel> create(Provider<CmLoginUseCase> cmLoginUseCaseProvider, Provider<CmLogoutUseCase> cmLogoutUseCaseProvider) {
    return new CMLoginViewModel_MembersInjector(cmLoginUseCaseProvider, cmLogoutUseCaseProvider);
  }

  @Override
  public void injectMembers(CMLoginViewModel instance) {
    // Login is set before logout. If the first provider throws, neither field changes.
    injectCmLoginUseCase(instance, cmLoginUseCaseProvider.get());
    injectCmLogoutUseCase(instance, cmLogoutUseCaseProvider.get());
  }

  /**
   * Plain field assignment with no null check. The annotation string names the field that is
   * written.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMLoginViewModel.cmLoginUseCase")
  public static void injectCmLoginUseCase(CMLoginViewModel instance, CmLoginUseCase cmLoginUseCase) {
    instance.cmLoginUseCase = cmLoginUseCase;
  }

  /**
   * Same direct assignment, for cmLogoutUseCase.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMLoginViewModel.cmLogoutUseCase")
  public static void injectCmLogoutUseCase(CMLoginViewModel instance, CmLogoutUseCase cmLogoutUseCase) {
    instance.cmLogoutUseCase = cmLogoutUseCase;
  }
}
