/*
 * Fills the findBankAccountUseCase field of a BankMenuActivity. injectMembers takes a fresh value
 * from the provider each time it runs and writes it through the static
 * injectFindBankAccountUseCase. Callers can also use that static method to set the field to a
 * value of their own.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.bankAccounts.application.FindBankAccountUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BankMenuActivity_MembersInjector implements MembersInjector<BankMenuActivity> {
  private final Provider<FindBankAccountUseCase> findBankAccountUseCaseProvider;

  public BankMenuActivity_MembersInjector(Provider<FindBankAccountUseCase> findBankAccountUseCaseProvider) {
    this.findBankAccountUseCaseProvider = findBankAccountUseCaseProvider;
  }

  public static MembersInjector<BankMenuActivity> create(Provider<FindBankAccountUseCase> findBankAccountUseCaseProvider) {
    return new BankMenuActivity_MembersInjector(findBankAccountUseCaseProvider);
  }

  @Override
  public void injectMembers(BankMenuActivity instance) {
    // A second call replaces the field with whatever the provider returns at that moment.
    injectFindBankAccountUseCase(instance, findBankAccountUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so it must match the
   * field's class and name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.bankAccounts.infrastructure.BankMenuActivity.findBankAccountUseCase")
  public static void injectFindBankAccountUseCase(BankMenuActivity instance, FindBankAccountUseCase findBankAccountUseCase) {
    instance.findBankAccountUseCase = findBankAccountUseCase;
  }
}
