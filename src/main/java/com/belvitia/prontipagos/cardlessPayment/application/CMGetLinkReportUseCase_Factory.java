package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMGetLinkReportUseCase_Factory implements Factory<CMGetLinkReportUseCase> {
    @Override
    public CMGetLinkReportUseCase get() {
        throw null;
    }
}
