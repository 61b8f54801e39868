package com.belvitia.prontipagos.menus.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger calls to obtain a GetUsernameRepository for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUsernameRepository_Factory implements Factory<GetUsernameRepository> {
  @Override
  public final GetUsernameRepository get() {
    throw null;
  }
}
