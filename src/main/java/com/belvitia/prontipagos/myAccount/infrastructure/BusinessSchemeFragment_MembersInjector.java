package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BusinessSchemeFragment_MembersInjector implements MembersInjector<BusinessSchemeFragment> {
  @Override
  public void injectMembers(BusinessSchemeFragment instance) {}
}
