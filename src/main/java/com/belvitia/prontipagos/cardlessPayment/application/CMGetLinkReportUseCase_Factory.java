/*
 * Supplies CMGetLinkReportUseCase, which needs no dependencies, so each get call only runs its
 * no-argument constructor.
 */
package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMGetLinkReportUseCase_Factory implements Factory<CMGetLinkReportUseCase> {
  @Override
  public CMGetLinkReportUseCase get() {
    return newInstance();
  }

  public static CMGetLinkReportUseCase_Factory create() {
    // Always returns the single factory held in InstanceHolder, which the JVM sets up on first
    // access; the use case itself is still new on every get.
    return InstanceHolder.INSTANCE;
  }

  public static CMGetLinkReportUseCase newInstance() {
    return new CMGetLinkReportUseCase();
  }

  private static final class InstanceHolder {
    static final CMGetLinkReportUseCase_Factory INSTANCE = new CMGetLinkReportUseCase_Factory();
  }
}
