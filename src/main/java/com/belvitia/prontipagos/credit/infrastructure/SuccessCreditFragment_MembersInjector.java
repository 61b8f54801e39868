package com.belvitia.prontipagos.credit.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuccessCreditFragment_MembersInjector implements MembersInjector<SuccessCreditFragment>
{
    /**
     * SuccessCreditFragment has no injected members, so this is a no-op.
     */
    @Override
    public void injectMembers(SuccessCreditFragment instance)
    {
    }
}
