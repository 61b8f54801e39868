/*
 * Declares the fragment-level entry point used by Hilt_ShowQrFragment to inject a ShowQrFragment
 * the first time it attaches.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowQrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowQrFragment_GeneratedInjector {
  void inject(ShowQrFragment showQrFragment);
}
