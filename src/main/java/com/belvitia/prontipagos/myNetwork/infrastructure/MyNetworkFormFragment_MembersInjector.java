package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for the form fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkFormFragment_MembersInjector implements MembersInjector<MyNetworkFormFragment> {
  @Override
  public void injectMembers(MyNetworkFormFragment instance) {
  }
}
