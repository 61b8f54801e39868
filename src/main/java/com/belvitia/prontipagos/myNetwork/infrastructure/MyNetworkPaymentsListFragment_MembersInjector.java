/*
 * Injects a GetPaymentReportUseCase into a MyNetworkPaymentsListFragment field. The instance keeps
 * the provider, and injectMembers reads one value from it and passes it to the static setter,
 * which callers that already hold a value may use directly.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetPaymentReportUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkPaymentsListFragment_MembersInjector implements MembersInjector<MyNetworkPaymentsListFragment> {
  private final Provider<GetPaymentReportUseCase> getPaymentReportUseCaseProvider;

  public MyNetworkPaymentsListFragment_MembersInjector(Provider<GetPaymentReportUseCase> getPaymentReportUseCaseProvider) {
    this.getPaymentReportUseCaseProvider = getPaymentReportUseCaseProvider;
  }

  public static MembersInjector<MyNetworkPaymentsListFragment> create(Provider<GetPaymentReportUseCase> getPaymentReportUseCaseProvider) {
    return new MyNetworkPaymentsListFragment_MembersInjector(getPaymentReportUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkPaymentsListFragment instance) {
    // The provider is asked again on every injection, so nothing is cached between calls.
    injectGetPaymentReportUseCase(instance, getPaymentReportUseCaseProvider.get());
  }

  /**
   * A direct field assignment with no null check, so the field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkPaymentsListFragment.getPaymentReportUseCase")
  public static void injectGetPaymentReportUseCase(MyNetworkPaymentsListFragment instance, GetPaymentReportUseCase getPaymentReportUseCase) {
    instance.getPaymentReportUseCase = getPaymentReportUseCase;
  }
}
