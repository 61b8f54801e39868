package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each FindRelationshipUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindRelationshipUseCase_Factory implements Factory<FindRelationshipUseCase> {
  @Override
  public final FindRelationshipUseCase get() {
    throw null;
  }
}
