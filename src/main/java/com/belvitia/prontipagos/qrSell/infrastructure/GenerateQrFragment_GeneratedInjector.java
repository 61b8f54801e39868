/*
 * Declares the fragment-level entry point through which Hilt_GenerateQrFragment injects a
 * GenerateQrFragment once the fragment's Hilt component exists.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenerateQrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenerateQrFragment_GeneratedInjector {
  /**
   * Invoked only from Hilt_GenerateQrFragment.onAttach, behind its injected flag, so each fragment
   * instance goes through it at most once.
   */
  void inject(GenerateQrFragment generateQrFragment);
}
