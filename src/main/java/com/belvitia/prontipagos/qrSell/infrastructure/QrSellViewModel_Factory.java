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
  public final QrSellViewModel get() {
    // A new object on every call, with no caching or scoping applied here.
    return new QrSellViewModel();
  }

  public static final class InstanceHolder {
  }
}
