/*
 * Fills the injected field of a ListTicketsFragment. create stores a provider of GetSellsUseCase;
 * injectMembers, reached through the fragment component during the first onAttach, fetches a use
 * case and hands it to the static setter, which assigns the field directly.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import com.belvitia.prontipagos.helpDesk.application.GetSellsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListTicketsFragment_MembersInjector implements MembersInjector<ListTicketsFragment> {
  private final Provider<GetSellsUseCase> getSellsUseCaseProvider;

  public ListTicketsFragment_MembersInjector(Provider<GetSellsUseCase> getSellsUseCaseProvider) {
    this.getSellsUseCaseProvider = getSellsUseCaseProvider;
  }

  public static MembersInjector<ListTicketsFragment> create(Provider<GetSellsUseCase> getSellsUseCaseProvider) {
    return new ListTicketsFragment_MembersInjector(getSellsUseCaseProvider);
  }

  @Override
  public void injectMembers(ListTicketsFragment instance) {
    // A fresh value is drawn from the provider on each call, so a repeated injection would
    // overwrite the field.
    injectGetSellsUseCase(instance, getSellsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.helpDesk.infrastructure.ListTicketsFragment.getSellsUseCase")
  public static void injectGetSellsUseCase(ListTicketsFragment instance, GetSellsUseCase getSellsUseCase) {
    // A direct write, so ListTicketsFragment.getSellsUseCase must stay non-private and keep the
    // name given in the signature string.
    instance.getSellsUseCase = getSellsUseCase;
  }
}
