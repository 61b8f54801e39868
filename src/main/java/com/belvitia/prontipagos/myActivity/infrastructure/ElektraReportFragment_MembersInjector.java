/*
 * Dagger members injector for ElektraReportFragment; its injection step sets nothing on the
 * fragment it is given.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElektraReportFragment_MembersInjector implements MembersInjector<ElektraReportFragment> {
  /**
   * The body is empty and never touches the instance, so passing null throws nothing.
   */
  @Override
  public void injectMembers(ElektraReportFragment instance) {
  }
}
