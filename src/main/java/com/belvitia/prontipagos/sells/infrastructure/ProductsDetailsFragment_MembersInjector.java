/*
 * Members injector that fills ProductsDetailsFragment's findProductDetailsUseCase field.
 * injectMembers takes a value from the provider and passes it to the static setter, which assigns
 * the field directly, so the field must be visible from this package.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.sells.application.FindProductDetailsUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ProductsDetailsFragment_MembersInjector implements MembersInjector<ProductsDetailsFragment> {
  private final Provider<FindProductDetailsUseCase> findProductDetailsUseCaseProvider;

  public ProductsDetailsFragment_MembersInjector(Provider<FindProductDetailsUseCase> findProductDetailsUseCaseProvider) {
    this.findProductDetailsUseCaseProvider = findProductDetailsUseCaseProvider;
  }

  public static MembersInjector<ProductsDetailsFragment> create(Provider<FindProductDetailsUseCase> findProductDetailsUseCaseProvider) {
    return new ProductsDetailsFragment_MembersInjector(findProductDetailsUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductsDetailsFragment instance) {
    // The provider is asked on every call, so whether two fragments share one use case depends on
    // its scope, not on this class.
    injectFindProductDetailsUseCase(instance, findProductDetailsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.ProductsDetailsFragment.findProductDetailsUseCase")
  public static void injectFindProductDetailsUseCase(ProductsDetailsFragment instance, FindProductDetailsUseCase findProductDetailsUseCase) {
    instance.findProductDetailsUseCase = findProductDetailsUseCase;
  }
}
