package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkViewModel_Factory implements Factory<MyNetworkViewModel> {
    @Override // javax.inject.Provider
    public final MyNetworkViewModel get() {
        // The created instance is discarded; this provider always throws.
        new MyNetworkViewModel();
        throw null;
    }
}
