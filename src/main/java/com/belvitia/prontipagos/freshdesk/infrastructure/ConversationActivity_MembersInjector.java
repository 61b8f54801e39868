/*
 * Sets the fields that Dagger injects on a ConversationActivity. The component builds this
 * injector with create, passing a provider of GetTicketByIdUseCase; injectMembers then fetches a
 * use case and hands it to the static setter, which writes the activity's field directly.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.freshdesk.application.GetTicketByIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<GetTicketByIdUseCase> getTicketByIdUseCaseProvider;

  public ConversationActivity_MembersInjector(Provider<GetTicketByIdUseCase> getTicketByIdUseCaseProvider) {
    this.getTicketByIdUseCaseProvider = getTicketByIdUseCaseProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<GetTicketByIdUseCase> getTicketByIdUseCaseProvider) {
    return new ConversationActivity_MembersInjector(getTicketByIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // The provider is called on each injectMembers call, so injecting the same activity twice
    // would replace the field with whatever the provider returns then.
    injectGetTicketByIdUseCase(instance, getTicketByIdUseCaseProvider.get());
  }

  /**
   * The signature string names the target field, so it must be kept in step with the field if that
   * field is renamed.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.freshdesk.infrastructure.ConversationActivity.getTicketByIdUseCase")
  public static void injectGetTicketByIdUseCase(ConversationActivity instance, GetTicketByIdUseCase getTicketByIdUseCase) {
    // A direct field write, so ConversationActivity.getTicketByIdUseCase must stay non-private for
    // this class, which lives in the same package, to reach it.
    instance.getTicketByIdUseCase = getTicketByIdUseCase;
  }
}
