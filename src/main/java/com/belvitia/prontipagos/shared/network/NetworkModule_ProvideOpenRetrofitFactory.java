package com.belvitia.prontipagos.shared.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger factory for a Retrofit binding; another factory here supplies a second Retrofit.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideOpenRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
