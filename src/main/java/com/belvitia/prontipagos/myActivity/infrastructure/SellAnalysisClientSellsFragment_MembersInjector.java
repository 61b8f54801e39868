/*
 * Sets the single getExportedReportUseCase field of a SellAnalysisClientSellsFragment. The
 * injector stores a Provider, and injectMembers asks it for a value and hands that value to a
 * static setter that assigns the field.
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
public final class SellAnalysisClientSellsFragment_MembersInjector implements MembersInjector<SellAnalysisClientSellsFragment> {
  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisClientSellsFragment_MembersInjector(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<SellAnalysisClientSellsFragment> create(Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisClientSellsFragment_MembersInjector(getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisClientSellsFragment instance) {
    // get() runs on every call, so injecting the same fragment again replaces the field with
    // whatever the provider returns then; an exception leaves the field as it was.
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * The annotation string names the field written and has to follow any rename of it.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisClientSellsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisClientSellsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
