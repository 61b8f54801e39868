package com.belvitia.prontipagos.taptophone.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.visa.application.TTPBeginTransactionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TTPSellViewModel_MembersInjector implements MembersInjector<TTPSellViewModel> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider;

  public TTPSellViewModel_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.tTPBeginTransactionUseCaseProvider = tTPBeginTransactionUseCaseProvider;
  }

  public static MembersInjector<TTPSellViewModel> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<TTPBeginTransactionUseCase> tTPBeginTransactionUseCaseProvider) {
    return new TTPSellViewModel_MembersInjector(readPreferenceUseCaseProvider, tTPBeginTransactionUseCaseProvider);
  }

  @Override
  public void injectMembers(TTPSellViewModel instance) {
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectTTPBeginTransactionUseCase(instance, tTPBeginTransactionUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TTPSellViewModel.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(TTPSellViewModel instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TTPSellViewModel.tTPBeginTransactionUseCase")
  public static void injectTTPBeginTransactionUseCase(TTPSellViewModel instance, TTPBeginTransactionUseCase tTPBeginTransactionUseCase) {
    instance.tTPBeginTransactionUseCase = tTPBeginTransactionUseCase;
  }
}
