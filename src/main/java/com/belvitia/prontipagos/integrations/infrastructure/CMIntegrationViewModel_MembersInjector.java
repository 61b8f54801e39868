/*
 * Fills the six use case fields of an existing CMIntegrationViewModel. injectMembers pulls one
 * value from each stored provider and writes it through the matching static setter.
 * CMIntegrationViewModel_Factory calls those same setters directly after building a view model, so
 * both paths set the fields the same way. The setters assign straight to the view model's fields,
 * so those fields must stay reachable from this package.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.CmCreateAccountUseCase;
import com.belvitia.prontipagos.integrations.application.CmSendCodeSUseCase;
import com.belvitia.prontipagos.integrations.application.CmValidateCodesUseCase;
import com.belvitia.prontipagos.integrations.application.CmValidateUsersUseCase;
import com.belvitia.prontipagos.integrations.application.getCmBusinessLinesUseCase;
import com.belvitia.prontipagos.integrations.application.getCmLocalitiesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CMIntegrationViewModel_MembersInjector implements MembersInjector<CMIntegrationViewModel> {
  /**
   * The providers are queried only inside injectMembers, never at construction.
   */
  private final Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider;

  private final Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider;

  private final Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider;

  private final Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider;

  private final Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider;

  private final Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider;

  /**
   * Stores the six providers unchanged. Nothing is resolved yet, so building the injector cannot
   * fail on a missing use case.
   */
  public CMIntegrationViewModel_MembersInjector(Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider, Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider, Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider, Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider, Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider, Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider) {
    this.cmValidateUsersUseCaseProvider = cmValidateUsersUseCaseProvider;
    this.cmSendCodeSUseCaseProvider = cmSendCodeSUseCaseProvider;
    this.cmValidateCodesUseCaseProvider = cmValidateCodesUseCaseProvider;
    this.getCmBusinessLinesUseCaseProvider = getCmBusinessLinesUseCaseProvider;
    this.getCmLocalitiesUseCaseProvider = getCmLocalitiesUseCaseProvider;
    this.cmCreateAccountUseCaseProvider = cmCreateAccountUseCaseProvider;
  }

  /**
   * Returns a new injector behind the MembersInjector interface. The argument order matches the
   * constructor.
   */
  public static MembersInjector<CMIntegrationViewModel> create(Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider, Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider, Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider, Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider, Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider, Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider) {
    return new CMIntegrationViewModel_MembersInjector(cmValidateUsersUseCaseProvider, cmSendCodeSUseCaseProvider, cmValidateCodesUseCaseProvider, getCmBusinessLinesUseCaseProvider, getCmLocalitiesUseCaseProvider, cmCreateAccountUseCaseProvider);
  }

  @Override
  public void injectMembers(CMIntegrationViewModel instance) {
    // Each line performs one provider lookup and then one field write. Running injectMembers twice
    // on the same view model overwrites all six fields with fresh provider results.
    injectCmValidateUsersUseCase(instance, cmValidateUsersUseCaseProvider.get());
    injectCmSendCodeSUseCase(instance, cmSendCodeSUseCaseProvider.get());
    injectCmValidateCodesUseCase(instance, cmValidateCodesUseCaseProvider.get());
    injectGetCmBusinessLinesUseCase(instance, getCmBusinessLinesUseCaseProvider.get());
    injectGetCmLocalitiesUseCase(instance, getCmLocalitiesUseCaseProvider.get());
    // If a provider throws, the sequence stops there. Fields earlier in the sequence are already
    // written and later ones stay unset.
    injectCmCreateAccountUseCase(instance, cmCreateAccountUseCaseProvider.get());
  }

  /**
   * The string names the exact field this setter writes. The setter is a plain assignment with no
   * null check, so a null argument clears the field.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.cmValidateUsersUseCase")
  public static void injectCmValidateUsersUseCase(CMIntegrationViewModel instance, CmValidateUsersUseCase cmValidateUsersUseCase) {
    instance.cmValidateUsersUseCase = cmValidateUsersUseCase;
  }

  /**
   * Plain assignment to cmSendCodeSUseCase. The factory also calls it right after construction.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.cmSendCodeSUseCase")
  public static void injectCmSendCodeSUseCase(CMIntegrationViewModel instance, CmSendCodeSUseCase cmSendCodeSUseCase) {
    instance.cmSendCodeSUseCase = cmSendCodeSUseCase;
  }

  /**
   * Writes cmValidateCodesUseCase, which comes third in both injectMembers and the factory's
   * get().
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.cmValidateCodesUseCase")
  public static void injectCmValidateCodesUseCase(CMIntegrationViewModel instance, CmValidateCodesUseCase cmValidateCodesUseCase) {
    instance.cmValidateCodesUseCase = cmValidateCodesUseCase;
  }

  /**
   * Writes getCmBusinessLinesUseCase, fourth in both injection sequences.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.getCmBusinessLinesUseCase")
  public static void injectGetCmBusinessLinesUseCase(CMIntegrationViewModel instance, getCmBusinessLinesUseCase getCmBusinessLinesUseCase) {
    instance.getCmBusinessLinesUseCase = getCmBusinessLinesUseCase;
  }

  /**
   * Writes getCmLocalitiesUseCase, fifth in both injection sequences.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.getCmLocalitiesUseCase")
  public static void injectGetCmLocalitiesUseCase(CMIntegrationViewModel instance, getCmLocalitiesUseCase getCmLocalitiesUseCase) {
    instance.getCmLocalitiesUseCase = getCmLocalitiesUseCase;
  }

  /**
   * Writes cmCreateAccountUseCase, the last field set. Once this runs, the view model holds all
   * six use cases.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.CMIntegrationViewModel.cmCreateAccountUseCase")
  public static void injectCmCreateAccountUseCase(CMIntegrationViewModel instance, CmCreateAccountUseCase cmCreateAccountUseCase) {
    instance.cmCreateAccountUseCase = cmCreateAccountUseCase;
  }
}
