/*
 * Entry point on the fragment component through which Hilt_CMLoginFragment fills a
 * CMLoginFragment. Its onAttach methods cast the component to this interface and call
 * injectCMLoginFragment once.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting a {@link androidx.fragment.app.Fragment}.
 */
@OriginatingElement(
    topLevelClass = CMLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CMLoginFragment_GeneratedInjector {
  void injectCMLoginFragment(CMLoginFragment cMLoginFragment);
}
