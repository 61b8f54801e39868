package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger still routes PrivacyConfigurationMenuFragment through this injector; its empty body
 * changes no field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyConfigurationMenuFragment_MembersInjector implements MembersInjector<PrivacyConfigurationMenuFragment> {
  // No members to inject.
  @Override
  public void injectMembers(PrivacyConfigurationMenuFragment instance) {
  }
}
