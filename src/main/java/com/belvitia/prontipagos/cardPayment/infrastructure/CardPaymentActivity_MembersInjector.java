/*
 * Members injector for CardPaymentActivity whose injectMembers sets nothing, so injecting that
 * activity through it changes no fields.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardPaymentActivity_MembersInjector implements MembersInjector<CardPaymentActivity> {
  @Override
  public void injectMembers(CardPaymentActivity instance) {
  }
}
