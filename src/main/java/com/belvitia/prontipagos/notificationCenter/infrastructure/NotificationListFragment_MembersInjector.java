/*
 * Fills NotificationListFragment's two use-case fields. The constructor and create only store the
 * providers. injectMembers asks each provider for an instance at injection time, the list use case
 * first and then the read use case, and writes it straight into the fragment's field. The static
 * per-field methods let one field be set alone. Whether two fragments receive the same instance
 * depends on each provider's scope.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure;

import com.belvitia.prontipagos.notificationCenter.application.ListNotificationUseCase;
import com.belvitia.prontipagos.notificationCenter.application.ReadNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ListNotificationUseCase> listNotificationUseCaseProvider;

  private final Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider;

  public NotificationListFragment_MembersInjector(Provider<ListNotificationUseCase> listNotificationUseCaseProvider, Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider) {
    this.listNotificationUseCaseProvider = listNotificationUseCaseProvider;
    this.readNotificationsUseCaseProvider = readNotificationsUseCaseProvider;
  }

  public static MembersInjector<NotificationListFragment> create(Provider<ListNotificationUseCase> listNotificationUseCaseProvider, Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider) {
    return new NotificationListFragment_MembersInjector(listNotificationUseCaseProvider, readNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // The providers are asked again for every fragment injected, not once when the injector is
    // built.
    injectListNotificationUseCase(instance, listNotificationUseCaseProvider.get());
    injectReadNotificationsUseCase(instance, readNotificationsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationListFragment.listNotificationUseCase")
  public static void injectListNotificationUseCase(NotificationListFragment instance, ListNotificationUseCase listNotificationUseCase) {
    // The assignment goes directly to the field, so that field must be reachable from this
    // package.
    instance.listNotificationUseCase = listNotificationUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationListFragment.readNotificationsUseCase")
  public static void injectReadNotificationsUseCase(NotificationListFragment instance, ReadNotificationsUseCase readNotificationsUseCase) {
    instance.readNotificationsUseCase = readNotificationsUseCase;
  }
}
