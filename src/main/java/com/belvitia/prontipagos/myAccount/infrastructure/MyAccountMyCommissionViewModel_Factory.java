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
  public final MyAccountMyCommissionViewModel get() {
    // Builds the view model, then always fails with a NullPointerException.
    new MyAccountMyCommissionViewModel();
    throw null;
  }
}
