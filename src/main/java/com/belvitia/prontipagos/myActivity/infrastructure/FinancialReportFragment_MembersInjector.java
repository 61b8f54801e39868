package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FinancialReportFragment_MembersInjector implements MembersInjector<FinancialReportFragment> {
  public void injectMembers(FinancialReportFragment instance) {
  }
}
