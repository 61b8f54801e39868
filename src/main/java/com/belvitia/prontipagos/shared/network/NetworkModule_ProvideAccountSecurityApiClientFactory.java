/*
 * Dagger factory that produces an AccountSecurityApiClient from a Retrofit: get resolves
 * retrofitProvider, then the static method hands the Retrofit to
 * NetworkModule.provideAccountSecurityApiClient. The Singleton scope metadata tells the component
 * to keep one instance, and this class itself caches nothing.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAccountSecurityApiClientFactory implements Factory<AccountSecurityApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountSecurityApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountSecurityApiClient get() {
    // Each call resolves the provider again; any reuse comes from the component's scoping, not
    // from this method.
    return provideAccountSecurityApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountSecurityApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountSecurityApiClientFactory(retrofitProvider);
  }

  public static AccountSecurityApiClient provideAccountSecurityApiClient(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so a null client never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountSecurityApiClient(retrofit));
  }
}
