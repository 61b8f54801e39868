/*
 * Sets RegisterActivity's only injected field, the use case that registers the user. The value is
 * drawn from a provider kept since construction.
 */
package com.belvitia.prontipagos.register.infrastructure;

import com.belvitia.prontipagos.register.application.RegisterUserUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    return new RegisterActivity_MembersInjector(registerUserUseCaseProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is queried on every injection; the binding's scope decides whether the same use
    // case comes back.
    injectRegisterUserUseCase(instance, registerUserUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RegisterActivity.registerUserUseCase")
  public static void injectRegisterUserUseCase(RegisterActivity instance, RegisterUserUseCase registerUserUseCase) {
    // A direct write, so registerUserUseCase cannot be private in RegisterActivity. This setter
    // also works without a provider.
    instance.registerUserUseCase = registerUserUseCase;
  }
}
