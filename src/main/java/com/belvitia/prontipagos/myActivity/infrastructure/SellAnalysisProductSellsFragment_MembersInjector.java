/*
 * Injects getExportedReportUseCase into a SellAnalysisProductSellsFragment. The Provider passed to
 * create or the constructor is kept, and every injectMembers call takes a value from it and
 * assigns the field through the static setter.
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
public final class SellAnalysisProductSellsFragment_MembersInjector implements MembersInjector<SellAnalysisProductSellsFragment> {
  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisProductSellsFragment_MembersInjector(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<SellAnalysisProductSellsFragment> create(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisProductSellsFragment_MembersInjector(getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisProductSellsFragment instance) {
    // Runs get() each time, so the field receives whatever the provider returns at that moment,
    // shared or new depending on its binding; a throw leaves the field unchanged.
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * Callable without an injector instance; the annotation names the field written and must match
   * it after renames.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisProductSellsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisProductSellsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
