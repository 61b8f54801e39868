package com.belvitia.prontipagos.shared.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that makes a new AcceptInterceptor on every get() call, with no shared instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AcceptInterceptor_Factory implements Factory<AcceptInterceptor> {
    @Override
    public AcceptInterceptor get() {
        return new AcceptInterceptor();
    }

    public static final class InstanceHolder {
    }
}
