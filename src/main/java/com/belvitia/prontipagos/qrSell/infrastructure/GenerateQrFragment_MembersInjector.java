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
public final class GenerateQrFragment_MembersInjector implements MembersInjector<GenerateQrFragment> {
  // Empty body: GenerateQrFragment has no fields for this injector to set, so injection changes
  // nothing.
  @Override
  public void injectMembers(GenerateQrFragment instance) {
  }
}
