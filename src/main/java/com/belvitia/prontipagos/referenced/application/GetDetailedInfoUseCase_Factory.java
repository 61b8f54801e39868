package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GetDetailedInfoUseCase with no dependencies; each get() ends in the throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDetailedInfoUseCase_Factory implements Factory<GetDetailedInfoUseCase> {
    @Override
    public final GetDetailedInfoUseCase get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
