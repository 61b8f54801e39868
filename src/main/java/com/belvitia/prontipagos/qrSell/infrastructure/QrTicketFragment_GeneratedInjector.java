package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Has no inject method, so Hilt_QrTicketFragment can only resolve and cast the component.
 */
@OriginatingElement(
    topLevelClass = QrTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrTicketFragment_GeneratedInjector {
}
