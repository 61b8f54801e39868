package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.bankAccounts.domain.PaynetApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PaynetApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvidePaynetApiClientFactory implements Factory<PaynetApiClient> {
  @Override
  public PaynetApiClient get() {
    throw null;
  }
}
