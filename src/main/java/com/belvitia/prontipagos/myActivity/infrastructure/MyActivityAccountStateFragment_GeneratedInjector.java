/*
 * Declares a Hilt entry point installed in FragmentComponent; the fragment component implements
 * it, and its one method injects the fields of a MyActivityAccountStateFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyActivityAccountStateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyActivityAccountStateFragment_GeneratedInjector {
  void injectAccountStateFragment(MyActivityAccountStateFragment myActivityAccountStateFragment);
}
