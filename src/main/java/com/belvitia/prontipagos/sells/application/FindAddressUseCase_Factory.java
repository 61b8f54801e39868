/*
 * Supplies FindAddressUseCase objects, which need no dependencies. A single shared factory serves
 * every caller of create(), while each get() still constructs a new use case.
 */
package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAddressUseCase_Factory implements Factory<FindAddressUseCase> {
  @Override
  public FindAddressUseCase get() {
    return newInstance();
  }

  public static FindAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindAddressUseCase newInstance() {
    return new FindAddressUseCase();
  }

  /**
   * The nested holder class is initialized on the first access to INSTANCE, so the single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final FindAddressUseCase_Factory INSTANCE = new FindAddressUseCase_Factory();
  }
}
