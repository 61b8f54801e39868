package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers, so get() takes no dependencies from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyActivityViewModel_Factory implements Factory<MyActivityViewModel> {
  @Override
  public final MyActivityViewModel get() {
    // The instance is never returned; this always ends in a NullPointerException.
    new MyActivityViewModel();
    throw null;
  }
}
