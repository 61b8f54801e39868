package com.belvitia.prontipagos.sells.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SellsViewModel. get() never returns an instance: throw null raises
 * NullPointerException.
 */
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
  @Override
  public final SellsViewModel get() {
    throw null;
  }
}
