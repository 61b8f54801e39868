/*
 * Fills the getUniqueReferenceUseCase field of a StoresActivity. injectMembers takes a fresh value
 * from the provider each time it runs and writes it through the static
 * injectGetUniqueReferenceUseCase. Callers can also use that static method to set the field to a
 * value of their own.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.bankAccounts.application.GetUniqueReferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoresActivity_MembersInjector implements MembersInjector<StoresActivity> {
  private final Provider<GetUniqueReferenceUseCase> getUniqueReferenceUseCaseProvider;

  public StoresActivity_MembersInjector(Provider<GetUniqueReferenceUseCase> getUniqueReferenceUseCaseProvider) {
    this.getUniqueReferenceUseCaseProvider = getUniqueReferenceUseCaseProvider;
  }

  public static MembersInjector<StoresActivity> create(Provider<GetUniqueReferenceUseCase> getUniqueReferenceUseCaseProvider) {
    return new StoresActivity_MembersInjector(getUniqueReferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(StoresActivity instance) {
    // A second call replaces the field with whatever the provider returns at that moment.
    injectGetUniqueReferenceUseCase(instance, getUniqueReferenceUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so it must match the
   * field's class and name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.bankAccounts.infrastructure.StoresActivity.getUniqueReferenceUseCase")
  public static void injectGetUniqueReferenceUseCase(StoresActivity instance, GetUniqueReferenceUseCase getUniqueReferenceUseCase) {
    instance.getUniqueReferenceUseCase = getUniqueReferenceUseCase;
  }
}
