package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AffiliateCommerceUseCase_Factory implements Factory<AffiliateCommerceUseCase> {
  @Override
  public AffiliateCommerceUseCase get() {
    throw new NullPointerException();
  }
}
