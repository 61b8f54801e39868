/*
 * Writes the ten use-case fields of an existing MyActivityViewModel. An instance holds one
 * Provider per field, and injectMembers fetches and assigns the values in a fixed order. The
 * static setters do one assignment each, and MyActivityViewModel_Factory.get also calls them
 * directly instead of going through an injector instance. Each @InjectedFieldSignature string
 * names the field its setter writes.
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
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for MyActivityViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyActivityViewModel_MembersInjector implements MembersInjector<MyActivityViewModel> {
  /**
   * Fields are final and set once in the constructor; the injector never swaps providers after
   * creation.
   */
  private final Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider;

  private final Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider;

  private final Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider;

  private final Provider<FindSonsUseCase> findSonsUseCaseProvider;

  private final Provider<FindProductsUseCase> findProductsUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider;

  private final Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider;

  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  /**
   * One provider per field; the ten provider fields mirror those of MyActivityViewModel_Factory,
   * which builds the view model and then calls the setters below.
   */
  private final Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider;

  /**
   * The ten parameter types are all distinct, so a misordered call fails to compile instead of
   * cross-wiring fields.
   */
  public MyActivityViewModel_MembersInjector(Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider, Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider, Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider, Provider<FindSonsUseCase> findSonsUseCaseProvider, Provider<FindProductsUseCase> findProductsUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider, Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider) {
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

  /**
   * Static factory that forwards to the constructor; it returns the MembersInjector interface
   * type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MyActivityViewModel> create(Provider<GetSellsReportUseCase> getSellsReportUseCaseProvider, Provider<GetDashboardReportUseCase> getDashboardReportUseCaseProvider, Provider<GetDashboardGeneralReportsUseCase> getDashboardGeneralReportsUseCaseProvider, Provider<FindSonsUseCase> findSonsUseCaseProvider, Provider<FindProductsUseCase> findProductsUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetBuysReportDetailUseCase> getBuysReportDetailUseCaseProvider, Provider<GetBuyReportsTotalUseCase> getBuysReportTotalUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetElektraReportUseCase> getElektraReportUseCaseProvider) {
    return new MyActivityViewModel_MembersInjector(getSellsReportUseCaseProvider, getDashboardReportUseCaseProvider, getDashboardGeneralReportsUseCaseProvider, findSonsUseCaseProvider, findProductsUseCaseProvider, readPreferenceUseCaseProvider, getBuysReportDetailUseCaseProvider, getBuysReportTotalUseCaseProvider, getAddressAndCompanyUseCaseProvider, getElektraReportUseCaseProvider);
  }

  /**
   * Calls get() on every provider on each call, so calling injectMembers twice on one view model
   * overwrites every field with the newest values.
   */
  @Override
  public void injectMembers(MyActivityViewModel instance) {
    // If a provider throws, setting stops there: fields earlier in this list are already written,
    // and later ones keep their previous values.
    injectGetSellsReportUseCase(instance, getSellsReportUseCaseProvider.get());
    injectGetDashboardReportUseCase(instance, getDashboardReportUseCaseProvider.get());
    injectGetDashboardGeneralReportsUseCase(instance, getDashboardGeneralReportsUseCaseProvider.get());
    injectFindSonsUseCase(instance, findSonsUseCaseProvider.get());
    injectFindProductsUseCase(instance, findProductsUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetBuysReportDetailUseCase(instance, getBuysReportDetailUseCaseProvider.get());
    injectGetBuysReportTotalUseCase(instance, getBuysReportTotalUseCaseProvider.get());
    injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    injectGetElektraReportUseCase(instance, getElektraReportUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so MyActivityViewModel must keep getSellsReportUseCase non-private
   * and reachable from this package; a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getSellsReportUseCase")
  public static void injectGetSellsReportUseCase(MyActivityViewModel instance, GetSellsReportUseCase getSellsReportUseCase) {
    instance.getSellsReportUseCase = getSellsReportUseCase;
  }

  /**
   * Overwrites any earlier value without checks; the annotation string must still name this field
   * after any rename.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getDashboardReportUseCase")
  public static void injectGetDashboardReportUseCase(MyActivityViewModel instance, GetDashboardReportUseCase getDashboardReportUseCase) {
    instance.getDashboardReportUseCase = getDashboardReportUseCase;
  }

  /**
   * Same single assignment; nothing validates the argument before it is stored.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getDashboardGeneralReportsUseCase")
  public static void injectGetDashboardGeneralReportsUseCase(MyActivityViewModel instance, GetDashboardGeneralReportsUseCase getDashboardGeneralReportsUseCase) {
    instance.getDashboardGeneralReportsUseCase = getDashboardGeneralReportsUseCase;
  }

  /**
   * Used by both injectMembers and MyActivityViewModel_Factory.get, so a change to this setter
   * affects both paths.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.findSonsUseCase")
  public static void injectFindSonsUseCase(MyActivityViewModel instance, FindSonsUseCase findSonsUseCase) {
    instance.findSonsUseCase = findSonsUseCase;
  }

  /**
   * Fifth of the ten fields, after findSonsUseCase in both injectMembers and the factory.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.findProductsUseCase")
  public static void injectFindProductsUseCase(MyActivityViewModel instance, FindProductsUseCase findProductsUseCase) {
    instance.findProductsUseCase = findProductsUseCase;
  }

  /**
   * ReadPreferenceUseCase comes from shared.preferences, and GetAddressAndCompanyUseCase from
   * myAccount; every other type here comes from the myActivity application package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(MyActivityViewModel instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  /**
   * Sets the detail use case, which runs before the total use case in both injection paths.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getBuysReportDetailUseCase")
  public static void injectGetBuysReportDetailUseCase(MyActivityViewModel instance, GetBuysReportDetailUseCase getBuysReportDetailUseCase) {
    instance.getBuysReportDetailUseCase = getBuysReportDetailUseCase;
  }

  /**
   * The field and parameter are named getBuysReportTotalUseCase while the type is
   * GetBuyReportsTotalUseCase; the annotation follows the field name, not the type.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getBuysReportTotalUseCase")
  public static void injectGetBuysReportTotalUseCase(MyActivityViewModel instance, GetBuyReportsTotalUseCase getBuysReportTotalUseCase) {
    instance.getBuysReportTotalUseCase = getBuysReportTotalUseCase;
  }

  /**
   * Ninth assignment in both orders, so a failing provider here leaves only
   * getElektraReportUseCase not written in this pass.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getAddressAndCompanyUseCase")
  public static void injectGetAddressAndCompanyUseCase(MyActivityViewModel instance, GetAddressAndCompanyUseCase getAddressAndCompanyUseCase) {
    instance.getAddressAndCompanyUseCase = getAddressAndCompanyUseCase;
  }

  /**
   * Last in the order; the other nine fields are already set when this one is written.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel.getElektraReportUseCase")
  public static void injectGetElektraReportUseCase(MyActivityViewModel instance, GetElektraReportUseCase getElektraReportUseCase) {
    instance.getElektraReportUseCase = getElektraReportUseCase;
  }
}
