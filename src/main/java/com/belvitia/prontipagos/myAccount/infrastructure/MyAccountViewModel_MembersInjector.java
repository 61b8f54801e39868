package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty body, so member injection adds nothing to a constructed MyAccountViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_MembersInjector implements MembersInjector<MyAccountViewModel> {
  @Override
  public void injectMembers(MyAccountViewModel instance) {
  }
}
