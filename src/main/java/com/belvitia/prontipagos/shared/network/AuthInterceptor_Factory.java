package com.belvitia.prontipagos.shared.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the generated component calls whenever an AuthInterceptor is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
    @Override
    public AuthInterceptor get() {
        throw null;
    }
}
