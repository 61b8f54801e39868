/*
 * Hilt entry point on the fragment component whose single method injects an AddCardFragment.
 * Hilt_AddCardFragment casts its component to this type in onAttach to run that injection.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddCardFragment.class
)
public interface AddCardFragment_GeneratedInjector {
  void injectAddCardFragment(AddCardFragment addCardFragment);
}
