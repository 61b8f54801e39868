/*
 * Sets the two injected use-case fields of a MyActivityAccountStateFragment. create or the
 * constructor stores a Provider for each field. injectMembers calls get on both, node-with-invoice
 * first, and hands each result to a static setter that assigns the field directly.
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
public final class MyActivityAccountStateFragment_MembersInjector implements MembersInjector<MyActivityAccountStateFragment> {
  private final Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider;

  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public MyActivityAccountStateFragment_MembersInjector(Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getNodeWithInvoiceUseCaseProvider = getNodeWithInvoiceUseCaseProvider;
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<MyActivityAccountStateFragment> create(Provider<GetNodeWithInvoiceUseCase> getNodeWithInvoiceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new MyActivityAccountStateFragment_MembersInjector(getNodeWithInvoiceUseCaseProvider, getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(MyActivityAccountStateFragment instance) {
    // Provider.get runs on each injectMembers call, so whether the fragment gets a shared or a
    // fresh use case depends on how each provider is bound. An exception from this first get
    // leaves both fields untouched.
    injectGetNodeWithInvoiceUseCase(instance, getNodeWithInvoiceUseCaseProvider.get());
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * The annotation string names the field this writes; a rename of the field must be mirrored
   * there.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityAccountStateFragment.getNodeWithInvoiceUseCase")
  public static void injectGetNodeWithInvoiceUseCase(MyActivityAccountStateFragment instance, GetNodeWithInvoiceUseCase getNodeWithInvoiceUseCase) {
    instance.getNodeWithInvoiceUseCase = getNodeWithInvoiceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.MyActivityAccountStateFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(MyActivityAccountStateFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
