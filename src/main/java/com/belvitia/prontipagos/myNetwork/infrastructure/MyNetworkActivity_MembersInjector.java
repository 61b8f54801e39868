package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares the members-injector type for MyNetworkActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkActivity_MembersInjector implements MembersInjector<MyNetworkActivity> {
}
