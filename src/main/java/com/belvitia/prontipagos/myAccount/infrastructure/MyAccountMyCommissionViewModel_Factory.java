/*
 * Builds MyAccountMyCommissionViewModel instances for Dagger. get creates one with the no-argument
 * constructor, then sets its GetNodeCommissionsUseCase and GetAllCommissionsUseCase fields through
 * MyAccountMyCommissionViewModel_MembersInjector, taking a new value from each provider per call.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetNodeCommissionsUseCase;
import com.belvitia.prontipagos.myAccount.application.GetAllCommissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountMyCommissionViewModel_Factory implements Factory<MyAccountMyCommissionViewModel> {
  private final Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider;

  private final Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider;

  public MyAccountMyCommissionViewModel_Factory(Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider, Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider) {
    this.getNodeCommissionsUseCaseProvider = getNodeCommissionsUseCaseProvider;
    this.getAllCommissionsUseCaseProvider = getAllCommissionsUseCaseProvider;
  }

  @Override
  public MyAccountMyCommissionViewModel get() {
    // The fields are set only after the constructor returns, so the view model's constructor runs
    // before either use case is injected and cannot rely on them.
    MyAccountMyCommissionViewModel instance = newInstance();
    MyAccountMyCommissionViewModel_MembersInjector.injectGetNodeCommissionsUseCase(instance, getNodeCommissionsUseCaseProvider.get());
    MyAccountMyCommissionViewModel_MembersInjector.injectGetAllCommissionsUseCase(instance, getAllCommissionsUseCaseProvider.get());
    return instance;
  }

  public static MyAccountMyCommissionViewModel_Factory create(Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider, Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider) {
    return new MyAccountMyCommissionViewModel_Factory(getNodeCommissionsUseCaseProvider, getAllCommissionsUseCaseProvider);
  }

  // Exposed separately so a caller can build the bare view model and inject its fields itself.
  public static MyAccountMyCommissionViewModel newInstance() {
    return new MyAccountMyCommissionViewModel();
  }
}
