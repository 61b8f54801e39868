package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountMyCommissionViewModel_Factory implements Factory<MyAccountMyCommissionViewModel> {
  @Override
  public MyAccountMyCommissionViewModel get() {
    return newInstance();
  }

  public static MyAccountMyCommissionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountMyCommissionViewModel newInstance() {
    return new MyAccountMyCommissionViewModel();
  }

  private static final class InstanceHolder {
    static final MyAccountMyCommissionViewModel_Factory INSTANCE = new MyAccountMyCommissionViewModel_Factory();
  }
}
