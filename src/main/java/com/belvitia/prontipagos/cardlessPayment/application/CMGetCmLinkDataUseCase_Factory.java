package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMGetCmLinkDataUseCase_Factory implements Factory<CMGetCmLinkDataUseCase> {
    @Override
    public CMGetCmLinkDataUseCase get() {
        throw null;
    }
}
