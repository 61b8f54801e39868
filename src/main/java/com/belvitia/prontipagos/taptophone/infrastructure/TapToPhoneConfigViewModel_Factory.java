package com.belvitia.prontipagos.taptophone.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToPhoneConfigViewModel_Factory implements Factory<TapToPhoneConfigViewModel> {
  @Override
  public TapToPhoneConfigViewModel get() {
    return newInstance();
  }

  public static TapToPhoneConfigViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapToPhoneConfigViewModel newInstance() {
    return new TapToPhoneConfigViewModel();
  }

  private static final class InstanceHolder {
    static final TapToPhoneConfigViewModel_Factory INSTANCE = new TapToPhoneConfigViewModel_Factory();
  }
}
