package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each SendCreditForAnalysisUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendCreditForAnalysisUseCase_Factory implements Factory<SendCreditForAnalysisUseCase> {
  @Override
  public final SendCreditForAnalysisUseCase get() {
    throw null;
  }
}
