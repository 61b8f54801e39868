package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger still calls this injector, so it must stay side-effect free with nothing field-injected.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountMyCommissionViewModel_MembersInjector implements MembersInjector<MyAccountMyCommissionViewModel> {
  @Override
  public void injectMembers(MyAccountMyCommissionViewModel instance) {
  }
}
