/*
 * Supplies ReplyTicketUseCase objects, which need no dependencies, so get constructs a new one
 * each time. create always returns the single stateless factory kept in the holder.
 */
package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplyTicketUseCase_Factory implements Factory<ReplyTicketUseCase> {
  @Override
  public ReplyTicketUseCase get() {
    return newInstance();
  }

  public static ReplyTicketUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyTicketUseCase newInstance() {
    return new ReplyTicketUseCase();
  }

  /**
   * Loaded on the first create call, which builds INSTANCE once.
   */
  private static final class InstanceHolder {
    static final ReplyTicketUseCase_Factory INSTANCE = new ReplyTicketUseCase_Factory();
  }
}
