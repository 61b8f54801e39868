/*
 * Injects BuyBalanceActivity's fields through its component entry point at most once, guarded by
 * buyBalanceInjected rather than the inherited flag.
 */
package com.belvitia.prontipagos.menus.infrastructure;

public abstract class Hilt_BuyBalanceActivity extends SharedMenuActivity {
  public boolean buyBalanceInjected;

  @Override
  public final void inject() {
    if (!buyBalanceInjected) {
      buyBalanceInjected = true;
      ((BuyBalanceActivity_GeneratedInjector) generatedComponent()).injectBuyBalanceActivity((BuyBalanceActivity) this);
    }
  }
}
