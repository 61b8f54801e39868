package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.LogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LogoutUseCase binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  @Override
  public LogoutUseCase get() {
    throw null;
  }
}
