/*
 * Fills the searchProductsUseCase field of a SearchFragment: injectMembers fetches a use case from
 * the stored provider at injection time and hands it to the static setter.
 */
package com.belvitia.prontipagos.search.infrastructure;

import com.belvitia.prontipagos.search.application.SearchProductsUseCase;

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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchProductsUseCase> searchProductsUseCaseProvider;

  public SearchFragment_MembersInjector(Provider<SearchProductsUseCase> searchProductsUseCaseProvider) {
    this.searchProductsUseCaseProvider = searchProductsUseCaseProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchProductsUseCase> searchProductsUseCaseProvider) {
    return new SearchFragment_MembersInjector(searchProductsUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Because the provider is looked up on each call, each injected fragment gets whatever
    // instance the provider returns at that moment.
    injectSearchProductsUseCase(instance, searchProductsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.search.infrastructure.SearchFragment.searchProductsUseCase")
  public static void injectSearchProductsUseCase(SearchFragment instance, SearchProductsUseCase searchProductsUseCase) {
    // The field is assigned directly from another class, so it has to stay visible inside this
    // package.
    instance.searchProductsUseCase = searchProductsUseCase;
  }
}
