package com.belvitia.prontipagos.sells.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers sets nothing, so calling it leaves the ConfirmBuyFragment unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmBuyFragment_MembersInjector implements MembersInjector<ConfirmBuyFragment> {
  @Override
  public void injectMembers(ConfirmBuyFragment instance) {
  }
}
