/*
 * Injects the single two-factor activation use case into an existing SecurityActivateF2AFragment.
 * injectMembers asks the stored provider for a value and assigns it through
 * injectActivate2faUseCase, which other code can also call directly.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.Activate2faUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityActivateF2AFragment_MembersInjector implements MembersInjector<SecurityActivateF2AFragment> {
  private final Provider<Activate2faUseCase> activate2faUseCaseProvider;

  public SecurityActivateF2AFragment_MembersInjector(Provider<Activate2faUseCase> activate2faUseCaseProvider) {
    this.activate2faUseCaseProvider = activate2faUseCaseProvider;
  }

  public static MembersInjector<SecurityActivateF2AFragment> create(Provider<Activate2faUseCase> activate2faUseCaseProvider) {
    return new SecurityActivateF2AFragment_MembersInjector(activate2faUseCaseProvider);
  }

  @Override
  public void injectMembers(SecurityActivateF2AFragment instance) {
    // A new get() happens on every injectMembers call. Re-injecting may therefore replace the
    // fragment's use case, depending on the provider's scope.
    injectActivate2faUseCase(instance, activate2faUseCaseProvider.get());
  }

  // Writes the field directly, so the field must stay visible to this package.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityActivateF2AFragment.activate2faUseCase")
  public static void injectActivate2faUseCase(SecurityActivateF2AFragment instance, Activate2faUseCase activate2faUseCase) {
    instance.activate2faUseCase = activate2faUseCase;
  }
}
