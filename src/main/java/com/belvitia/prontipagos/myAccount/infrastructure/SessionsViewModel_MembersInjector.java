package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty body, so member injection adds nothing to a constructed SessionsViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionsViewModel_MembersInjector implements MembersInjector<SessionsViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(SessionsViewModel instance) {
  }
}
