package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardlessViewModel_Factory implements Factory<CardlessViewModel> {
    @Override
    public CardlessViewModel get() {
        new CardlessViewModel();
        throw null;
    }
}
