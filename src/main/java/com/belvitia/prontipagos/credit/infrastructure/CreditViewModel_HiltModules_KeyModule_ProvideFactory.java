package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // This returns TRUE on every call, because the entry only marks CreditViewModel as present and
    // carries no other value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
