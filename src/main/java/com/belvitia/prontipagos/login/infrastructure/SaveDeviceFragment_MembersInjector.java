/*
 * Fills the single injected field of a SaveDeviceFragment, its SaveDeviceUseCase, from a Dagger
 * provider. injectMembers asks the provider on each call and passes the result to the static
 * setter, which writes the field directly.
 */
package com.belvitia.prontipagos.login.infrastructure;

import com.belvitia.prontipagos.login.application.SaveDeviceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SaveDeviceFragment_MembersInjector implements MembersInjector<SaveDeviceFragment> {
  private final Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider;

  public SaveDeviceFragment_MembersInjector(Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider) {
    this.saveDeviceUseCaseProvider = saveDeviceUseCaseProvider;
  }

  public static MembersInjector<SaveDeviceFragment> create(Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider) {
    return new SaveDeviceFragment_MembersInjector(saveDeviceUseCaseProvider);
  }

  @Override
  public void injectMembers(SaveDeviceFragment instance) {
    // Calling this again replaces the use case with whatever the provider returns at that time.
    injectSaveDeviceUseCase(instance, saveDeviceUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.SaveDeviceFragment.saveDeviceUseCase")
  public static void injectSaveDeviceUseCase(SaveDeviceFragment instance, SaveDeviceUseCase saveDeviceUseCase) {
    // Direct field write, so the field must not become private.
    instance.saveDeviceUseCase = saveDeviceUseCase;
  }
}
