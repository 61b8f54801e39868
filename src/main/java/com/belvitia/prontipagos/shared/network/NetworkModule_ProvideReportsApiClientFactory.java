package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ReportsApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideReportsApiClientFactory implements Factory<ReportsApiClient> {
  @Override
  public ReportsApiClient get() {
    throw null;
  }
}
