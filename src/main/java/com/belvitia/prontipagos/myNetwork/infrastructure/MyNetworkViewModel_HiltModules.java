package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so they contribute no bindings.
 */
@OriginatingElement
public final class MyNetworkViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
