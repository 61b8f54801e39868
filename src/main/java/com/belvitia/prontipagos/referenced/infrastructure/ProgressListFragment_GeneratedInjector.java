/*
 * Entry point installed in FragmentComponent. Hilt_ProgressListFragment casts the fragment
 * component to this type and calls injectProgressListFragment to set the fragment's fields.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgressListFragment_GeneratedInjector {
  void injectProgressListFragment(ProgressListFragment progressListFragment);
}
