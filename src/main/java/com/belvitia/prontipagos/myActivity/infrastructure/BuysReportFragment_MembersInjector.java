/*
 * Dagger members injector for BuysReportFragment; its injection step sets nothing on the fragment
 * it is given.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuysReportFragment_MembersInjector implements MembersInjector<BuysReportFragment> {
  /**
   * The body is empty, so any instance passed in, even null, is left unchanged.
   */
  @Override
  public void injectMembers(BuysReportFragment instance) {
  }
}
