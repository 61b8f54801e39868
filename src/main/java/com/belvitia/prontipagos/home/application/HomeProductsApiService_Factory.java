package com.belvitia.prontipagos.home.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the Factory for HomeProductsApiService instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeProductsApiService_Factory implements Factory<HomeProductsApiService> {
  @Override
  public final HomeProductsApiService get() {
    throw null;
  }
}
