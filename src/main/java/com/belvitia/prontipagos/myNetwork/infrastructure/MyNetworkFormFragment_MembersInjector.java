/*
 * Fills three use-case fields of a MyNetworkFormFragment: the bank list, file upload and
 * send-for-analysis use cases. The instance keeps one provider per field; injectMembers draws from
 * each in turn and hands the values to public static setters that assign the fields directly. The
 * setters need no injector instance, so they can also be called with values obtained elsewhere.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetBankListUseCase;
import com.belvitia.prontipagos.myNetwork.application.NetworkUploadFileUseCase;
import com.belvitia.prontipagos.myNetwork.application.SendForAnalysisUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkFormFragment_MembersInjector implements MembersInjector<MyNetworkFormFragment> {
  private final Provider<GetBankListUseCase> getBankListUseCaseProvider;

  private final Provider<NetworkUploadFileUseCase> networkUploadFileUseCaseProvider;

  private final Provider<SendForAnalysisUseCase> sendForAnalysisUseCaseProvider;

  /**
   * Arguments must arrive in this order: bank list, upload, analysis; create uses the same order.
   */
  public MyNetworkFormFragment_MembersInjector(Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<NetworkUploadFileUseCase> networkUploadFileUseCaseProvider,
      Provider<SendForAnalysisUseCase> sendForAnalysisUseCaseProvider) {
    this.getBankListUseCaseProvider = getBankListUseCaseProvider;
    this.networkUploadFileUseCaseProvider = networkUploadFileUseCaseProvider;
    this.sendForAnalysisUseCaseProvider = sendForAnalysisUseCaseProvider;
  }

  public static MembersInjector<MyNetworkFormFragment> create(
      Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<NetworkUploadFileUseCase> networkUploadFileUseCaseProvider,
      Provider<SendForAnalysisUseCase> sendForAnalysisUseCaseProvider) {
    return new MyNetworkFormFragment_MembersInjector(getBankListUseCaseProvider, networkUploadFileUseCaseProvider, sendForAnalysisUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkFormFragment instance) {
    // Calls run bank list, then upload, then analysis; a provider that throws stops the sequence
    // and leaves the later fields as they were.
    injectGetBankListUseCase(instance, getBankListUseCaseProvider.get());
    injectNetworkUploadFileUseCase(instance, networkUploadFileUseCaseProvider.get());
    injectSendForAnalysisUseCase(instance, sendForAnalysisUseCaseProvider.get());
  }

  /**
   * Assigns without checks; a null value is stored as null.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkFormFragment.getBankListUseCase")
  public static void injectGetBankListUseCase(MyNetworkFormFragment instance,
      GetBankListUseCase getBankListUseCase) {
    instance.getBankListUseCase = getBankListUseCase;
  }

  /**
   * Writes the field in place, so the fragment must expose it at package level or wider.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkFormFragment.networkUploadFileUseCase")
  public static void injectNetworkUploadFileUseCase(MyNetworkFormFragment instance,
      NetworkUploadFileUseCase networkUploadFileUseCase) {
    instance.networkUploadFileUseCase = networkUploadFileUseCase;
  }

  /**
   * Can run without the other two setters; no setter depends on another's result.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkFormFragment.sendForAnalysisUseCase")
  public static void injectSendForAnalysisUseCase(MyNetworkFormFragment instance,
      SendForAnalysisUseCase sendForAnalysisUseCase) {
    instance.sendForAnalysisUseCase = sendForAnalysisUseCase;
  }
}
