/*
 * Opens one of four fixed web addresses in whatever app handles ACTION_VIEW, chosen by the action
 * code set when the listener is built for a view in FaqActivity.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FaqLinkClickListener implements android.view.View.OnClickListener {

	public FaqLinkClickListener(FaqActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	public final FaqActivity activity;
	public final int action;

	@Override
	public void onClick(View v) {
		// Codes 0, 1 and 2 each pick a specific address, and any other value, negatives included,
		// falls to the default branch. startActivity throws ActivityNotFoundException if no app
		// can view the link.
		switch (action) {
			case 0:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/support/home")));
				break;
			case 1:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.docs.example/docs/manual_de_usuario_app_android.pdf")));
				break;
			case 2:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.docs.example/docs/manual_de_venta_por_sms.pdf")));
				break;
			default:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.docs.example/docs/lista_productos.pdf")));
				break;
		}
	}

}
