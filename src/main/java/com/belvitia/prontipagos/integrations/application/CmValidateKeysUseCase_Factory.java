/*
 * Factory for a use case that takes no dependencies. create() returns one shared factory held in
 * InstanceHolder, while each get() still builds a new use case.
 */
package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmValidateKeysUseCase_Factory implements Factory<CmValidateKeysUseCase> {
  @Override
  public CmValidateKeysUseCase get() {
    return newInstance();
  }

  public static CmValidateKeysUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmValidateKeysUseCase newInstance() {
    return new CmValidateKeysUseCase();
  }

  /**
   * The JVM initializes this holder the first time create() touches it, so the shared factory is
   * built once without explicit locking.
   */
  private static final class InstanceHolder {
    static final CmValidateKeysUseCase_Factory INSTANCE = new CmValidateKeysUseCase_Factory();
  }
}
