package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyInfoCreditFragment_MembersInjector implements MembersInjector<MyInfoCreditFragment>
{
    /**
     * MyInfoCreditFragment has no injected members, so this does nothing.
     */
    @Override
    public void injectMembers(MyInfoCreditFragment instance)
    {
    }
}
