/*
 * Sets the Dagger-injected field of a CreateTicketActivity. create stores a provider of
 * CreateTicketUseCase; injectMembers draws one use case from it and passes it to the static
 * setter, which assigns the activity's field directly.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.freshdesk.application.CreateTicketUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateTicketActivity_MembersInjector implements MembersInjector<CreateTicketActivity> {
  private final Provider<CreateTicketUseCase> createTicketUseCaseProvider;

  public CreateTicketActivity_MembersInjector(Provider<CreateTicketUseCase> createTicketUseCaseProvider) {
    this.createTicketUseCaseProvider = createTicketUseCaseProvider;
  }

  public static MembersInjector<CreateTicketActivity> create(Provider<CreateTicketUseCase> createTicketUseCaseProvider) {
    return new CreateTicketActivity_MembersInjector(createTicketUseCaseProvider);
  }

  @Override
  public void injectMembers(CreateTicketActivity instance) {
    // The provider is asked on every injectMembers call; the Hilt base class guards against a
    // second injection of the same activity.
    injectCreateTicketUseCase(instance, createTicketUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.freshdesk.infrastructure.CreateTicketActivity.createTicketUseCase")
  public static void injectCreateTicketUseCase(CreateTicketActivity instance, CreateTicketUseCase createTicketUseCase) {
    // Because this is a plain field write, CreateTicketActivity.createTicketUseCase cannot be
    // private, and its name must match the signature string above.
    instance.createTicketUseCase = createTicketUseCase;
  }
}
