/*
 * Routes a tap on a help-desk menu entry to a destination chosen by the fixed action code: an
 * imported web-chat activity, FaqActivity, an email chooser, a phone call, a messaging app,
 * TutorialsActivity, FreshDeskActivity, or ReprintTicketsActivity as the default. It reads
 * permissionLauncher and getBinding from the host HelpDeskMenuActivity, so those members must stay
 * reachable from this package.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity;
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.hubspot.mobilesdk.HubspotWebActivity;

import java.net.URLEncoder;

public final class HelpDeskOptionClickListener implements android.view.View.OnClickListener {

	public HelpDeskOptionClickListener(HelpDeskMenuActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	public final HelpDeskMenuActivity activity;
	public final int action;

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				activity.startActivity(new Intent(activity, HubspotWebActivity.class));
				break;
			case 1:
				activity.startActivity(new Intent(activity, FaqActivity.class));
				break;
			case 2:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// EXTRA_EMAIL takes an array of recipient addresses, so a single address is still
				// wrapped in a String array.
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "soporte@support.example" });
				activity.startActivity(Intent.createChooser(intent, "Enviar Correo..."));
				break;
			case 3:
				// The call is placed only when CALL_PHONE is already granted. Otherwise this tap
				// only asks the activity's launcher to request the permission and places no call
				// itself; anything that follows the user's answer is up to that launcher's
				// callback.
				if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					Intent phoneIntent = new Intent(Intent.ACTION_CALL);
					phoneIntent.setData(Uri.parse("tel:5550100000"));
					activity.startActivity(phoneIntent);
				} else {
					activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE);
				}
				break;
			case 4:
				try {
					// getPackageInfo throws NameNotFoundException when the messaging app is not
					// installed, which jumps to the catch and shows a message instead of sending
					// an intent.
					activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
					Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
					var url = "https://api.whatsapp.com/send?phone=" + "+5215550100000" +"&text="
							+ URLEncoder.encode("Hola", "UTF-8");
					whatsappIntent.setData(Uri.parse(url));
					// Pinning the package makes the intent go only to that app rather than to a
					// browser chooser.
					whatsappIntent.setPackage("com.whatsapp");
					activity.startActivity(whatsappIntent);
				} catch (Exception e) {
					Snackbar.make(activity.getBinding().rootView, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show();
				}
				break;
			case 5:
				activity.startActivity(new Intent(activity, TutorialsActivity.class));
				break;
			case 6:
				activity.startActivity(new Intent(activity, FreshDeskActivity.class));
				break;
			// Any code outside 0 to 6 opens ReprintTicketsActivity.
			default:
				activity.startActivity(new Intent(activity, ReprintTicketsActivity.class));
				break;
		}
	}
}
