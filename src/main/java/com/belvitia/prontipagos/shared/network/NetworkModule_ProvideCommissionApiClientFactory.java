/*
 * Dagger factory that obtains a CommissionApiClient by handing a Retrofit to
 * NetworkModule.provideCommissionApiClient. It carries Singleton scope metadata, and the component
 * that uses it decides whether the client is reused.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient;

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
public final class NetworkModule_ProvideCommissionApiClientFactory implements Factory<CommissionApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommissionApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommissionApiClient get() {
    // Resolves the Retrofit freshly on each call, then delegates to the static provide method
    // below.
    return provideCommissionApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommissionApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommissionApiClientFactory(retrofitProvider);
  }

  public static CommissionApiClient provideCommissionApiClient(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommissionApiClient(retrofit));
  }
}
