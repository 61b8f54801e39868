package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * CreditViewModel has no injected fields, so injectMembers changes nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_MembersInjector implements MembersInjector<CreditViewModel> {
  @Override
  public void injectMembers(CreditViewModel instance) {
  }
}
