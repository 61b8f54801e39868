/*
 * Fills the injectable fields of an AddCardFragment. injectMembers pulls one TokenizeCardUseCase
 * and one SaveCardUseCase from the stored providers and writes them through the static injectors,
 * which assign the fragment's fields directly. Either static injector can also be called alone to
 * set a single field.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import com.belvitia.prontipagos.cardPayment.application.SaveCardUseCase;
import com.belvitia.prontipagos.cardPayment.application.TokenizeCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  private final Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider;

  private final Provider<SaveCardUseCase> saveCardUseCaseProvider;

  public AddCardFragment_MembersInjector(Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<SaveCardUseCase> saveCardUseCaseProvider) {
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.saveCardUseCaseProvider = saveCardUseCaseProvider;
  }

  public static MembersInjector<AddCardFragment> create(Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<SaveCardUseCase> saveCardUseCaseProvider) {
    return new AddCardFragment_MembersInjector(tokenizeCardUseCaseProvider, saveCardUseCaseProvider);
  }

  @Override
  public void injectMembers(AddCardFragment instance) {
    // The tokenize use case is set before the save use case. Each provider is queried once per
    // injectMembers call, so injecting the same fragment twice replaces both fields with whatever
    // the providers return the second time.
    injectTokenizeCardUseCase(instance, tokenizeCardUseCaseProvider.get());
    injectSaveCardUseCase(instance, saveCardUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.AddCardFragment.tokenizeCardUseCase")
  public static void injectTokenizeCardUseCase(AddCardFragment instance, TokenizeCardUseCase tokenizeCardUseCase) {
    // This is a direct field write, so tokenizeCardUseCase on AddCardFragment cannot be private.
    // The annotation records which field this method targets.
    instance.tokenizeCardUseCase = tokenizeCardUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.AddCardFragment.saveCardUseCase")
  public static void injectSaveCardUseCase(AddCardFragment instance, SaveCardUseCase saveCardUseCase) {
    instance.saveCardUseCase = saveCardUseCase;
  }
}
