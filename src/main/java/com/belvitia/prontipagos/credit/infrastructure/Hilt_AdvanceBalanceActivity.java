package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

/**
 * Runs AdvanceBalanceActivity's field injection at most once, guarded by injected3, through
 * generatedComponent().
 */
public abstract class Hilt_AdvanceBalanceActivity extends SharedMenuActivity {

	public boolean injected3;

	@Override
	public final void inject() {
		// Setting the flag before injecting prevents a second, nested inject call.
		if (!injected3) {
			injected3 = true;
			((AdvanceBalanceActivity_GeneratedInjector) generatedComponent()).inject((AdvanceBalanceActivity) this);
		}
	}
}
