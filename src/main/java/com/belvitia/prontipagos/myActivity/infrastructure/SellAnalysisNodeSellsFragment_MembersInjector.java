package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers has an empty body, so any instance is left unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class SellAnalysisNodeSellsFragment_MembersInjector implements MembersInjector<SellAnalysisNodeSellsFragment> {
  @Override
  public void injectMembers(SellAnalysisNodeSellsFragment instance) {
  }
}
