package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting MyDevicesFragment through this injector leaves every field as it was.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDevicesFragment_MembersInjector implements MembersInjector<MyDevicesFragment> {
  // No members to inject.
  @Override
  public void injectMembers(MyDevicesFragment instance) {
  }
}
