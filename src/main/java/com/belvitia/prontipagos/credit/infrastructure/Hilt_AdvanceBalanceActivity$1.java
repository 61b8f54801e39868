/*
 * Listener holding an AdvanceBalanceActivity that calls its inject() once a context becomes
 * available. Repeated callbacks do nothing extra, because inject() checks its own flag.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AdvanceBalanceActivity$1 implements OnContextAvailableListener {

	public final AdvanceBalanceActivity activity;

	public Hilt_AdvanceBalanceActivity$1(AdvanceBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		// Injection is deferred to this callback, so it happens only once the context exists.
		activity.inject();
	}
}
