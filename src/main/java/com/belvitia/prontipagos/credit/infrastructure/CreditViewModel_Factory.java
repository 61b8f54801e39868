package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the Hilt view model machinery uses to obtain each CreditViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  @Override
  public CreditViewModel get() {
    return newInstance();
  }

  public static CreditViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditViewModel newInstance() {
    return new CreditViewModel();
  }

  private static final class InstanceHolder {
    static final CreditViewModel_Factory INSTANCE = new CreditViewModel_Factory();
  }
}
