/*
 * Declares the entry point that Hilt's fragment component implements to fill the injected fields
 * of a BiometricActivationDialogFragment.
 */
package com.belvitia.prontipagos.home.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BiometricActivationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BiometricActivationDialogFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_BiometricActivationDialogFragment's onAttach overloads, at most once per
   * fragment instance.
   */
  void injectBiometricActivationDialogFragment(BiometricActivationDialogFragment biometricActivationDialogFragment);
}
