/*
 * Sets the isCmAsignedUseCase field of an IntegrationsMenuViewModel from a held provider.
 * injectMembers reads the provider and hands the value to the static setter, which can also be
 * called on its own with any value.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationsMenuViewModel_MembersInjector implements MembersInjector<IntegrationsMenuViewModel> {
  private final Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider;

  public IntegrationsMenuViewModel_MembersInjector(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider) {
    this.isCmAsignedUseCaseProvider = isCmAsignedUseCaseProvider;
  }

  public static MembersInjector<IntegrationsMenuViewModel> create(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider) {
    return new IntegrationsMenuViewModel_MembersInjector(isCmAsignedUseCaseProvider);
  }

  @Override
  public void injectMembers(IntegrationsMenuViewModel instance) {
    // The provider is asked again on each injectMembers call, so injecting the same view model
    // twice may store two different values.
    injectIsCmAsignedUseCase(instance, isCmAsignedUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.integrations.infrastructure.IntegrationsMenuViewModel.isCmAsignedUseCase")
  public static void injectIsCmAsignedUseCase(IntegrationsMenuViewModel instance, isCmAsignedUseCase isCmAsignedUseCase) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package; renaming it breaks this line.
    instance.isCmAsignedUseCase = isCmAsignedUseCase;
  }
}
