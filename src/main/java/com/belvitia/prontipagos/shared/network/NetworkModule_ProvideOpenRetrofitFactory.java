/*
 * Dagger factory that supplies a Retrofit with no injected dependencies by calling
 * NetworkModule.provideOpenRetrofit; unlike the Retrofit factory that takes an AuthInterceptor,
 * this one needs no interceptor. Its qualifier metadata lists javax.inject.Named.
 */
package com.belvitia.prontipagos.shared.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOpenRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideOpenRetrofit();
  }

  /**
   * Returns the one factory kept in InstanceHolder; a factory without dependencies has no
   * per-instance state to vary.
   */
  public static NetworkModule_ProvideOpenRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideOpenRetrofit() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOpenRetrofit());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideOpenRetrofitFactory INSTANCE = new NetworkModule_ProvideOpenRetrofitFactory();
  }
}
