/*
 * Fills the four use case fields of a ReportBuyActivity. Providers for ReportDepositUseCase,
 * FindDepositsUseCase, UploadFileUseCase and FindAllReportsUseCase are captured at construction;
 * injectMembers resolves each one in that order and hands the value to a static helper that writes
 * the matching field. The helpers assign the fields directly, so those fields on ReportBuyActivity
 * cannot be private.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure;

import com.belvitia.prontipagos.reportBuy.application.FindAllReportsUseCase;
import com.belvitia.prontipagos.reportBuy.application.FindDepositsUseCase;
import com.belvitia.prontipagos.reportBuy.application.ReportDepositUseCase;
import com.belvitia.prontipagos.reportBuy.application.UploadFileUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReportBuyActivity_MembersInjector implements MembersInjector<ReportBuyActivity> {
  private final Provider<ReportDepositUseCase> reportDepositUseCaseProvider;

  private final Provider<FindDepositsUseCase> findDepositsUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<FindAllReportsUseCase> findAllReportsUseCaseProvider;

  /**
   * Parameter order must match create and the order Hilt passes providers in; swapping two of them
   * would not compile because each provider has a different type argument.
   */
  public ReportBuyActivity_MembersInjector(Provider<ReportDepositUseCase> reportDepositUseCaseProvider, Provider<FindDepositsUseCase> findDepositsUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<FindAllReportsUseCase> findAllReportsUseCaseProvider) {
    this.reportDepositUseCaseProvider = reportDepositUseCaseProvider;
    this.findDepositsUseCaseProvider = findDepositsUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.findAllReportsUseCaseProvider = findAllReportsUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ReportBuyActivity> create(Provider<ReportDepositUseCase> reportDepositUseCaseProvider, Provider<FindDepositsUseCase> findDepositsUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<FindAllReportsUseCase> findAllReportsUseCaseProvider) {
    return new ReportBuyActivity_MembersInjector(reportDepositUseCaseProvider, findDepositsUseCaseProvider, uploadFileUseCaseProvider, findAllReportsUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportBuyActivity instance) {
    injectReportDepositUseCase(instance, reportDepositUseCaseProvider.get());
    injectFindDepositsUseCase(instance, findDepositsUseCaseProvider.get());
    injectUploadFileUseCase(instance, uploadFileUseCaseProvider.get());
    injectFindAllReportsUseCase(instance, findAllReportsUseCaseProvider.get());
  }

  /**
   * The annotation string names the target field; renaming the field on ReportBuyActivity requires
   * changing both this string and the assignment below.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity.reportDepositUseCase")
  public static void injectReportDepositUseCase(ReportBuyActivity instance, ReportDepositUseCase reportDepositUseCase) {
    instance.reportDepositUseCase = reportDepositUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity.findDepositsUseCase")
  public static void injectFindDepositsUseCase(ReportBuyActivity instance, FindDepositsUseCase findDepositsUseCase) {
    instance.findDepositsUseCase = findDepositsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity.uploadFileUseCase")
  public static void injectUploadFileUseCase(ReportBuyActivity instance, UploadFileUseCase uploadFileUseCase) {
    instance.uploadFileUseCase = uploadFileUseCase;
  }

  /**
   * Last of the four writes; an exception from any earlier provider leaves this field and the ones
   * after the failing one unset.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity.findAllReportsUseCase")
  public static void injectFindAllReportsUseCase(ReportBuyActivity instance, FindAllReportsUseCase findAllReportsUseCase) {
    instance.findAllReportsUseCase = findAllReportsUseCase;
  }
}
