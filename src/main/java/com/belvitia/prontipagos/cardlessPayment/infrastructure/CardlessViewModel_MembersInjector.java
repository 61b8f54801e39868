package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardlessViewModel_MembersInjector implements MembersInjector<CardlessViewModel> {
  @Override
  public void injectMembers(CardlessViewModel instance) {
    new CardlessViewModel();
    throw null;
  }
}
