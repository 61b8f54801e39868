/*
 * Fills the injected field of a FreshDeskActivity with a FindTicketsByExternalIdUseCase. The
 * component calls create with a provider; injectMembers then fetches a use case, whose own factory
 * in turn pulls a FreshDeskApiService, and the static setter writes it into the activity.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.freshdesk.application.FindTicketsByExternalIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FreshDeskActivity_MembersInjector implements MembersInjector<FreshDeskActivity> {
  private final Provider<FindTicketsByExternalIdUseCase> findTicketsByExternalIdUseCaseProvider;

  public FreshDeskActivity_MembersInjector(Provider<FindTicketsByExternalIdUseCase> findTicketsByExternalIdUseCaseProvider) {
    this.findTicketsByExternalIdUseCaseProvider = findTicketsByExternalIdUseCaseProvider;
  }

  public static MembersInjector<FreshDeskActivity> create(Provider<FindTicketsByExternalIdUseCase> findTicketsByExternalIdUseCaseProvider) {
    return new FreshDeskActivity_MembersInjector(findTicketsByExternalIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FreshDeskActivity instance) {
    // Calling injectMembers again would fetch a new value and overwrite the field, so callers run
    // it once per activity.
    injectFindTicketsByExternalIdUseCase(instance, findTicketsByExternalIdUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity.findTicketsByExternalIdUseCase")
  public static void injectFindTicketsByExternalIdUseCase(FreshDeskActivity instance, FindTicketsByExternalIdUseCase findTicketsByExternalIdUseCase) {
    // The field is written directly, so it must stay non-private and keep the name given in the
    // signature string above.
    instance.findTicketsByExternalIdUseCase = findTicketsByExternalIdUseCase;
  }
}
