/*
 * Builds RedeemCodeViewModel from its single dependency, the search-by-token use case. That
 * dependency is drawn from the stored provider each time get is called.
 */
package com.belvitia.prontipagos.register.infrastructure;

import com.belvitia.prontipagos.register.application.SearchByTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  private final Provider<SearchByTokenUseCase> searchUseCaseProvider;

  public RedeemCodeViewModel_Factory(Provider<SearchByTokenUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public RedeemCodeViewModel get() {
    // Every get creates a new view model. Keeping one instance across configuration changes is the
    // job of the view model store.
    return newInstance(searchUseCaseProvider.get());
  }

  public static RedeemCodeViewModel_Factory create(Provider<SearchByTokenUseCase> searchUseCaseProvider) {
    return new RedeemCodeViewModel_Factory(searchUseCaseProvider);
  }

  /**
   * Builds the view model from a ready use case, with no provider.
   */
  public static RedeemCodeViewModel newInstance(SearchByTokenUseCase searchUseCase) {
    return new RedeemCodeViewModel(searchUseCase);
  }
}
