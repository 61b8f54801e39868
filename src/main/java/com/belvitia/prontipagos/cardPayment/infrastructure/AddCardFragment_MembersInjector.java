package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing into AddCardFragment, so any instance, even null, passes unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  @Override
  public void injectMembers(AddCardFragment instance) {
  }
}
