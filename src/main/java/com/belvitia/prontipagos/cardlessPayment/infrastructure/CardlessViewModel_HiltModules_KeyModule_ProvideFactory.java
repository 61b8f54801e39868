/*
 * Supplies the Boolean marker for the CardlessViewModel key set. get always returns Boolean.TRUE,
 * which matches KeyModule.provide.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardlessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
  }
}
