/*
 * Dagger factory that builds a FirebaseTokenApiService around the TokenFirebaseApiClient obtained
 * from its provider. get() resolves the client and passes it to newInstance, the same static
 * constructor path that generated components may call directly. Nothing here is scoped, so each
 * get() yields a new service.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.application;

import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.TokenFirebaseApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTokenApiService_Factory implements Factory<FirebaseTokenApiService> {
  private final Provider<TokenFirebaseApiClient> tokenFirebaseApiClientProvider;

  public FirebaseTokenApiService_Factory(Provider<TokenFirebaseApiClient> tokenFirebaseApiClientProvider) {
    this.tokenFirebaseApiClientProvider = tokenFirebaseApiClientProvider;
  }

  @Override
  public FirebaseTokenApiService get() {
    // The client is resolved at each get(), so its lifetime follows the client's own binding.
    return newInstance(tokenFirebaseApiClientProvider.get());
  }

  public static FirebaseTokenApiService_Factory create(Provider<TokenFirebaseApiClient> tokenFirebaseApiClientProvider) {
    return new FirebaseTokenApiService_Factory(tokenFirebaseApiClientProvider);
  }

  public static FirebaseTokenApiService newInstance(TokenFirebaseApiClient tokenFirebaseApiClient) {
    return new FirebaseTokenApiService(tokenFirebaseApiClient);
  }
}
