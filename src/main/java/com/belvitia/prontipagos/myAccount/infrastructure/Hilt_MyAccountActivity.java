/*
 * Hooks MyAccountActivity's injection into SharedMenuActivity's inject(), which is final here; a
 * flag that is set first and never cleared turns repeat calls into no-ops.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_MyAccountActivity extends SharedMenuActivity {
  public boolean injected10;

  @Override
  public final void inject() {
    if (!injected10) {
      injected10 = true;
      ((MyAccountActivity_GeneratedInjector) this.generatedComponent()).injectMyAccountActivity((MyAccountActivity) this);
    }
  }
}
