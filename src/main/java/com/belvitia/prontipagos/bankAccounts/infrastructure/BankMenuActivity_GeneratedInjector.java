/*
 * Entry point installed in the activity component. Hilt_BankMenuActivity.inject casts the
 * component to this interface and calls injectBankMenuActivity to fill the activity's fields.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
public interface BankMenuActivity_GeneratedInjector {
  void injectBankMenuActivity(BankMenuActivity bankmenuactivity);
}
