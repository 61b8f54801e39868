/*
 * Shows the screen where a signed-in user turns on two-factor verification. It fetches the user's
 * data and fills in the username and phone number, and it offers buttons to change either one, to
 * activate the feature, and to contact support. If no stored token exists, onCreate closes the
 * session and loads nothing. loadSecurityInfo runs from both onCreate and onResume, so the data is
 * fetched again each time the screen comes back to the front. Activation results go to an
 * ActivateCallback, and a permission or activity result for the support call goes through
 * callSupport.
 */
package com.belvitia.prontipagos.view;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import retrofit2.Callback;
import retrofit2.Call;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.TokenRequestTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Response;

import utils.ErrorLogger;

import api.ApiClient;

import ui.ActivateCallback;
import ui.BaseActivity;

/**
 * The activity is its own click listener, so a single onClick switch handles all six views
 * registered in onCreate.
 */
public class ProfileSecurity2FAEnable extends BaseActivity implements View.OnClickListener {
	/**
	 * Session token read once in onCreate. The activate request sends it in its body, and a null
	 * value ends the session before any data is loaded.
	 */
	public String token;
	public LinearLayout whatsAppLayout, emailLayout, phoneLayout;
	public Button updateUsernameButton, updateMsisdnButton, activateButton;
	public TextView usernameText, msisdnText, helpContactText, mandatoryLabel;
	/**
	 * setLoading creates this lazily and sets it back to null on dismiss, so null means no dialog
	 * is held.
	 */
	public ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_security_2fa_enable);

		mandatoryLabel = findViewById(R.id.txtViewMandatoryLabel);
		usernameText = findViewById(R.id.txtViewUsername);
		msisdnText = findViewById(R.id.txtViewMsisdn);
		updateUsernameButton = findViewById(R.id.btnUpdateUsername);
		updateMsisdnButton = findViewById(R.id.btnUpdateMsisdn);
		activateButton = findViewById(R.id.btnActivate);
		helpContactText = findViewById(R.id.txtViewHelpContact);
		whatsAppLayout = findViewById(R.id.lnLayoutWhatsApp);
		emailLayout = findViewById(R.id.lnLayoutEmail);
		phoneLayout = findViewById(R.id.lnLayoutPhone);

		updateUsernameButton.setOnClickListener(this);
		updateMsisdnButton.setOnClickListener(this);
		activateButton.setOnClickListener(this);
		whatsAppLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);

		token = getToken();

		// closeSession comes from the base activity. It runs instead of loadSecurityInfo, so no
		// data request is made without a token.
		if (token == null) {
			closeSession(null);
		} else {
			loadSecurityInfo();
		}
	}

	public final void loadSecurityInfo() {
		// When two-factor is mandatory, the notice and the three support contact rows are shown.
		// Otherwise they are hidden, so the support rows can only be tapped in the mandatory case.
		if (isTwoFactorMandatory()) {
			mandatoryLabel.setVisibility(View.VISIBLE);
			helpContactText.setVisibility(View.VISIBLE);
			whatsAppLayout.setVisibility(View.VISIBLE);
			emailLayout.setVisibility(View.VISIBLE);
			phoneLayout.setVisibility(View.VISIBLE);
		} else {
			mandatoryLabel.setVisibility(View.GONE);
			helpContactText.setVisibility(View.GONE);
			whatsAppLayout.setVisibility(View.GONE);
			emailLayout.setVisibility(View.GONE);
			phoneLayout.setVisibility(View.GONE);
		}
		ApiClient apiClient = ApiClient.getInstance();
		apiClient.service.getUserData(apiClient.buildAuth(this)).enqueue(new Callback<ResponseItem<LoginResponseTO>>() {
			@Override
			public void onResponse(Call<ResponseItem<LoginResponseTO>> call, Response<ResponseItem<LoginResponseTO>> response) {
				if (response.isSuccessful() && response.body() != null) {
					// Only result code 0 updates the screen. Other codes and unsuccessful
					// responses leave the texts as they were.
					if (response.body().getCode() == 0) {
						// The payload is saved before the reads below, which take the username and
						// phone number through the base activity's getters rather than from the
						// payload.
						saveLoginData(response.body().getPayload());

						usernameText.setText(getUsername());

						String msisdn = getMsisdn();
						// A phone number counts as unassigned when it is null, empty, or the
						// literal text null, such as a value stored through String.valueOf of a
						// null. It is then shown as the not-assigned text in the danger color.
						if (msisdn == null || msisdn.isEmpty() || msisdn.equals("null")) {

							msisdnText.setText(getString(R.string.not_assigned));
							msisdnText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDanger));
						} else {

							msisdnText.setText(msisdn);
							// Copies the username's color, which undoes a danger color left over
							// from an earlier load.
							msisdnText.setTextColor(usernameText.getCurrentTextColor());
						}
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {

				// On a network failure, the stored values are shown without the unassigned check.
				usernameText.setText(getUsername());
				msisdnText.setText(getMsisdn());
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnUpdateUsername:
				Intent intentUpdateUsername = new Intent(this, UpdateUsernameActivity.class);
				startActivity(intentUpdateUsername);
				break;
			case R.id.btnUpdateMsisdn:
				Intent intentUpdateMsisdn = new Intent(this, UpdateMsisdnActivity.class);
				startActivity(intentUpdateMsisdn);
				break;
			case R.id.btnActivate:
				// Shows the dialog and disables the three buttons. This file never calls
				// setLoading(false), so the result is handled by ActivateCallback, which receives
				// this activity.
				setLoading(true, getString(R.string.txt_loading_with_dots));
				ApiClient apiClient = ApiClient.getInstance();

				TokenRequestTO request = new TokenRequestTO();
				request.setToken(token);

				apiClient.service.activate2FA(apiClient.buildAuth(this), request).enqueue(new ActivateCallback(this));
				break;
			case R.id.lnLayoutWhatsApp:
				Log.d("PS2FAEnable", "handlerClickWhatsapp");
				try {
					// getPackageInfo throws NameNotFoundException when the WhatsApp package is
					// absent. That sends control to the not-installed toast before any intent is
					// built.
					getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
					Intent intentWp = new Intent(Intent.ACTION_VIEW);
					String phone = "+5215500000000";

					// URLEncoder.encode with a named charset declares
					// UnsupportedEncodingException, and the general catch below turns it into the
					// common error toast.
					intentWp.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text="
						+ URLEncoder.encode("Hola", "UTF-8")));
					// Setting the package sends the link straight to the app instead of offering a
					// browser.
					intentWp.setPackage("com.whatsapp");
					startActivity(intentWp);
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(this, "WhatsApp no est\u00e1 instalado",
						Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.lnLayoutEmail:
				Log.d("PS2FAEnable", "handlerClickEmail");
				try {
					// ACTION_SEND with a chooser lets the user pick any app that handles plain
					// text, with the support address filled in as the recipient.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.setType("text/plain");
					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@correo.example"});
					startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."));
				} catch (Exception exception) {
					Log.e("PS2FAEnable", exception.getMessage());
					Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.lnLayoutPhone:
				Log.d("PS2FAEnable", "handlerClickPhone");
				try {
					// ACTION_CALL dials without confirmation and needs CALL_PHONE at runtime. The
					// call is placed here only if the permission is already granted; otherwise the
					// permission is requested and the call waits for the result.
					int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
					if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
						Intent intent = new Intent(Intent.ACTION_CALL);
						intent.setData(Uri.parse("tel:5500000000"));
						startActivity(intent);
					} else {
						ArrayList<String> list = new ArrayList<>();
						list.add(Manifest.permission.CALL_PHONE);
						// Request code 200 must match the check in onRequestPermissionsResult, which
						// places the call.
						ActivityCompat.requestPermissions(ProfileSecurity2FAEnable.this, list.toArray(new String[list.size()]), 200);
					}
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setScreenTitle(getString(R.string.security_2fa));
		setupToolbar();
		// Back navigation is offered unless two-factor is mandatory and not yet enabled. In the
		// mandatory case this keeps the user on this screen until activation.
		if (isTwoFactorMandatory()) {
			if (isTwoFactorEnabled())
				enableBackNavigation();
		} else {
			enableBackNavigation();
		}
		// Reloads on every resume, so changes made on the update screens appear when the user
		// returns.
		loadSecurityInfo();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Uses the same rule as onResume: home finishes the screen only when two-factor is
		// optional or already on. The superclass is called either way.
		if (!isTwoFactorMandatory() || isTwoFactorEnabled()) {
			if (item.getItemId() == android.R.id.home) {
				finish();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grant array, as when the request is interrupted, is treated as denied.
		callSupport(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("PS2FAEnable", "\nActivityResult: \n\tRequestCode: " + requestCode + ", \n\tResultCode: " + resultCode + "\n");
		// Goes through the same check, so a call is placed only for request code 200 with
		// RESULT_OK.
		callSupport(requestCode, RESULT_OK == resultCode);
	}

	/** Places the support call for request code 200 once it is allowed; otherwise says why not. */
	private void callSupport(int requestCode, boolean granted) {
		try {
			// Any other request code is ignored. Exceptions from startActivity, such as a
			// SecurityException, are logged instead of propagating.
			if (requestCode == 200) {
				if (!granted) {
					Toast.makeText(this, "No se otorgaron los permisos para hacer una llamada .", Toast.LENGTH_LONG).show();
				} else {
					Intent intent = new Intent(Intent.ACTION_CALL);
					intent.setData(Uri.parse("tel:5500000000"));
					startActivity(intent);
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e, new StringBuilder("Error caused by "), "PS2FAEnable");
		}
	}

	/**
	 * Reuses an existing dialog and only changes its message. The three buttons are toggled in
	 * every case, which blocks repeated activate taps while loading.
	 */
	public final void setLoading(boolean isLoading, String message) {
		if (isLoading) {
			if (progressDialog != null) {
				progressDialog.setMessage(message);
				progressDialog.show();
			} else {
				progressDialog = ProgressDialog.show(this, "", message, true);
			}
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}

		updateUsernameButton.setEnabled(!isLoading);
		updateMsisdnButton.setEnabled(!isLoading);
		activateButton.setEnabled(!isLoading);
	}
}
