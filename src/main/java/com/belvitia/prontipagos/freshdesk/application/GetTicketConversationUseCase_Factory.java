/*
 * Supplies GetTicketConversationUseCase objects, which take no dependencies, so every get call
 * simply constructs a new one. Since the factory holds no state, create hands out one shared
 * factory instance.
 */
package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketConversationUseCase_Factory implements Factory<GetTicketConversationUseCase> {
  @Override
  public GetTicketConversationUseCase get() {
    return newInstance();
  }

  public static GetTicketConversationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTicketConversationUseCase newInstance() {
    return new GetTicketConversationUseCase();
  }

  /**
   * The holder class is initialised only on its first use, so the shared factory is built lazily
   * and exactly once under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    static final GetTicketConversationUseCase_Factory INSTANCE = new GetTicketConversationUseCase_Factory();
  }
}
