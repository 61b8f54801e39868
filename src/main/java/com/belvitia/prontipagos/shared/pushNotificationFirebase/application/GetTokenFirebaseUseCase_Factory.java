/*
 * Dagger factory producing a GetTokenFirebaseUseCase that wraps a FirebaseTokenApiService. get()
 * resolves the service from its provider and constructs the use case through newInstance. With no
 * scope recorded, every call builds a new use case, while reuse of the service depends on how its
 * own factory is wrapped.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTokenFirebaseUseCase_Factory implements Factory<GetTokenFirebaseUseCase> {
  private final Provider<FirebaseTokenApiService> tokenServiceProvider;

  public GetTokenFirebaseUseCase_Factory(Provider<FirebaseTokenApiService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public GetTokenFirebaseUseCase get() {
    return newInstance(tokenServiceProvider.get());
  }

  public static GetTokenFirebaseUseCase_Factory create(Provider<FirebaseTokenApiService> tokenServiceProvider) {
    return new GetTokenFirebaseUseCase_Factory(tokenServiceProvider);
  }

  public static GetTokenFirebaseUseCase newInstance(FirebaseTokenApiService tokenService) {
    return new GetTokenFirebaseUseCase(tokenService);
  }
}
