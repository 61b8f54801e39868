package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The cast in Hilt_PaymentDetailFragment.onAttach requires the component to implement this.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PaymentDetailFragment_GeneratedInjector {
}
