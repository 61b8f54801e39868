package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * AdvanceBalanceMenuFragment has no injected fields, so injectMembers leaves it unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceMenuFragment_MembersInjector implements MembersInjector<AdvanceBalanceMenuFragment> {
  @Override
  public void injectMembers(AdvanceBalanceMenuFragment instance) {
  }
}
