/*
 * Fills getExportedReportUseCase on a SellAnalysisTransactionsFragment. injectMembers asks the
 * stored Provider for a value on every call and passes it to the static setter, which assigns the
 * field.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellAnalysisTransactionsFragment_MembersInjector implements MembersInjector<SellAnalysisTransactionsFragment> {
  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisTransactionsFragment_MembersInjector(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<SellAnalysisTransactionsFragment> create(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisTransactionsFragment_MembersInjector(getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisTransactionsFragment instance) {
    // This method has no repeat guard: a second call replaces the field with the provider's
    // current value, and a throw from get() leaves the field as it was.
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * The annotation string names the target field; keep it in step with the field's name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisTransactionsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisTransactionsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
