/*
 * Fills QrSellActivity's isQrAvailableProductUseCase field from a provider. injectMembers obtains
 * one value per call and passes it to a static setter that assigns the field directly, so the
 * field must be visible within this package. The static setter can also be used on its own to set
 * the field without a provider.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.qrSell.application.IsQrAvailableProductUseCase;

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
public final class QrSellActivity_MembersInjector implements MembersInjector<QrSellActivity> {
  private final Provider<IsQrAvailableProductUseCase> isQrAvailableProductUseCaseProvider;

  public QrSellActivity_MembersInjector(Provider<IsQrAvailableProductUseCase> isQrAvailableProductUseCaseProvider) {
    this.isQrAvailableProductUseCaseProvider = isQrAvailableProductUseCaseProvider;
  }

  // Static factory that builds the injector around the provider; it behaves the same as the
  // constructor.
  public static MembersInjector<QrSellActivity> create(Provider<IsQrAvailableProductUseCase> isQrAvailableProductUseCaseProvider) {
    return new QrSellActivity_MembersInjector(isQrAvailableProductUseCaseProvider);
  }

  @Override
  public void injectMembers(QrSellActivity instance) {
    // Each call draws a value from the provider, so injecting twice may store a different
    // instance, depending on the binding's scope.
    injectIsQrAvailableProductUseCase(instance, isQrAvailableProductUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.QrSellActivity.isQrAvailableProductUseCase")
  public static void injectIsQrAvailableProductUseCase(QrSellActivity instance, IsQrAvailableProductUseCase isQrAvailableProductUseCase) {
    instance.isQrAvailableProductUseCase = isQrAvailableProductUseCase;
  }
}
