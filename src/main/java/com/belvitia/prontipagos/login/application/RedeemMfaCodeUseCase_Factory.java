/*
 * Builds RedeemMfaCodeUseCase objects around a LoginApiService. The factory made by create keeps
 * only the provider; each get asks it for a service and calls newInstance, which constructs a new
 * RedeemMfaCodeUseCase every time.
 */
package com.belvitia.prontipagos.login.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemMfaCodeUseCase_Factory implements Factory<RedeemMfaCodeUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public RedeemMfaCodeUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RedeemMfaCodeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RedeemMfaCodeUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new RedeemMfaCodeUseCase_Factory(apiServiceProvider);
  }

  // Lets a caller build one from a chosen service without going through a provider.
  public static RedeemMfaCodeUseCase newInstance(LoginApiService apiService) {
    return new RedeemMfaCodeUseCase(apiService);
  }
}
