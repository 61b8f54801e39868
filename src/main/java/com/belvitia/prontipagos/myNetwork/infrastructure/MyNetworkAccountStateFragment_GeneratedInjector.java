package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that takes the account state fragment to inject.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MyNetworkAccountStateFragment_GeneratedInjector {
    void injectAccountStateFragment(MyNetworkAccountStateFragment myNetworkAccountStateFragment);
}
