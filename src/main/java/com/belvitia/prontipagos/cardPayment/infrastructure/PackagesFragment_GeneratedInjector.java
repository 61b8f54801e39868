/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * PackagesFragment. Hilt_PackagesFragment.onAttach calls it after casting generatedComponent() to
 * this type.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackagesFragment_GeneratedInjector {
  void injectPackagesFragment(PackagesFragment packagesFragment);
}
