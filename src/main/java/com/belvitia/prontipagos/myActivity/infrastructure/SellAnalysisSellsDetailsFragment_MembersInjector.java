/*
 * Supplies a SellAnalysisSellsDetailsFragment with its getExportedReportUseCase. The stored
 * Provider is asked for a value on each injectMembers call, and the static setter writes that
 * value into the field.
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
public final class SellAnalysisSellsDetailsFragment_MembersInjector implements MembersInjector<SellAnalysisSellsDetailsFragment> {
  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisSellsDetailsFragment_MembersInjector(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<SellAnalysisSellsDetailsFragment> create(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisSellsDetailsFragment_MembersInjector(getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisSellsDetailsFragment instance) {
    // A second injection of the same fragment replaces the earlier use case; if get() throws, the
    // field keeps its old value.
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * The field must be reachable from this class, so it cannot be private; the annotation string
   * records its full name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisSellsDetailsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisSellsDetailsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
