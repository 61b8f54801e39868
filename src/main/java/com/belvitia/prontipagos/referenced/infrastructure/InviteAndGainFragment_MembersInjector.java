package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for InviteAndGainFragment; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class InviteAndGainFragment_MembersInjector
    implements MembersInjector<InviteAndGainFragment> {

  @Override
  public void injectMembers(InviteAndGainFragment instance) {
  }
}
