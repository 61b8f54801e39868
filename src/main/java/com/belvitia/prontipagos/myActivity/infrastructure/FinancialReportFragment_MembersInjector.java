/*
 * Fills two fields of a FinancialReportFragment that already exists, a GetNodeWithInvoiceUseCase
 * and a GetExportedReportUseCase, each taken from its own Provider when injectMembers runs. The
 * two static inject methods each set one field and can be called alone.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase;
import com.belvitia.prontipagos.myActivity.application.GetNodeWithInvoiceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FinancialReportFragment_MembersInjector implements MembersInjector<FinancialReportFragment> {
  private final Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider;

  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public FinancialReportFragment_MembersInjector(Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getNodeWithInvoiceUseCaseProvider = getNodeWithInvoiceUseCaseProvider;
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  /**
   * Argument order matters: the first provider feeds the node-with-invoice field, the second the
   * exported-report field; their types differ, so a swap does not compile.
   */
  public static MembersInjector<FinancialReportFragment> create(Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new FinancialReportFragment_MembersInjector(getNodeWithInvoiceUseCaseProvider, getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(FinancialReportFragment instance) {
    // The node-with-invoice field is set first, then the exported-report one; if the first
    // provider throws, the second field is left untouched.
    injectGetNodeWithInvoiceUseCase(instance, getNodeWithInvoiceUseCaseProvider.get());
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.FinancialReportFragment.getNodeWithInvoiceUseCase")
  public static void injectGetNodeWithInvoiceUseCase(FinancialReportFragment instance, GetNodeWithInvoiceUseCase getNodeWithInvoiceUseCase) {
    // Assigns without a null check, so a null use case is stored as given.
    instance.getNodeWithInvoiceUseCase = getNodeWithInvoiceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.FinancialReportFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(FinancialReportFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    // Same plain assignment; a later call replaces the earlier use case.
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
