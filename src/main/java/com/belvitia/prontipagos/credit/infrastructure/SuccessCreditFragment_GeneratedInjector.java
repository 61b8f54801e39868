/*
 * Entry point installed in the fragment component. Hilt_SuccessCreditFragment casts its component
 * to this type and calls inject to fill SuccessCreditFragment's fields.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SuccessCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessCreditFragment_GeneratedInjector {
    void inject(SuccessCreditFragment successCreditFragment);
}
