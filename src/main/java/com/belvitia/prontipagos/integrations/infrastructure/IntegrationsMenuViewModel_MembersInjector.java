package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with nothing to set. injectMembers ignores its argument, so even null passes
 * without error.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationsMenuViewModel_MembersInjector implements MembersInjector<IntegrationsMenuViewModel> {
  public IntegrationsMenuViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(IntegrationsMenuViewModel integrationsMenuViewModel) {
  }
}
