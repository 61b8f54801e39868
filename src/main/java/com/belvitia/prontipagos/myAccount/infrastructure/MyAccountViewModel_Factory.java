package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for MyAccountViewModel, which is built through its no-argument constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  @Override
  public MyAccountViewModel get() {
    return newInstance();
  }

  public static MyAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountViewModel newInstance() {
    return new MyAccountViewModel();
  }

  private static final class InstanceHolder {
    static final MyAccountViewModel_Factory INSTANCE = new MyAccountViewModel_Factory();
  }
}
