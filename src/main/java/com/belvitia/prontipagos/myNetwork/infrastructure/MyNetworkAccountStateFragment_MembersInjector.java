package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for the account state fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkAccountStateFragment_MembersInjector implements MembersInjector<MyNetworkAccountStateFragment> {
}
