package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetNodeWithInvoiceUseCase_Factory implements Factory<GetNodeWithInvoiceUseCase> {
  @Override
  public GetNodeWithInvoiceUseCase get() {
      throw null;
  }
}
