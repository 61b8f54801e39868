/*
 * Declares the fragment-level entry point Hilt_QrTicketFragment casts its component to; its one
 * method injects a QrTicketFragment on first attach.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrTicketFragment_GeneratedInjector {
  /**
   * Named injectQrTicketFragment rather than inject, and Hilt_QrTicketFragment calls it under that
   * name.
   */
  void injectQrTicketFragment(QrTicketFragment qrTicketFragment);
}
