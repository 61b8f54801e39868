package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that takes the activity to inject.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MyNetworkActivity_GeneratedInjector {
    void injectActivity(MyNetworkActivity myNetworkActivity);
}
