package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.reportBuy.domain.UploadFileApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UploadFileApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideUploadFileApiClientFactory implements Factory<UploadFileApiClient> {
  @Override
  public UploadFileApiClient get() {
    throw null;
  }
}
