package com.belvitia.prontipagos.sells.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellActivity_MembersInjector implements MembersInjector<SellActivity> {
  // SellActivity has no injected fields, so injecting members does nothing.
  @Override
  public void injectMembers(SellActivity instance) {
  }
}
