package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for ReferencedApiService with no dependencies; each get() call ends in the
 * throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencedApiService_Factory implements Factory<ReferencedApiService> {
    @Override
    public final ReferencedApiService get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
