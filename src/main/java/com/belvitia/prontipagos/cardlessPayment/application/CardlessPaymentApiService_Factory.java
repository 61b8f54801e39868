/*
 * Builds CardlessPaymentApiService objects from a provider of CardlessPaymentApiClient. The four
 * use case factories here take this service as their one dependency. get fetches a client and
 * passes it to newInstance.
 */
package com.belvitia.prontipagos.cardlessPayment.application;

import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardlessPaymentApiService_Factory implements Factory<CardlessPaymentApiService> {
  /**
   * Asked once per get call. Whether services share a client depends on how this provider is
   * scoped.
   */
  private final Provider<CardlessPaymentApiClient> cardlessPaymentApiClientProvider;

  public CardlessPaymentApiService_Factory(Provider<CardlessPaymentApiClient> cardlessPaymentApiClientProvider) {
    this.cardlessPaymentApiClientProvider = cardlessPaymentApiClientProvider;
  }

  @Override
  public CardlessPaymentApiService get() {
    return newInstance(cardlessPaymentApiClientProvider.get());
  }

  public static CardlessPaymentApiService_Factory create(Provider<CardlessPaymentApiClient> cardlessPaymentApiClientProvider) {
    return new CardlessPaymentApiService_Factory(cardlessPaymentApiClientProvider);
  }

  /**
   * Lets callers that already hold a client construct the service without going through a
   * provider.
   */
  public static CardlessPaymentApiService newInstance(CardlessPaymentApiClient cardlessPaymentApiClient) {
    return new CardlessPaymentApiService(cardlessPaymentApiClient);
  }
}
