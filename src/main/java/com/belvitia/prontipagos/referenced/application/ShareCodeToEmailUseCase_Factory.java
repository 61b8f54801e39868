package com.belvitia.prontipagos.referenced.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for ShareCodeToEmailUseCase with no dependencies; each get() call ends in the
 * throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareCodeToEmailUseCase_Factory implements Factory<ShareCodeToEmailUseCase> {
    @Override
    public final ShareCodeToEmailUseCase get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
