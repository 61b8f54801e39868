package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMReportViewModel_Factory implements Factory<CMReportViewModel> {
    @Override
    public CMReportViewModel get() {
        throw null;
    }
}
