package com.belvitia.prontipagos.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.codesgood.views.JustifiedTextView;

import api.ApiClient;

import ui.ChangeEmailListener;
import ui.ConfirmInitCallback;
import ui.BaseActivity;
import ui.ConfirmEndCallback;
import ui.DialogUtils;
import ui.DismissDialogListener;

/**
 * Screen for confirming a new account's email address, with an option to change the address.
 */
public class CreateAccountConfirmActivity extends BaseActivity implements View.OnClickListener {

	/* Constante que representa el valor default. */
	public static final int NONE_CODE = 0;

	/* Capa que contiene todos los elementos de la pantalla. */
	public LinearLayout containerLayout;

	/* Boton para confirmar la cuenta. */
	public Button endButton;

	/* Boton para cambiar el email. */
	public Button changeEmailButton;

	/* Texto justificado con las instrucciones. */
	public JustifiedTextView instructionsText;

	/* Referencia al cliente Apis. */
	public ApiClient apiClient;

	/* Objeto con toda información del usuario. */
	public MyInformationTO userInfo;

	/**
	 * Metodo ejecutado al crear la actividad.
	 * @see Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.create_account_confirm_activity);

		ProgressBar progressBar = findViewById(R.id.connectionProgress);
		endButton = findViewById(R.id.btnCreateAccountConfirmEnd);
		changeEmailButton = findViewById(R.id.btnCreateAccountConfirmChangeEmail);
		containerLayout = findViewById(R.id.lnLayoutCreateAccountContainer);
		instructionsText = findViewById(R.id.txtJustTxtViewInstructions);

		// The content starts hidden, and nothing in this class makes it visible.
		containerLayout.setVisibility(View.GONE);

		endButton.setOnClickListener(this);
		changeEmailButton.setOnClickListener(this);

		apiClient = ApiClient.getInstance();
		ConfirmInitCallback confirmAccountCallback = new ConfirmInitCallback(this);
		// The same confirmAccount call is made here and from the end button. Only the callback
		// differs.
		apiClient.service.confirmAccount(apiClient.token(getApplicationContext())).enqueue(confirmAccountCallback);
	}

	/**
	 * Metodo ejecutado al reanudar la actividad.
	 */
	@Override
	public void onResume() {
		super.onResume();
		setToolbarTitle(getString(R.string.txt_title_confirm_email));
		onAuthStateChangedPlaceholder();
	}

	/**
	 * Metodo de implementacion para el listener del evento click de la vista.
	 * @param view vista a la que se le hizo click.
	 */
	@Override
	public void onClick(View view) {
		Dialog popup;
		switch (view.getId()){
			case R.id.btnCreateAccountConfirmEnd:
				// Disabled before the request so repeated taps cannot start another confirmation.
				// This class does not re-enable it.
				endButton.setEnabled(false);
				ConfirmEndCallback confirmAccountEndCallback = new ConfirmEndCallback(this);
				apiClient.service.confirmAccount(apiClient.token(getApplicationContext())).enqueue(confirmAccountEndCallback);
				break;
			case R.id.btnCreateAccountConfirmChangeEmail:
				// A new dialog is built on each tap. The accept button and the dialog are passed
				// to the listener so that showEmailChangeResult can reach them.
				popup = new Dialog(this);
				popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				popup.setContentView(R.layout.dialog_change_email);

				EditText etDialogEmail = (EditText) DialogUtils.findDialogView(popup,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.eTxtDialogEmail);
				Button btnDialogCancel = popup.findViewById(R.id.btnDialogCancel);
				Button btnDialogAccept = popup.findViewById(R.id.btnDialogAccept);

				btnDialogCancel.setOnClickListener(new DismissDialogListener(this, popup));
				btnDialogAccept.setOnClickListener(new ChangeEmailListener(this, etDialogEmail, btnDialogAccept, popup));

				popup.show();
				break;
			default:
				break;
		}
	}

	/**
	 * Reports a change-email result as a toast. 0 means success and the message includes the
	 * email. 84, 17 and 20 map to their own messages, and any other value maps to the generic
	 * error.
	 */
	public static void showEmailChangeResult(CreateAccountConfirmActivity c, int result, String email, Button btnDialogAccept, Dialog popup) {
		String message = "";

		if (result == 0) {
			message = "Se envió un email a " + email + " para la confirmación del cambio de correo.";
		} else {
			switch (result) {
				case 84:
					message = c.getString(R.string.txt_invalid_user);
					break;
				case 17:
					message = c.getString(R.string.txt_email_not_available);
					break;
				case 20:
					message = c.getString(R.string.txt_token_not_found);
					break;
				default:
					message = c.getString(R.string.error_common);
					break;
			}
		}

		Toast.makeText(c.getApplicationContext(), message, Toast.LENGTH_LONG).show();
		// The accept button is re-enabled whatever the result, so the user can try again. dismiss()
		// closes and releases the dialog.
		btnDialogAccept.setEnabled(true);
		popup.dismiss();
	}
}
