package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * AdvanceBalanceFormBussinessFragment has no injected fields, so injectMembers leaves it
 * unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormBussinessFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormBussinessFragment> {
  @Override
  public void injectMembers(AdvanceBalanceFormBussinessFragment instance) {
  }
}
