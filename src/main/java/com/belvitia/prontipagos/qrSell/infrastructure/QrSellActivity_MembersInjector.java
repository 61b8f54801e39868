package com.belvitia.prontipagos.qrSell.infrastructure;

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
public final class QrSellActivity_MembersInjector implements MembersInjector<QrSellActivity> {
  // No-op: QrSellActivity declares nothing for this members injector to set.
  @Override
  public void injectMembers(QrSellActivity instance) {
  }
}
