package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElektraReportFragment_MembersInjector implements MembersInjector<ElektraReportFragment>
{
    /**
     * Empty body, so calling this leaves the fragment untouched and sets no fields.
     */
    @Override
    public void injectMembers(final ElektraReportFragment instance)
    {
    }
}
