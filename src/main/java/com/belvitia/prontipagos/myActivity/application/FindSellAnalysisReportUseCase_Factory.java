/*
 * Supplies FindProductsUseCase-free, dependency-free FindSellAnalysisReportUseCase objects through
 * one shared factory object.
 */
package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindSellAnalysisReportUseCase_Factory implements Factory<FindSellAnalysisReportUseCase> {
  @Override
  public FindSellAnalysisReportUseCase get() {
    // Builds a new use case on every call; only the factory is shared, never what it makes.
    return newInstance();
  }

  public static FindSellAnalysisReportUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindSellAnalysisReportUseCase newInstance() {
    return new FindSellAnalysisReportUseCase();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when create first touches this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final FindSellAnalysisReportUseCase_Factory INSTANCE = new FindSellAnalysisReportUseCase_Factory();
  }
}
