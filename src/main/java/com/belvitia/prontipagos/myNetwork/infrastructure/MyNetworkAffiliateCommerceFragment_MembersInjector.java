package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for the affiliate commerce fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkAffiliateCommerceFragment_MembersInjector implements MembersInjector<MyNetworkAffiliateCommerceFragment> {
}
