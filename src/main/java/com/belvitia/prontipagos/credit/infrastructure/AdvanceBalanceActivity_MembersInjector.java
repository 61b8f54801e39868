package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * AdvanceBalanceActivity has no injected fields, so injectMembers leaves it unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceActivity_MembersInjector implements MembersInjector<AdvanceBalanceActivity> {
  @Override
  public void injectMembers(AdvanceBalanceActivity instance) {
  }
}
