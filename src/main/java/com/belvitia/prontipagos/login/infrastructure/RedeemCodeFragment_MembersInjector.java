package com.belvitia.prontipagos.login.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  /**
   * Empty body: member injection leaves the fragment unchanged.
   */
  @Override
  public void injectMembers(RedeemCodeFragment instance) {
  }
}
