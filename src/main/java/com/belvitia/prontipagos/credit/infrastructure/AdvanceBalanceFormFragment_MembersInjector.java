package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * AdvanceBalanceFormFragment has no injected fields, so injectMembers leaves it unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormFragment> {
  @Override
  public void injectMembers(AdvanceBalanceFormFragment instance) {
  }
}
