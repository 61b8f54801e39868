package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardlessPaymentApiService_Factory implements Factory<CardlessPaymentApiService> {
    @Override
    public CardlessPaymentApiService get() {
        throw null;
    }
}
