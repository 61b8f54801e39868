package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myNetwork.domain.MyNetworkApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MyNetworkApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideNetworkApiClientFactory implements Factory<MyNetworkApiClient> {
  @Override
  public MyNetworkApiClient get() {
    throw null;
  }
}
