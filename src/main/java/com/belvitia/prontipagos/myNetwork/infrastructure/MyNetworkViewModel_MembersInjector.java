package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for MyNetworkViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkViewModel_MembersInjector implements MembersInjector<MyNetworkViewModel> {
}
