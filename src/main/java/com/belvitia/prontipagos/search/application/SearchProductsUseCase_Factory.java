package com.belvitia.prontipagos.search.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for SearchProductsUseCase, so one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchProductsUseCase_Factory implements Factory<SearchProductsUseCase> {
  @Override
  public final SearchProductsUseCase get() {
    throw null;
  }
}
