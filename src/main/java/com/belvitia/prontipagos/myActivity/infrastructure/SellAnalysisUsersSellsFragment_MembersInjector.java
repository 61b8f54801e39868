/*
 * Sets two fields of a SellAnalysisUsersSellsFragment, findUserWithNodeUseCase and then
 * getExportedReportUseCase. Providers for both come from the constructor or create and are kept.
 * Each injectMembers call fetches fresh values and passes them to static setters that assign the
 * fields.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myActivity.application.FindUserWithNodeUseCase;
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellAnalysisUsersSellsFragment_MembersInjector implements MembersInjector<SellAnalysisUsersSellsFragment> {
  private final Provider<FindUserWithNodeUseCase> findUserWithNodeUseCaseProvider;

  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  public SellAnalysisUsersSellsFragment_MembersInjector(Provider<FindUserWithNodeUseCase> findUserWithNodeUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.findUserWithNodeUseCaseProvider = findUserWithNodeUseCaseProvider;
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  /**
   * Forwards both providers to the constructor unchanged; their distinct types stop a swapped call
   * from compiling.
   */
  public static MembersInjector<SellAnalysisUsersSellsFragment> create(Provider<FindUserWithNodeUseCase> findUserWithNodeUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new SellAnalysisUsersSellsFragment_MembersInjector(findUserWithNodeUseCaseProvider, getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SellAnalysisUsersSellsFragment instance) {
    // Order matters on failure: a throw from the user provider writes neither field, while a throw
    // from the export provider leaves only findUserWithNodeUseCase written.
    injectFindUserWithNodeUseCase(instance, findUserWithNodeUseCaseProvider.get());
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the annotation string must track the field's
   * name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisUsersSellsFragment.findUserWithNodeUseCase")
  public static void injectFindUserWithNodeUseCase(SellAnalysisUsersSellsFragment instance, FindUserWithNodeUseCase findUserWithNodeUseCase) {
    instance.findUserWithNodeUseCase = findUserWithNodeUseCase;
  }

  /**
   * Second write of injectMembers; it overwrites whatever use case the fragment held before.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisUsersSellsFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(SellAnalysisUsersSellsFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
