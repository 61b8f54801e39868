/*
 * Entry point installed in the fragment component. Hilt_MyInfoCreditFragment casts its component
 * to this type and calls inject to fill MyInfoCreditFragment's fields.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MyInfoCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyInfoCreditFragment_GeneratedInjector {
    void inject(MyInfoCreditFragment myInfoCreditFragment);
}
