package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.view.DrawableItem;
import com.belvitia.prontipagos.util.AppConstants;

import java.util.ArrayList;

import adapters.DrawableMenuAdapter;

import ui.BaseActivity;

/**
 * Grid menu of security options. Each item carries an external id from 1 to 5, and onItemClick
 * routes by that id, so the ids here and there must stay in step.
 */
public class DataSecurityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/** Cuadricula para mostrar el menu con opciones **/
	public GridView menuGrid;

	/**
	 * Metodo ejecutado al crear la actividad.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_data_security);

		menuGrid = findViewById(R.id.gridViewMenu);

		ArrayList<DrawableItem> menuItems = new ArrayList<>();
		menuItems.add(new DrawableItem(1, getDrawable(R.drawable.menu_inicio_sesion)));
		// Items 2, 4 and 5 are conditional, so grid positions shift. That is why routing uses the
		// external id, never the position.
		if (getUserStatus().equals(AppConstants.UserStatus.CONFIRMED_MAIL.value)
				|| getUserStatus().equals(AppConstants.UserStatus.CONFIRMED_CODE_EMAIL_AND_SMS.value)) {
			menuItems.add(new DrawableItem(2, getDrawable(R.drawable.menu_personal_information)));
		}

		menuItems.add(new DrawableItem(3, getDrawable(R.drawable.menu_change_password)));

		// The two-factor entry appears only while the setting equals AppConstants.UNSET_LONG.
		if (getTwoFactorSetting().equals(AppConstants.UNSET_LONG)) {
			menuItems.add(new DrawableItem(4, getDrawable(R.drawable.menu_2fa)));
		}

		if (isUserDeviceEnabled()) {
			menuItems.add(new DrawableItem(5, getDrawable(R.drawable.menu_user_device)));
		}

		DrawableMenuAdapter adapter = new DrawableMenuAdapter(getApplicationContext(), menuItems);
		menuGrid.setAdapter(adapter);
		menuGrid.setOnItemClickListener(this);
	}

	public void onResume() {
		super.onResume();

		setToolbarTitle(getString(R.string.data_security));
		onAuthStateChangedPlaceholder();
		refreshScreenState();
	}

	/**
	 * Metodo perteneciente al evento click al seleccionar algun elemento del menu.
	 * @param parent elemento raíz del item seleccionado.
	 * @param view elemento de la vista perteneciente a un adapter.
	 * @param position posicion dentro del elemento seleccionado.
	 * @param id identificador del elemento seleccionado.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		// A null item is ignored, as is any id outside 1 to 5.
		DrawableItem item = (DrawableItem) menuGrid.getItemAtPosition(position);
		if (item != null) {
			switch (item.getExternalId()) {
				case 4:
					intent = new Intent(getApplicationContext(), ProfileSecurity2FAActivity.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(getApplicationContext(), ProfileUserActivity.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
					startActivity(intent);
					break;
				case 1:
					// Only this entry starts from the activity rather than the application
					// context. It is also the only one that passes an extra: 2 under
					// REDIRECT_ACTIVITY_KEY.
					intent = new Intent(this,  ProtectedLoginActivity.class);
					intent.putExtra("REDIRECT_ACTIVITY_KEY", 2);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(getApplicationContext(), UserDeviceActivity.class);
					startActivity(intent);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Metodo para gestionar el evento click de barra de herramientas.
	 * @param menuItem item seleccionado dentro de la barra de herramientas.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				finish();
				break;
			default:
				break;
		}

		return super.onOptionsItemSelected(menuItem);
	}

}
