package com.belvitia.prontipagos.shared.pushNotificationFirebase.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FirebaseTokenApiService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTokenApiService_Factory implements Factory<FirebaseTokenApiService> {
  @Override
  public final FirebaseTokenApiService get() {
    throw null;
  }
}
