/*
 * Dependency-free factory for getCmBusinessActivitiesUseCase. create() hands back the single
 * factory owned by the holder, and get() calls the no-argument constructor each time.
 */
package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class getCmBusinessActivitiesUseCase_Factory implements Factory<getCmBusinessActivitiesUseCase> {
  @Override
  public getCmBusinessActivitiesUseCase get() {
    return newInstance();
  }

  public static getCmBusinessActivitiesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static getCmBusinessActivitiesUseCase newInstance() {
    return new getCmBusinessActivitiesUseCase();
  }

  /**
   * The JVM initializes this holder on first access from create(), so the shared factory is built
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    static final getCmBusinessActivitiesUseCase_Factory INSTANCE = new getCmBusinessActivitiesUseCase_Factory();
  }
}
