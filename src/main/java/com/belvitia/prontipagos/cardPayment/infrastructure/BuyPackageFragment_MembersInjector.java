package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing into BuyPackageFragment, so any instance, even null, passes unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class BuyPackageFragment_MembersInjector implements MembersInjector<BuyPackageFragment> {
  @Override
  public void injectMembers(BuyPackageFragment instance) {
    // No members are injected.
  }
}
