package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * AdvanceBalanceFormReferencesFragment has no injected fields, so injectMembers leaves it
 * unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormReferencesFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormReferencesFragment> {
  @Override
  public void injectMembers(AdvanceBalanceFormReferencesFragment instance) {
  }
}
