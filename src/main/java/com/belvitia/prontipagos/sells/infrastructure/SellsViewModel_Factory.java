/*
 * Factory that builds a SellsViewModel from a ProductsByTypeIdUseCase provider. get makes a new
 * view model on every call, taking a fresh value from the provider each time; newInstance lets
 * callers build one from a use case directly.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.sells.application.ProductsByTypeIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellsViewModel_Factory implements Factory<SellsViewModel> {
  private final Provider<ProductsByTypeIdUseCase> productsUseCaseProvider;

  public SellsViewModel_Factory(Provider<ProductsByTypeIdUseCase> productsUseCaseProvider) {
    this.productsUseCaseProvider = productsUseCaseProvider;
  }

  @Override
  public SellsViewModel get() {
    // No caching: two get calls return two distinct view models.
    return newInstance(productsUseCaseProvider.get());
  }

  public static SellsViewModel_Factory create(Provider<ProductsByTypeIdUseCase> productsUseCaseProvider) {
    return new SellsViewModel_Factory(productsUseCaseProvider);
  }

  // Bypasses the provider entirely; the given use case is passed straight to the constructor.
  public static SellsViewModel newInstance(ProductsByTypeIdUseCase productsUseCase) {
    return new SellsViewModel(productsUseCase);
  }
}
