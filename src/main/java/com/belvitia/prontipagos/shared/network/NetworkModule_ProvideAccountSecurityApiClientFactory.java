package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AccountSecurityApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideAccountSecurityApiClientFactory implements Factory<AccountSecurityApiClient> {
  @Override
  public AccountSecurityApiClient get() {
    throw null;
  }
}
