/*
 * Entry point installed in FragmentComponent. Hilt_ReferencedMyRegistersFragment casts the
 * fragment component to this interface and calls injectFragment to populate the fragment.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferencedMyRegistersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferencedMyRegistersFragment_GeneratedInjector {
  void injectFragment(ReferencedMyRegistersFragment referencedMyRegistersFragment);
}
