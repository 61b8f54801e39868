package com.belvitia.prontipagos.reportBuy.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReportBuyActivity_MembersInjector implements MembersInjector<ReportBuyActivity> {
  @Override
  public void injectMembers(ReportBuyActivity instance) {
  }
}
