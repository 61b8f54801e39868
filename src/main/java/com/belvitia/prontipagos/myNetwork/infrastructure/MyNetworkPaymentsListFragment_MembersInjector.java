package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for the payments list fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkPaymentsListFragment_MembersInjector implements MembersInjector<MyNetworkPaymentsListFragment> {
}
