package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMGenerateLinkUseCase_Factory implements Factory<CMGenerateLinkUseCase> {
    @Override
    public CMGenerateLinkUseCase get() {
        throw null;
    }
}
