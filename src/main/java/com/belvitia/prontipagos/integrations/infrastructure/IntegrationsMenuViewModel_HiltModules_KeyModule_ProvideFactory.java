/*
 * Supplies a Boolean through the Factory interface, keeping no state and needing no dependencies.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
  }

  @Override
  public final Boolean get() {
    // Every call returns the shared Boolean.TRUE constant, never false and never null.
    return Boolean.TRUE;
  }
}
