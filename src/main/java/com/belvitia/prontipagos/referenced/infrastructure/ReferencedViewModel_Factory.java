package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencedViewModel_Factory implements Factory<ReferencedViewModel> {
  @Override
  public ReferencedViewModel get() {
    return newInstance();
  }

  public static ReferencedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferencedViewModel newInstance() {
    return new ReferencedViewModel();
  }

  private static final class InstanceHolder {
    static final ReferencedViewModel_Factory INSTANCE = new ReferencedViewModel_Factory();
  }
}
