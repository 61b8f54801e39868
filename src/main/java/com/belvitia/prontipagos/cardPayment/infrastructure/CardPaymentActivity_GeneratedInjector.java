/*
 * Hilt entry point on the activity component with a single method that injects a
 * CardPaymentActivity. Hilt_CardPaymentActivity.inject() casts generatedComponent() to this type
 * to call it.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CardPaymentActivity.class
)
public interface CardPaymentActivity_GeneratedInjector {
  void injectCardPaymentActivity(CardPaymentActivity cardPaymentActivity);
}
