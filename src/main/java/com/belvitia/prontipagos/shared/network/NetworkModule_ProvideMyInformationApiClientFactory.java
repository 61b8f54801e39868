package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.MyInformationApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MyInformationApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideMyInformationApiClientFactory implements Factory<MyInformationApiClient> {
  @Override
  public MyInformationApiClient get() {
    throw null;
  }
}
