/*
 * Injects a GetNetworkReportUseCase into a MyNetworkAccountStateFragment field. The instance holds
 * the provider; injectMembers pulls a value from it and hands it to the static setter, which other
 * code can also call directly with a value it already has.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkAccountStateFragment_MembersInjector implements MembersInjector<MyNetworkAccountStateFragment> {
  private final Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider;

  public MyNetworkAccountStateFragment_MembersInjector(Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    this.getNetworkReportUseCaseProvider = getNetworkReportUseCaseProvider;
  }

  public static MembersInjector<MyNetworkAccountStateFragment> create(Provider<GetNetworkReportUseCase> getNetworkReportUseCaseProvider) {
    return new MyNetworkAccountStateFragment_MembersInjector(getNetworkReportUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkAccountStateFragment instance) {
    // A value is fetched from the provider on every call, so injecting twice assigns whatever the
    // provider returns each time.
    injectGetNetworkReportUseCase(instance, getNetworkReportUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAccountStateFragment.getNetworkReportUseCase")
  public static void injectGetNetworkReportUseCase(MyNetworkAccountStateFragment instance, GetNetworkReportUseCase getNetworkReportUseCase) {
    instance.getNetworkReportUseCase = getNetworkReportUseCase;
  }
}
