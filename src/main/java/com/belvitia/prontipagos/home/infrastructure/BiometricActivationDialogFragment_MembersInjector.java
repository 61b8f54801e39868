package com.belvitia.prontipagos.home.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Holds no members, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class BiometricActivationDialogFragment_MembersInjector implements MembersInjector<BiometricActivationDialogFragment> {
  @Override
  public void injectMembers(BiometricActivationDialogFragment instance) {
  }
}
