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
public final class ShowQrFragment_MembersInjector implements MembersInjector<ShowQrFragment> {
  // Does nothing: ShowQrFragment has no members for this injector to assign.
  @Override
  public void injectMembers(ShowQrFragment instance) {
  }
}
