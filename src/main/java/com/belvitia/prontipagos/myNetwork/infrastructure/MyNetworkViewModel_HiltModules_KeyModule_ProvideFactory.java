/*
 * Supplies the Boolean for KeyModule's key-set entry; get returns Boolean.TRUE on every call,
 * matching KeyModule.provide, and takes no dependencies.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
