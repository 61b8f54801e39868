/*
 * Declares the hook that Hilt's fragment component implements, so Hilt_ListTicketsFragment can
 * cast its component and inject a ListTicketsFragment.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListTicketsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListTicketsFragment_GeneratedInjector {
  void inject(ListTicketsFragment listTicketsFragment);
}
