package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Its empty body means injecting this fragment adds no field state beyond its construction.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountMyInfoFragment_MembersInjector implements MembersInjector<MyAccountMyInfoFragment> {
  // No members to inject.
  @Override
  public void injectMembers(MyAccountMyInfoFragment instance) {
  }
}
