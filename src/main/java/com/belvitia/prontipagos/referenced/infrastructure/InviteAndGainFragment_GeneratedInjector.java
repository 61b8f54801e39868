/*
 * Entry point installed in FragmentComponent. Hilt_InviteAndGainFragment casts the fragment's
 * component to this interface and calls injectFragment to fill the fragment's injected fields.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteAndGainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InviteAndGainFragment_GeneratedInjector {
  void injectFragment(InviteAndGainFragment inviteAndGainFragment);
}
