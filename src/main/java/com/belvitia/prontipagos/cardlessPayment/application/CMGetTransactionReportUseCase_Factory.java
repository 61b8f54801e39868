package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMGetTransactionReportUseCase_Factory implements Factory<CMGetTransactionReportUseCase> {
    @Override
    public CMGetTransactionReportUseCase get() {
        throw null;
    }
}
