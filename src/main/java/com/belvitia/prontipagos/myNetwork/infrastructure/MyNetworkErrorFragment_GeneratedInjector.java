package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so nothing is injected through it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MyNetworkErrorFragment_GeneratedInjector {
}
