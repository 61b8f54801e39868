/*
 * Sets three use-case fields on a MyNetworkViewModel: general network info, current node and
 * network report. An instance holds one provider per field and applies all three in injectMembers.
 * The public static setters serve callers that already have the values, such as
 * MyNetworkViewModel_Factory.get, which builds the view model and calls them directly without
 * creating this injector.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetCurrentNodeUseCase;
import com.belvitia.prontipagos.myNetwork.application.GetGeneralNetworkInfoUseCase;
import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkViewModel_MembersInjector implements MembersInjector<MyNetworkViewModel> {
  private final Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider;

  private final Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider;

  private final Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider;

  /**
   * Providers map to fields by position; create passes them through in the same order.
   */
  public MyNetworkViewModel_MembersInjector(Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    this.getGeneralNetworkInfoUseCaseProvider = getGeneralNetworkInfoUseCaseProvider;
    this.getCurrentNodeUseCaseProvider = getCurrentNodeUseCaseProvider;
    this.getNetworkReportUseCaseProvider = getNetworkReportUseCaseProvider;
  }

  public static MembersInjector<MyNetworkViewModel> create(Provider<GetGeneralNetworkInfoUseCase> getGeneralNetworkInfoUseCaseProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    return new MyNetworkViewModel_MembersInjector(getGeneralNetworkInfoUseCaseProvider, getCurrentNodeUseCaseProvider, getNetworkReportUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkViewModel instance) {
    // Each injection queries every provider again, and no values are cached here. If a provider
    // throws, the fields after it keep their earlier values.
    injectGetGeneralNetworkInfoUseCase(instance, getGeneralNetworkInfoUseCaseProvider.get());
    injectGetCurrentNodeUseCase(instance, getCurrentNodeUseCaseProvider.get());
    injectGetNetworkReportUseCase(instance, getNetworkReportUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkViewModel.getGeneralNetworkInfoUseCase")
  public static void injectGetGeneralNetworkInfoUseCase(MyNetworkViewModel instance, GetGeneralNetworkInfoUseCase getGeneralNetworkInfoUseCase) {
    instance.getGeneralNetworkInfoUseCase = getGeneralNetworkInfoUseCase;
  }

  /**
   * Independent of the other setters; they may run in any order or alone.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkViewModel.getCurrentNodeUseCase")
  public static void injectGetCurrentNodeUseCase(MyNetworkViewModel instance, GetCurrentNodeUseCase getCurrentNodeUseCase) {
    instance.getCurrentNodeUseCase = getCurrentNodeUseCase;
  }

  /**
   * Last write in both injectMembers and MyNetworkViewModel_Factory.get.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkViewModel.getNetworkReportUseCase")
  public static void injectGetNetworkReportUseCase(MyNetworkViewModel instance, GetNetworkReportUseCase getNetworkReportUseCase) {
    instance.getNetworkReportUseCase = getNetworkReportUseCase;
  }
}
