/*
 * Fills AdvanceBalanceMenuFragment's five fields: credit type, file upload, send for analysis,
 * contract signing, and an exported-report use case from the myActivity package. The five
 * providers arrive in one fixed order through the constructor or create and are stored as final
 * fields. injectMembers pulls one object from each provider in that order and hands it to the
 * matching static setter. Each setter performs a single package-visible field write, so it also
 * works on its own to fill one field, as in tests.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetCreditTypeUseCase;
import com.belvitia.prontipagos.credit.application.SendCreditForAnalysisUseCase;
import com.belvitia.prontipagos.credit.application.SignContractUseCase;
import com.belvitia.prontipagos.credit.application.UploadCreditFileUseCase;
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceMenuFragment_MembersInjector implements MembersInjector<AdvanceBalanceMenuFragment> {
  /**
   * Fed by a provider that, judging by GetCreditTypeUseCase_Factory, may build a new
   * dependency-free use case on each call.
   */
  private final Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider;

  private final Provider<UploadCreditFileUseCase> uploadCreditFileUseCaseProvider;

  private final Provider<SendCreditForAnalysisUseCase> sendCreditForAnalysisUseCaseProvider;

  private final Provider<SignContractUseCase> signContractUseCaseProvider;

  /**
   * This is the only provider here whose type lives outside the credit packages.
   */
  private final Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider;

  /**
   * Arguments are stored in the same order as the fields. create forwards them unchanged, so the
   * two signatures must stay aligned.
   */
  public AdvanceBalanceMenuFragment_MembersInjector(Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider, Provider<UploadCreditFileUseCase> uploadCreditFileUseCaseProvider, Provider<SendCreditForAnalysisUseCase> sendCreditForAnalysisUseCaseProvider, Provider<SignContractUseCase> signContractUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    this.getCreditTypeUseCaseProvider = getCreditTypeUseCaseProvider;
    this.uploadCreditFileUseCaseProvider = uploadCreditFileUseCaseProvider;
    this.sendCreditForAnalysisUseCaseProvider = sendCreditForAnalysisUseCaseProvider;
    this.signContractUseCaseProvider = signContractUseCaseProvider;
    this.getExportedReportUseCaseProvider = getExportedReportUseCaseProvider;
  }

  public static MembersInjector<AdvanceBalanceMenuFragment> create(Provider<GetCreditTypeUseCase> getCreditTypeUseCaseProvider, Provider<UploadCreditFileUseCase> uploadCreditFileUseCaseProvider, Provider<SendCreditForAnalysisUseCase> sendCreditForAnalysisUseCaseProvider, Provider<SignContractUseCase> signContractUseCaseProvider, Provider<GetExportedReportUseCase> getExportedReportUseCaseProvider) {
    return new AdvanceBalanceMenuFragment_MembersInjector(getCreditTypeUseCaseProvider, uploadCreditFileUseCaseProvider, sendCreditForAnalysisUseCaseProvider, signContractUseCaseProvider, getExportedReportUseCaseProvider);
  }

  @Override
  public void injectMembers(AdvanceBalanceMenuFragment instance) {
    // Assignments run top to bottom. An exception from any provider stops the sequence and leaves
    // the remaining fields null.
    injectGetCreditTypeUseCase(instance, getCreditTypeUseCaseProvider.get());
    injectUploadCreditFileUseCase(instance, uploadCreditFileUseCaseProvider.get());
    injectSendCreditForAnalysisUseCase(instance, sendCreditForAnalysisUseCaseProvider.get());
    injectSignContractUseCase(instance, signContractUseCaseProvider.get());
    // The exported-report use case is written last. After this, every field has been set once for
    // this call.
    injectGetExportedReportUseCase(instance, getExportedReportUseCaseProvider.get());
  }

  /**
   * This and the following signature strings tie each setter to a field name; renaming a field
   * requires updating its string.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment.getCreditTypeUseCase")
  public static void injectGetCreditTypeUseCase(AdvanceBalanceMenuFragment instance, GetCreditTypeUseCase getCreditTypeUseCase) {
    // Plain assignment with no check, so repeated injection overwrites the earlier value.
    instance.getCreditTypeUseCase = getCreditTypeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment.uploadCreditFileUseCase")
  public static void injectUploadCreditFileUseCase(AdvanceBalanceMenuFragment instance, UploadCreditFileUseCase uploadCreditFileUseCase) {
    instance.uploadCreditFileUseCase = uploadCreditFileUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment.sendCreditForAnalysisUseCase")
  public static void injectSendCreditForAnalysisUseCase(AdvanceBalanceMenuFragment instance, SendCreditForAnalysisUseCase sendCreditForAnalysisUseCase) {
    instance.sendCreditForAnalysisUseCase = sendCreditForAnalysisUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment.signContractUseCase")
  public static void injectSignContractUseCase(AdvanceBalanceMenuFragment instance, SignContractUseCase signContractUseCase) {
    instance.signContractUseCase = signContractUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment.getExportedReportUseCase")
  public static void injectGetExportedReportUseCase(AdvanceBalanceMenuFragment instance, GetExportedReportUseCase getExportedReportUseCase) {
    // Writes a field typed from myActivity, so the fragment must import that type and keep the
    // field visible within the package.
    instance.getExportedReportUseCase = getExportedReportUseCase;
  }
}
