package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that takes the affiliate commerce fragment to inject.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MyNetworkAffiliateCommerceFragment_GeneratedInjector {
    void injectAffiliateCommerceFragment(MyNetworkAffiliateCommerceFragment myNetworkAffiliateCommerceFragment);
}
