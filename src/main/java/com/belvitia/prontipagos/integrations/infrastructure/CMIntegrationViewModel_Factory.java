/*
 * Produces CMIntegrationViewModel objects for Hilt's view model support. The view model is built
 * with its no-argument constructor, and then its six use case fields are filled through the static
 * setters of CMIntegrationViewModel_MembersInjector. Each provider is queried exactly once per
 * get() call, in declaration order, before the instance is returned. The factory keeps no view
 * model, so every get() yields a new one.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.CmCreateAccountUseCase;
import com.belvitia.prontipagos.integrations.application.CmSendCodeSUseCase;
import com.belvitia.prontipagos.integrations.application.CmValidateCodesUseCase;
import com.belvitia.prontipagos.integrations.application.CmValidateUsersUseCase;
import com.belvitia.prontipagos.integrations.application.getCmBusinessLinesUseCase;
import com.belvitia.prontipagos.integrations.application.getCmLocalitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMIntegrationViewModel_Factory implements Factory<CMIntegrationViewModel> {
  /**
   * Each provider maps to exactly one field of the view model. Because their types all differ,
   * passing the arguments in the wrong order fails to compile.
   */
  private final Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider;

  private final Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider;

  private final Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider;

  private final Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider;

  private final Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider;

  private final Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider;

  public CMIntegrationViewModel_Factory(Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider, Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider, Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider, Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider, Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider, Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider) {
    this.cmValidateUsersUseCaseProvider = cmValidateUsersUseCaseProvider;
    this.cmSendCodeSUseCaseProvider = cmSendCodeSUseCaseProvider;
    this.cmValidateCodesUseCaseProvider = cmValidateCodesUseCaseProvider;
    this.getCmBusinessLinesUseCaseProvider = getCmBusinessLinesUseCaseProvider;
    this.getCmLocalitiesUseCaseProvider = getCmLocalitiesUseCaseProvider;
    this.cmCreateAccountUseCaseProvider = cmCreateAccountUseCaseProvider;
  }

  @Override
  public CMIntegrationViewModel get() {
    // The fields are set after construction rather than passed in, so the view model's constructor
    // cannot rely on these use cases being present.
    CMIntegrationViewModel instance = newInstance();
    // The setter order matches injectMembers in the members injector. If a provider throws, the
    // half-filled instance is never returned.
    CMIntegrationViewModel_MembersInjector.injectCmValidateUsersUseCase(instance, cmValidateUsersUseCaseProvider.get());
    CMIntegrationViewModel_MembersInjector.injectCmSendCodeSUseCase(instance, cmSendCodeSUseCaseProvider.get());
    CMIntegrationViewModel_MembersInjector.injectCmValidateCodesUseCase(instance, cmValidateCodesUseCaseProvider.get());
    CMIntegrationViewModel_MembersInjector.injectGetCmBusinessLinesUseCase(instance, getCmBusinessLinesUseCaseProvider.get());
    CMIntegrationViewModel_MembersInjector.injectGetCmLocalitiesUseCase(instance, getCmLocalitiesUseCaseProvider.get());
    CMIntegrationViewModel_MembersInjector.injectCmCreateAccountUseCase(instance, cmCreateAccountUseCaseProvider.get());
    // Example: two get() calls make two view models and twelve provider lookups, six per call.
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static CMIntegrationViewModel_Factory create(Provider<CmValidateUsersUseCase> cmValidateUsersUseCaseProvider, Provider<CmSendCodeSUseCase> cmSendCodeSUseCaseProvider, Provider<CmValidateCodesUseCase> cmValidateCodesUseCaseProvider, Provider<getCmBusinessLinesUseCase> getCmBusinessLinesUseCaseProvider, Provider<getCmLocalitiesUseCase> getCmLocalitiesUseCaseProvider, Provider<CmCreateAccountUseCase> cmCreateAccountUseCaseProvider) {
    return new CMIntegrationViewModel_Factory(cmValidateUsersUseCaseProvider, cmSendCodeSUseCaseProvider, cmValidateCodesUseCaseProvider, getCmBusinessLinesUseCaseProvider, getCmLocalitiesUseCaseProvider, cmCreateAccountUseCaseProvider);
  }

  /**
   * Builds only the bare object. Callers that use it directly must set the six fields themselves.
   */
  public static CMIntegrationViewModel newInstance() {
    return new CMIntegrationViewModel();
  }
}
