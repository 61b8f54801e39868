package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * ChooseCreditFragment has no injected fields, so injectMembers leaves it unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChooseCreditFragment_MembersInjector implements MembersInjector<ChooseCreditFragment> {
  @Override
  public void injectMembers(ChooseCreditFragment instance) {
  }
}
