/*
 * Supplies GetDetailedInfoUseCase objects, which need no dependencies. One shared factory instance
 * serves every create() call, while each get() still builds a fresh use case.
 */
package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDetailedInfoUseCase_Factory implements Factory<GetDetailedInfoUseCase> {
  @Override
  public GetDetailedInfoUseCase get() {
    return newInstance();
  }

  public static GetDetailedInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDetailedInfoUseCase newInstance() {
    return new GetDetailedInfoUseCase();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    static final GetDetailedInfoUseCase_Factory INSTANCE = new GetDetailedInfoUseCase_Factory();
  }
}
