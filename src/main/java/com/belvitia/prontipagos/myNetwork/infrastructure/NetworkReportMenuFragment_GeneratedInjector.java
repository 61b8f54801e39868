/*
 * Declares a Hilt entry point in the fragment component; its one method asks the component to
 * inject the fields of a NetworkReportMenuFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkReportMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworkReportMenuFragment_GeneratedInjector {
  void injectNetworkReportMenuFragment(NetworkReportMenuFragment networkReportMenuFragment);
}
