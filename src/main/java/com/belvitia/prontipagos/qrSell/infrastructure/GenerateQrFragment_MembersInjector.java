/*
 * Sets GenerateQrFragment's generateQrUseCase field from a provider. injectMembers pulls one value
 * from the provider and hands it to the static setter, which assigns the field directly, so that
 * field cannot be private.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.qrSell.application.GenerateQrUseCase;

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
public final class GenerateQrFragment_MembersInjector implements MembersInjector<GenerateQrFragment> {
  private final Provider<GenerateQrUseCase> generateQrUseCaseProvider;

  public GenerateQrFragment_MembersInjector(Provider<GenerateQrUseCase> generateQrUseCaseProvider) {
    this.generateQrUseCaseProvider = generateQrUseCaseProvider;
  }

  // Static factory with the same effect as the constructor; callers receive it typed as the
  // MembersInjector interface.
  public static MembersInjector<GenerateQrFragment> create(Provider<GenerateQrUseCase> generateQrUseCaseProvider) {
    return new GenerateQrFragment_MembersInjector(generateQrUseCaseProvider);
  }

  @Override
  public void injectMembers(GenerateQrFragment instance) {
    // Asks the provider on every call; whether repeated calls yield the same GenerateQrUseCase
    // depends on how that binding is scoped.
    injectGenerateQrUseCase(instance, generateQrUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.GenerateQrFragment.generateQrUseCase")
  public static void injectGenerateQrUseCase(GenerateQrFragment instance, GenerateQrUseCase generateQrUseCase) {
    instance.generateQrUseCase = generateQrUseCase;
  }
}
