/*
 * Hilt entry point in FragmentComponent; Hilt_SellTicketFragment casts its component to this type
 * in onAttach and calls the method below to inject the fragment.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellTicketFragment_GeneratedInjector {
  void injectSellTicketFragment(SellTicketFragment sellTicketFragment);
}
