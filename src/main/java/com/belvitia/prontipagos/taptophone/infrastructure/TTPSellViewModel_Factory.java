package com.belvitia.prontipagos.taptophone.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.visa.application.TTPBeginTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TTPSellViewModel_Factory implements Factory<TTPSellViewModel> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider;

  public TTPSellViewModel_Factory(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.tTPBeginTransactionUseCaseProvider = tTPBeginTransactionUseCaseProvider;
  }

  @Override
  public TTPSellViewModel get() {
    TTPSellViewModel instance = newInstance();
    TTPSellViewModel_MembersInjector.injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    TTPSellViewModel_MembersInjector.injectTTPBeginTransactionUseCase(instance, tTPBeginTransactionUseCaseProvider.get());
    return instance;
  }

  public static TTPSellViewModel_Factory create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider) {
    return new TTPSellViewModel_Factory(readPreferenceUseCaseProvider, tTPBeginTransactionUseCaseProvider);
  }

  public static TTPSellViewModel newInstance() {
    return new TTPSellViewModel();
  }
}
