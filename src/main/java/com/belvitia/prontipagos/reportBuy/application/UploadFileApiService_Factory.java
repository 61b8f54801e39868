/*
 * Dagger factory that creates UploadFileApiService objects from an UploadFileApiClient. The client
 * provider is stored at construction, resolved in get(), and the result goes through newInstance
 * to the service constructor, so each get() builds a new service.
 */
package com.belvitia.prontipagos.reportBuy.application;

import com.belvitia.prontipagos.reportBuy.domain.UploadFileApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadFileApiService_Factory implements Factory<UploadFileApiService> {
  private final Provider<UploadFileApiClient> uploadFileApiClientProvider;

  public UploadFileApiService_Factory(Provider<UploadFileApiClient> uploadFileApiClientProvider) {
    this.uploadFileApiClientProvider = uploadFileApiClientProvider;
  }

  @Override
  public UploadFileApiService get() {
    return newInstance(uploadFileApiClientProvider.get());
  }

  public static UploadFileApiService_Factory create(Provider<UploadFileApiClient> uploadFileApiClientProvider) {
    return new UploadFileApiService_Factory(uploadFileApiClientProvider);
  }

  /**
   * Static entry point that skips the provider, taking an already built client and constructing
   * the service from it.
   */
  public static UploadFileApiService newInstance(UploadFileApiClient uploadFileApiClient) {
    return new UploadFileApiService(uploadFileApiClient);
  }
}
