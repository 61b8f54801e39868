/*
 * Builds MfaViewModel objects, which need no dependencies; get makes a new one on every call, and
 * create always returns the same factory, made on first use in InstanceHolder.
 */
package com.belvitia.prontipagos.login.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaViewModel_Factory implements Factory<MfaViewModel> {
  @Override
  public MfaViewModel get() {
    return newInstance();
  }

  public static MfaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfaViewModel newInstance() {
    // Public so callers can build a view model without going through a factory.
    return new MfaViewModel();
  }

  private static final class InstanceHolder {
    static final MfaViewModel_Factory INSTANCE = new MfaViewModel_Factory();
  }
}
