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
  public MyActivityViewModel get() {
    return newInstance();
  }

  public static MyActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyActivityViewModel newInstance() {
    return new MyActivityViewModel();
  }

  private static final class InstanceHolder {
    static final MyActivityViewModel_Factory INSTANCE = new MyActivityViewModel_Factory();
  }
}
