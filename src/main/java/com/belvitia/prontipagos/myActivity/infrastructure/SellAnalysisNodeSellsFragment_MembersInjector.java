/*
 * Sets two fields of a SellAnalysisNodeSellsFragment: readPreferenceUseCase and
 * getExportedReportUseCase. The constructor or create stores one Provider for each. injectMembers
 * fetches both, preference first, and passes each value to a static setter that writes the field
 * directly.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellAnalysisNodeSellsFragment_MembersInjector implements MembersInjector<SellAnalysisNodeSellsFragment> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisNodeSellsFragment_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  /**
   * Forwards both providers unchanged to the constructor; their types differ, so swapping them
   * fails to compile.
   */
  public static MembersInjector<SellAnalysisNodeSellsFragment> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisNodeSellsFragment_MembersInjector(readPreferenceUseCaseProvider, getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisNodeSellsFragment instance) {
    // If the preference provider throws, neither field is written; if the export provider throws,
    // readPreferenceUseCase is already set and getExportedReportUseCase is not.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * A direct field write, so the target field must not be private; the annotation string has to
   * match its fully qualified name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisNodeSellsFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(SellAnalysisNodeSellsFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  /**
   * Same single assignment as above; each call replaces the previous use case with no check.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisNodeSellsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisNodeSellsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
