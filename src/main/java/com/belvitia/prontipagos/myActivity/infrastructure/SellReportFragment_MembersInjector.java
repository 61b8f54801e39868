/*
 * Dagger-generated members injector for SellReportFragment; injectMembers has an empty body, so
 * calling it leaves the fragment unchanged.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellReportFragment_MembersInjector implements MembersInjector<SellReportFragment> {
  // The instance argument is never read.
  @Override
  public void injectMembers(SellReportFragment instance) {
  }
}
