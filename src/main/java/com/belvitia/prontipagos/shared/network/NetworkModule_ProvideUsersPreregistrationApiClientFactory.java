package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.UsersPreregistrationApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UsersPreregistrationApiClient binding in NetworkModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUsersPreregistrationApiClientFactory implements Factory<UsersPreregistrationApiClient> {
  @Override
  public final UsersPreregistrationApiClient get() {
    throw null;
  }
}
