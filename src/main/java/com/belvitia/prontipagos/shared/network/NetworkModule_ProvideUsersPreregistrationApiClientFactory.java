/*
 * Dagger factory that yields the users preregistration API client. It passes the Retrofit instance
 * from its provider to NetworkModule.INSTANCE.provideUsersPreregistrationApiClient. get() and the
 * static method end in that same call, so a component can either hold a factory made by create or
 * call the static method directly.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.UsersPreregistrationApiClient;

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
public final class NetworkModule_ProvideUsersPreregistrationApiClientFactory implements Factory<UsersPreregistrationApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUsersPreregistrationApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersPreregistrationApiClient get() {
    // Nothing is cached here: each get() fetches Retrofit and asks the module again, so any
    // singleton reuse must come from whatever wraps this factory.
    return provideUsersPreregistrationApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUsersPreregistrationApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUsersPreregistrationApiClientFactory(retrofitProvider);
  }

  public static UsersPreregistrationApiClient provideUsersPreregistrationApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUsersPreregistrationApiClient(retrofit));
  }
}
