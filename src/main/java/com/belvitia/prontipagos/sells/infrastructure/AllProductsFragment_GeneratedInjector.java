/*
 * Entry point in the fragment component: Hilt_AllProductsFragment casts generatedComponent() to
 * this type and calls injectAllProductsFragment when the fragment first attaches.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllProductsFragment_GeneratedInjector {
  void injectAllProductsFragment(AllProductsFragment allProductsFragment);
}
