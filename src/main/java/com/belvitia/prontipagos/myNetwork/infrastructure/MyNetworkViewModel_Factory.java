/*
 * Builds MyNetworkViewModel instances for the dependency graph. get creates the view model with
 * its no-argument constructor and then fills three use-case fields through the static setters of
 * MyNetworkViewModel_MembersInjector, each fed from its own provider. Because construction and
 * field injection are split, the constructor cannot use those fields; they are set only after it
 * returns.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetCurrentNodeUseCase;
import com.belvitia.prontipagos.myNetwork.application.GetGeneralNetworkInfoUseCase;
import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkViewModel_Factory implements Factory<MyNetworkViewModel> {
  private final Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider;

  private final Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider;

  private final Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider;

  public MyNetworkViewModel_Factory(Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    this.getGeneralNetworkInfoUseCaseProvider = getGeneralNetworkInfoUseCaseProvider;
    this.getCurrentNodeUseCaseProvider = getCurrentNodeUseCaseProvider;
    this.getNetworkReportUseCaseProvider = getNetworkReportUseCaseProvider;
  }

  @Override
  public MyNetworkViewModel get() {
    // newInstance is public static, so a caller can build an uninjected view model without any
    // providers.
    MyNetworkViewModel instance = newInstance();
    // Fields are set in the order general info, current node, network report; each get queries the
    // providers again and returns a new view model.
    MyNetworkViewModel_MembersInjector.injectGetGeneralNetworkInfoUseCase(instance, getGeneralNetworkInfoUseCaseProvider.get());
    MyNetworkViewModel_MembersInjector.injectGetCurrentNodeUseCase(instance, getCurrentNodeUseCaseProvider.get());
    MyNetworkViewModel_MembersInjector.injectGetNetworkReportUseCase(instance, getNetworkReportUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, keeping its argument order.
   */
  public static MyNetworkViewModel_Factory create(Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    return new MyNetworkViewModel_Factory(getGeneralNetworkInfoUseCaseProvider, getCurrentNodeUseCaseProvider, getNetworkReportUseCaseProvider);
  }

  public static MyNetworkViewModel newInstance() {
    return new MyNetworkViewModel();
  }
}
