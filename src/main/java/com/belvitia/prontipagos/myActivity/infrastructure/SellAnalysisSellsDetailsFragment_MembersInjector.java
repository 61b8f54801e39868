package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers has an empty body, so any instance, null included, is left unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class SellAnalysisSellsDetailsFragment_MembersInjector implements MembersInjector<SellAnalysisSellsDetailsFragment> {
  @Override
  public void injectMembers(SellAnalysisSellsDetailsFragment instance) {
  }
}
