package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ReferencedViewModel; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReferencedViewModel_MembersInjector implements MembersInjector<ReferencedViewModel> {
  @Override
  public void injectMembers(ReferencedViewModel instance) {
  }
}
