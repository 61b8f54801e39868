/*
 * Sets MyInfoCreditFragment's getStatementInfoUseCase field from a provider. injectMembers calls
 * get() on the provider for every instance it injects and passes the result to the static setter,
 * which writes the field directly. This requires the field to be reachable from this package.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetStatementInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyInfoCreditFragment_MembersInjector implements MembersInjector<MyInfoCreditFragment> {
  private final Provider<GetStatementInfoUseCase> getStatementInfoUseCaseProvider;

  public MyInfoCreditFragment_MembersInjector(Provider<GetStatementInfoUseCase> getStatementInfoUseCaseProvider) {
    this.getStatementInfoUseCaseProvider = getStatementInfoUseCaseProvider;
  }

  public static MembersInjector<MyInfoCreditFragment> create(Provider<GetStatementInfoUseCase> getStatementInfoUseCaseProvider) {
    return new MyInfoCreditFragment_MembersInjector(getStatementInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(MyInfoCreditFragment instance) {
    // Calls get() once per injection. Whether fragments share an instance depends on how the
    // provider is bound, not on this class.
    injectGetStatementInfoUseCase(instance, getStatementInfoUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.MyInfoCreditFragment.getStatementInfoUseCase")
  public static void injectGetStatementInfoUseCase(MyInfoCreditFragment instance, GetStatementInfoUseCase getStatementInfoUseCase) {
    instance.getStatementInfoUseCase = getStatementInfoUseCase;
  }
}
