package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.RefreshTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the RefreshTokenUseCase binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideRefreshUseCaseFactory implements Factory<RefreshTokenUseCase> {
    @Override
    public RefreshTokenUseCase get() {
        throw null;
    }
}
