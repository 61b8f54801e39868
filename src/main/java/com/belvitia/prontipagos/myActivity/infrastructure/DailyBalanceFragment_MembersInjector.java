package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DailyBalanceFragment_MembersInjector implements MembersInjector<DailyBalanceFragment> {
  public void injectMembers(DailyBalanceFragment instance) {
  }
}
