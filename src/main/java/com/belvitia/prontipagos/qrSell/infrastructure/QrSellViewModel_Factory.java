/*
 * Factory for QrSellViewModel, which takes no dependencies. create hands out one shared factory,
 * and get or newInstance constructs a new view model on every call.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrSellViewModel_Factory implements Factory<QrSellViewModel> {
  @Override
  public QrSellViewModel get() {
    return newInstance();
  }

  public static QrSellViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrSellViewModel newInstance() {
    return new QrSellViewModel();
  }

  // Holder class initialized by the JVM the first time create reads INSTANCE, so every create call
  // returns the same factory object.
  private static final class InstanceHolder {
    static final QrSellViewModel_Factory INSTANCE = new QrSellViewModel_Factory();
  }
}
