/*
 * Supplies TicketViewModel objects, which need no dependencies, so each get call builds a new one.
 * create returns the single stateless factory held lazily in the nested holder class.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  @Override
  public TicketViewModel get() {
    return newInstance();
  }

  public static TicketViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketViewModel newInstance() {
    return new TicketViewModel();
  }

  /**
   * Initialised on first access to create, building INSTANCE once.
   */
  private static final class InstanceHolder {
    static final TicketViewModel_Factory INSTANCE = new TicketViewModel_Factory();
  }
}
