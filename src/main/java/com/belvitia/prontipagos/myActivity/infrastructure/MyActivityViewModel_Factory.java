/*
 * Builds MyActivityViewModel instances from ten stored use-case providers. get() makes the object
 * through newInstance and then writes each provider's result through
 * MyActivityViewModel_MembersInjector's static setters, in the same order that class's
 * injectMembers uses. The factory keeps no view model between calls, so each get() returns a
 * distinct object. create is the static route to a factory and newInstance the route to a bare,
 * uninjected view model.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
import com.belvitia.prontipagos.myActivity.application.FindProductsUseCase;
import com.belvitia.prontipagos.myActivity.application.FindSonsUseCase;
import com.belvitia.prontipagos.myActivity.application.GetBuyReportsTotalUseCase;
import com.belvitia.prontipagos.myActivity.application.GetBuysReportDetailUseCase;
import com.belvitia.prontipagos.myActivity.application.GetDashboardGeneralReportsUseCase;
import com.belvitia.prontipagos.myActivity.application.GetDashboardReportUseCase;
import com.belvitia.prontipagos.myActivity.application.GetElektraReportUseCase;
import com.belvitia.prontipagos.myActivity.application.GetSellsReportUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MyActivityViewModel: a new instance, then its @Inject fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyActivityViewModel_Factory implements Factory<MyActivityViewModel> {
  private final Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider;

  private final Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider;

  private final Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider;

  private final Provider<FindSonsUseCase> findSonsUseCaseProvider;

  private final Provider<FindProductsUseCase> findProductsUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider;

  /**
   * Named getBuysReportTotalUseCaseProvider but typed Provider<GetBuyReportsTotalUseCase>; both
   * spellings are used as they stand, here and in MyActivityViewModel_MembersInjector.
   */
  private final Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider;

  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  /**
   * Providers are stored rather than their values, so each use case is fetched afresh on every
   * get() call, not once when the factory is built.
   */
  private final Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider;

  /**
   * All ten use-case types differ, so passing providers in the wrong order fails to compile rather
   * than mis-wiring fields.
   */
  public MyActivityViewModel_Factory(Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider, Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider, Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider, Provider<FindSonsUseCase> findSonsUseCaseProvider, Provider<FindProductsUseCase> findProductsUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider, Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider) {
    this.getSellsReportUseCaseProvider = getSellsReportUseCaseProvider;
    this.getDashboardReportUseCaseProvider = getDashboardReportUseCaseProvider;
    this.getDashboardGeneralReportsUseCaseProvider = getDashboardGeneralReportsUseCaseProvider;
    this.findSonsUseCaseProvider = findSonsUseCaseProvider;
    this.findProductsUseCaseProvider = findProductsUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getBuysReportDetailUseCaseProvider = getBuysReportDetailUseCaseProvider;
    this.getBuysReportTotalUseCaseProvider = getBuysReportTotalUseCaseProvider;
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.getElektraReportUseCaseProvider = getElektraReportUseCaseProvider;
  }

  @Override
  public MyActivityViewModel get() {
    // Construction comes first because the view model is field-injected: the setters below need an
    // existing instance.
    MyActivityViewModel instance = newInstance();
    // Each provider.get() runs on every call. If one throws, the exception propagates and the
    // partly filled view model is dropped, since it is returned only after all ten setters have
    // run.
    MyActivityViewModel_MembersInjector.injectGetSellsReportUseCase(instance, getSellsReportUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectGetDashboardReportUseCase(instance, getDashboardReportUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectGetDashboardGeneralReportsUseCase(instance, getDashboardGeneralReportsUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectFindSonsUseCase(instance, findSonsUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectFindProductsUseCase(instance, findProductsUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectGetBuysReportDetailUseCase(instance, getBuysReportDetailUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectGetBuysReportTotalUseCase(instance, getBuysReportTotalUseCaseProvider.get());
    MyActivityViewModel_MembersInjector.injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    // Last setter. Adding an eleventh injected field to MyActivityViewModel needs a new provider
    // here, new constructor and create parameters, and a matching setter in
    // MyActivityViewModel_MembersInjector.
    MyActivityViewModel_MembersInjector.injectGetElektraReportUseCase(instance, getElektraReportUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry used in place of the constructor; it forwards the ten providers unchanged.
   */
  public static MyActivityViewModel_Factory create(Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider, Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider, Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider, Provider<FindSonsUseCase> findSonsUseCaseProvider, Provider<FindProductsUseCase> findProductsUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider, Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider) {
    return new MyActivityViewModel_Factory(getSellsReportUseCaseProvider, getDashboardReportUseCaseProvider, getDashboardGeneralReportsUseCaseProvider, findSonsUseCaseProvider, findProductsUseCaseProvider, readPreferenceUseCaseProvider, getBuysReportDetailUseCaseProvider, getBuysReportTotalUseCaseProvider, getAddressAndCompanyUseCaseProvider, getElektraReportUseCaseProvider);
  }

  /**
   * Makes a view model without setting any injected field; callers that use it alone must call the
   * setters or injectMembers themselves.
   */
  public static MyActivityViewModel newInstance() {
    return new MyActivityViewModel();
  }
}
