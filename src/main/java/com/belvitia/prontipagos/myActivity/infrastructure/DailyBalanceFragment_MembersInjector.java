/*
 * Fills the getDailyBalanceUseCase field on an already built DailyBalanceFragment, taking the
 * value from a Provider at injection time rather than at construction.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.myActivity.application.GetDailyBalanceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DailyBalanceFragment_MembersInjector implements MembersInjector<DailyBalanceFragment> {
  private final Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider;

  public DailyBalanceFragment_MembersInjector(Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider) {
    this.getDailyBalanceUseCaseProvider = getDailyBalanceUseCaseProvider;
  }

  public static MembersInjector<DailyBalanceFragment> create(Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider) {
    return new DailyBalanceFragment_MembersInjector(getDailyBalanceUseCaseProvider);
  }

  @Override
  public void injectMembers(DailyBalanceFragment instance) {
    // One provider lookup per injection; injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectGetDailyBalanceUseCase(instance, getDailyBalanceUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myActivity.infrastructure.DailyBalanceFragment.getDailyBalanceUseCase")
  public static void injectGetDailyBalanceUseCase(DailyBalanceFragment instance, GetDailyBalanceUseCase getDailyBalanceUseCase) {
    // Static so a caller already holding a use case can set the field without a provider; the
    // field must stay reachable from this package.
    instance.getDailyBalanceUseCase = getDailyBalanceUseCase;
  }
}
