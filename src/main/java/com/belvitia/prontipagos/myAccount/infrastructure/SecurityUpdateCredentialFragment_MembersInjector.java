/*
 * Injects the credential-update and node-name-update use cases into an existing
 * SecurityUpdateCredentialFragment. The two providers are captured when the injector is built and
 * asked for values only when injectMembers runs. Each value goes through a public static inject
 * method that writes the fragment's field, so the same methods serve callers that need to set one
 * dependency.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UpdateCredentialUseCase;
import com.belvitia.prontipagos.myAccount.application.UpdateNodeNameUseCase;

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
public final class SecurityUpdateCredentialFragment_MembersInjector implements MembersInjector<SecurityUpdateCredentialFragment> {
  private final Provider<UpdateCredentialUseCase> updateCredentialUseCaseProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  public SecurityUpdateCredentialFragment_MembersInjector(Provider<UpdateCredentialUseCase> updateCredentialUseCaseProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider) {
    this.updateCredentialUseCaseProvider = updateCredentialUseCaseProvider;
    this.updateNodeNameUseCaseProvider = updateNodeNameUseCaseProvider;
  }

  // Equivalent to calling the constructor with the same two providers.
  public static MembersInjector<SecurityUpdateCredentialFragment> create(Provider<UpdateCredentialUseCase> updateCredentialUseCaseProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider) {
    return new SecurityUpdateCredentialFragment_MembersInjector(updateCredentialUseCaseProvider, updateNodeNameUseCaseProvider);
  }

  @Override
  public void injectMembers(SecurityUpdateCredentialFragment instance) {
    // The credential use case is set first, then the node-name one. An exception from the second
    // provider leaves the first already assigned.
    injectUpdateCredentialUseCase(instance, updateCredentialUseCaseProvider.get());
    injectUpdateNodeNameUseCase(instance, updateNodeNameUseCaseProvider.get());
  }

  // Assigns straight into the field with no null check. The field must keep this name and stay
  // visible within the package.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialFragment.updateCredentialUseCase")
  public static void injectUpdateCredentialUseCase(SecurityUpdateCredentialFragment instance, UpdateCredentialUseCase updateCredentialUseCase) {
    instance.updateCredentialUseCase = updateCredentialUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialFragment.updateNodeNameUseCase")
  public static void injectUpdateNodeNameUseCase(SecurityUpdateCredentialFragment instance, UpdateNodeNameUseCase updateNodeNameUseCase) {
    instance.updateNodeNameUseCase = updateNodeNameUseCase;
  }
}
