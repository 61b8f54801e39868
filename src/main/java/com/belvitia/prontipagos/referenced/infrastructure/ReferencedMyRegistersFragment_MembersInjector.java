package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ReferencedMyRegistersFragment; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReferencedMyRegistersFragment_MembersInjector
    implements MembersInjector<ReferencedMyRegistersFragment> {

  @Override
  public void injectMembers(ReferencedMyRegistersFragment instance) {
  }
}
