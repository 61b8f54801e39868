package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.TokenFirebaseApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TokenFirebaseApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideTokenFirebaseApiClientFactory implements Factory<TokenFirebaseApiClient> {
  @Override
  public TokenFirebaseApiClient get() {
    throw null;
  }
}
