/*
 * On each click, passes the stored SellReportTO to the Kotlin callback; since Function1 is used
 * raw, the callback's return value is dropped and its parameter type is unchecked here.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.helpDesk.domain.SellReportTO;

import kotlin.jvm.functions.Function1;

public final class SellReportClickListener implements android.view.View.OnClickListener {

	public SellReportClickListener(Function1 callback, SellReportTO report, int action) {
		this.callback = callback;
		this.report = report;
		this.action = action;
	}

	public final Function1 callback;
	public final SellReportTO report;

	public final int action;

	@Override
	public void onClick(View v) {
		// The same report object is handed over on every click.
		callback.invoke(report);
	}

}
