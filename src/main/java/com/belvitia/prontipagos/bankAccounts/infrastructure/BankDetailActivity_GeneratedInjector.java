/*
 * Entry point installed in the activity component. Hilt_BankDetailActivity.inject casts the
 * component to this interface and calls injectBankDetailActivity to fill the activity's fields.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
public interface BankDetailActivity_GeneratedInjector {
  void injectBankDetailActivity(BankDetailActivity bankdetailactivity);
}
