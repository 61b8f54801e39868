/*
 * Declares a Hilt entry point in the activity component whose one method asks the component to
 * inject the fields of a MyNetworkActivity.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyNetworkActivity_GeneratedInjector {
  void injectActivity(MyNetworkActivity myNetworkActivity);
}
