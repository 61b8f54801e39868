package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GetReferencedCodeUseCase with no dependencies; each get() call ends in the
 * throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReferencedCodeUseCase_Factory implements Factory<GetReferencedCodeUseCase> {
    @Override
    public final GetReferencedCodeUseCase get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
