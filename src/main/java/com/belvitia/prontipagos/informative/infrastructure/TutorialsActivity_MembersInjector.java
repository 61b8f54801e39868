package com.belvitia.prontipagos.informative.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for TutorialsActivity; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class TutorialsActivity_MembersInjector implements MembersInjector<TutorialsActivity> {
  // No members to inject.
  @Override
  public void injectMembers(TutorialsActivity instance) {
  }
}
