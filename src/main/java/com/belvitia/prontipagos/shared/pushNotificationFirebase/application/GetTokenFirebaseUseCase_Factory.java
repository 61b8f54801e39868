package com.belvitia.prontipagos.shared.pushNotificationFirebase.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetTokenFirebaseUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTokenFirebaseUseCase_Factory implements Factory<GetTokenFirebaseUseCase> {
  @Override
  public final GetTokenFirebaseUseCase get() {
    throw null;
  }
}
