package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GetGeneralInfoUseCase with no dependencies; each get() ends in the throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeneralInfoUseCase_Factory implements Factory<GetGeneralInfoUseCase> {
    @Override
    public final GetGeneralInfoUseCase get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
