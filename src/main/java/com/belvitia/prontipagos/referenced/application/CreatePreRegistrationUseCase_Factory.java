package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for CreatePreRegistrationUseCase with no dependencies; each get() call ends in
 * the throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePreRegistrationUseCase_Factory implements Factory<CreatePreRegistrationUseCase> {
    @Override
    public final CreatePreRegistrationUseCase get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
