/*
 * Dagger factory for UploadFileUseCase, which sits on top of UploadFileApiService. get() resolves
 * the service from the provider and wraps it in a new use case via newInstance.
 */
package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<UploadFileApiService> uploadFileApiServiceProvider;

  public UploadFileUseCase_Factory(Provider<UploadFileApiService> uploadFileApiServiceProvider) {
    this.uploadFileApiServiceProvider = uploadFileApiServiceProvider;
  }

  @Override
  public UploadFileUseCase get() {
    return newInstance(uploadFileApiServiceProvider.get());
  }

  /**
   * Static twin of the public constructor; either one captures the provider without calling it.
   */
  public static UploadFileUseCase_Factory create(Provider<UploadFileApiService> uploadFileApiServiceProvider) {
    return new UploadFileUseCase_Factory(uploadFileApiServiceProvider);
  }

  public static UploadFileUseCase newInstance(UploadFileApiService uploadFileApiService) {
    return new UploadFileUseCase(uploadFileApiService);
  }
}
