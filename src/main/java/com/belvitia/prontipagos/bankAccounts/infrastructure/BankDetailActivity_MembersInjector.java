/*
 * Fills the findBankDetailsUseCase field of a BankDetailActivity. injectMembers takes a fresh
 * value from the provider each time it runs and writes it through the static
 * injectFindBankDetailsUseCase. Callers can also use that static method to set the field to a
 * value of their own.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.bankAccounts.application.FindBankDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BankDetailActivity_MembersInjector implements MembersInjector<BankDetailActivity> {
  private final Provider<FindBankDetailsUseCase> findBankDetailsUseCaseProvider;

  public BankDetailActivity_MembersInjector(Provider<FindBankDetailsUseCase> findBankDetailsUseCaseProvider) {
    this.findBankDetailsUseCaseProvider = findBankDetailsUseCaseProvider;
  }

  public static MembersInjector<BankDetailActivity> create(Provider<FindBankDetailsUseCase> findBankDetailsUseCaseProvider) {
    return new BankDetailActivity_MembersInjector(findBankDetailsUseCaseProvider);
  }

  @Override
  public void injectMembers(BankDetailActivity instance) {
    // A second call replaces the field with whatever the provider returns at that moment.
    injectFindBankDetailsUseCase(instance, findBankDetailsUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so it must match the
   * field's class and name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.bankAccounts.infrastructure.BankDetailActivity.findBankDetailsUseCase")
  public static void injectFindBankDetailsUseCase(BankDetailActivity instance, FindBankDetailsUseCase findBankDetailsUseCase) {
    instance.findBankDetailsUseCase = findBankDetailsUseCase;
  }
}
