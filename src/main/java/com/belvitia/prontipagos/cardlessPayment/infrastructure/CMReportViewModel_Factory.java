/*
 * Builds CMReportViewModel through its constructor. get asks the transaction-report provider and
 * then the link-data provider, and passes both results to newInstance.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import com.belvitia.prontipagos.cardlessPayment.application.CMGetCmLinkDataUseCase;
import com.belvitia.prontipagos.cardlessPayment.application.CMGetTransactionReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMReportViewModel_Factory implements Factory<CMReportViewModel> {
  /**
   * Supplies the use case passed as the first constructor argument.
   */
  private final Provider<CMGetTransactionReportUseCase> getTransactionReportUseCaseProvider;

  /**
   * Supplies the use case passed as the second constructor argument.
   */
  private final Provider<CMGetCmLinkDataUseCase> getCmLinkDataUseCaseProvider;

  public CMReportViewModel_Factory(Provider<CMGetTransactionReportUseCase> getTransactionReportUseCaseProvider, Provider<CMGetCmLinkDataUseCase> getCmLinkDataUseCaseProvider) {
    this.getTransactionReportUseCaseProvider = getTransactionReportUseCaseProvider;
    this.getCmLinkDataUseCaseProvider = getCmLinkDataUseCaseProvider;
  }

  @Override
  public CMReportViewModel get() {
    // Both providers are called on every get, so each call returns a new view model. The argument
    // order must match the CMReportViewModel constructor, with the transaction report first.
    return newInstance(getTransactionReportUseCaseProvider.get(), getCmLinkDataUseCaseProvider.get());
  }

  /**
   * create only stores the two providers; nothing is resolved until get runs.
   */
  public static CMReportViewModel_Factory create(Provider<CMGetTransactionReportUseCase> getTransactionReportUseCaseProvider, Provider<CMGetCmLinkDataUseCase> getCmLinkDataUseCaseProvider) {
    return new CMReportViewModel_Factory(getTransactionReportUseCaseProvider, getCmLinkDataUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model with no providers.
   */
  public static CMReportViewModel newInstance(CMGetTransactionReportUseCase getTransactionReportUseCase, CMGetCmLinkDataUseCase getCmLinkDataUseCase) {
    return new CMReportViewModel(getTransactionReportUseCase, getCmLinkDataUseCase);
  }
}
