package com.belvitia.prontipagos.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.ChangePasswordRequestTO;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import api.ApiClient;

import utils.AppUtils;
import utils.PasswordStrengthWatcher;

import ui.ChangePasswordCallback;
import ui.BaseActivity;

/**
 * Form for changing the user's password. Fields are checked in a fixed order and only the first
 * failing rule is reported, so at most one error shows at a time.
 */
public class ChangePasswordActivity extends BaseActivity {

    /* Constante que representa el codigo default. */
    public static final int NONE_CODE = 0;

    /* Caja de texto donde se captura la contrasena actual. */
    public TextInputLayout currentPassLayout;

    /* Caja de texto donde se captura la nueva contrasena. */
    public TextInputLayout newPassLayout;

    /* Caja de texto donde se captura la confirmacion contrasena. */
    public TextInputLayout confirmPassLayout;

    /* Label que despliega el nivel de seguridad. */
    public TextView strengthView;

    /* Indicador gráfico del nivel de seguridad. */
    public LinearProgressIndicator strengthIndicator;

    /* Boton para limpiar todos los campos. */
    public TextView clearButton;

    /* Boton para enviar el formulario. */
    public TextView sendButton;

    /* Barra de progreso que representa la espera en el servicio web. */
    public ProgressBar progressBar;

    /**
     * Metodo principal para inicializar la actividad.
     * @param savedInstanceState objeto con el estado guardado de la aplicación.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);

        currentPassLayout = findViewById(R.id.txtInputCurrentPass);
        newPassLayout = findViewById(R.id.txtInputNewPass);
        confirmPassLayout = findViewById(R.id.txtInputConfirmPass);
        progressBar = findViewById(R.id.connectionProgress);
        clearButton = findViewById(R.id.btnClear);
        sendButton = findViewById(R.id.btnSend);

        strengthView = findViewById(R.id.txtViewStrength);
        strengthIndicator = findViewById(R.id.lnProgIndicator);

        // The watcher updates the strength label and indicator on each edit of the new password
        // only. The current and confirmation fields do not affect them.
        newPassLayout.getEditText().addTextChangedListener(new PasswordStrengthWatcher(getApplicationContext(), strengthView, strengthIndicator));

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      clearFields();
                  }
                }
        );

        sendButton.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      AppUtils.hideKeyboard(ChangePasswordActivity.this);

                      // Errors from a previous attempt are cleared first, so only the field that
                      // fails this attempt shows a message.
                      currentPassLayout.setError(null);
                      newPassLayout.setError(null);
                      confirmPassLayout.setError(null);

                      // Each branch below sets this to false. Because the checks form an else-if
                      // chain, no later rule is checked once one fails.
                      boolean validate = true;

                      if(AppUtils.isFieldEmpty(currentPassLayout)) {
                          currentPassLayout.setError(getString(R.string.error_mandatory_field));
                          currentPassLayout.requestFocus();
                          validate = false;
                      } else if (AppUtils.isFieldEmpty(newPassLayout)) {
                          newPassLayout.setError(getString(R.string.error_mandatory_field));
                          newPassLayout.requestFocus();
                          validate = false;
                      } else if(AppUtils.isFieldEmpty(confirmPassLayout)) {
                          confirmPassLayout.setError(getString(R.string.error_mandatory_field));
                          confirmPassLayout.requestFocus();
                          validate = false;
                      } else if (!newPassLayout.getEditText().getText().toString().equals(confirmPassLayout.getEditText().getText().toString())) {
                          confirmPassLayout.setError(getString(R.string.error_incorrect_confirm));
                          validate = false;
                      } else if(!Pattern.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[!\"&$.%^*]).{6,20}", newPassLayout.getEditText().getText().toString())) {
                          newPassLayout.setError(getString(R.string.error_not_secure_password));
                          newPassLayout.requestFocus();
                          validate = false;
                      } else if (newPassLayout.getEditText().getText().toString().equals(currentPassLayout.getEditText().getText().toString())) {
                          newPassLayout.setError(getString(R.string.error_equal_new_old_password));
                          newPassLayout.requestFocus();
                          validate = false;
                      }

                      if (validate) {
                          ChangePasswordRequestTO changePasswordTO = new ChangePasswordRequestTO();

                          changePasswordTO.setOsId(1);
                          changePasswordTO.setAppName("com.belvitia.prontipagos");
                          // Both passwords go through AppUtils.encode before being placed in the
                          // request. The confirmation value is never sent.
                          changePasswordTO.setOldPassword(AppUtils.encode(currentPassLayout.getEditText().getText().toString()));
                          changePasswordTO.setNewPassword(AppUtils.encode(newPassLayout.getEditText().getText().toString()));

                          setLoading(true);

                          ApiClient apiClient = ApiClient.getInstance();
                          ChangePasswordCallback changePasswordCallback = new ChangePasswordCallback(ChangePasswordActivity.this);
                          apiClient.service.changePassword(apiClient.token(getApplicationContext()), changePasswordTO).enqueue(changePasswordCallback);
                      }
                  }
                }
        );

        onAuthStateChangedPlaceholder();
        AppUtils.applyFont(this, "fonts/Raleway-Regular.ttf", Typeface.BOLD, clearButton, sendButton);
    }

    /**
     * Metodo ejecutado al regresar a la actividad.
     */
    @Override
    public void onResume() {
        refreshScreenState();
        super.onResume();

        setTitle(R.string.title_change_password);
    }

    /**
     * Metodo invocado al cambiar el estado; esta actividad no realiza ninguna accion.
     * @param status valor del nuevo estado.
     */
    @Override
    public void onAuthStateChanged(int status) {
    }

    /**
     * Metodo para cambiar el estado del boton y la barra de progreso.
     * @param state estado de la barra de progreso: true para activar y false para desactivar.
     */
    public final void setLoading(boolean state) {
        boolean enabled;
        if (state) {
            progressBar.setVisibility(View.VISIBLE);
            enabled = false;
        } else {
            progressBar.setVisibility(View.GONE);
            enabled = true;
        }

        // Send is disabled together with the three inputs, so no field can change and no second
        // request can start while loading. The clear button is left as it is.
        sendButton.setEnabled(enabled);
        currentPassLayout.setEnabled(enabled);
        newPassLayout.setEnabled(enabled);
        confirmPassLayout.setEnabled(enabled);
    }

    /**
     * Metodo para limpiar todos los campos.
     */
    public final void clearFields() {
        // Errors are cleared along with the text, so no message outlives the values it referred
        // to.
        strengthView.setText("");
        currentPassLayout.getEditText().setText("");
        newPassLayout.getEditText().setText("");
        confirmPassLayout.getEditText().setText("");

        currentPassLayout.setError(null);
        newPassLayout.setError(null);
        confirmPassLayout.setError(null);
    }

    /**
     * Metodo para gestionar el evento click de barra de herramientas.
     * @param menuItem item seleccionado dentro de la barra de herramientas.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The home arrow closes the screen. The item is still passed to the superclass and its
            // result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

}
