/*
 * Shows the signed-in account's node name, username and MSISDN, and opens a dialog or a screen to
 * change each of them. Every onResume sends a login-info request. A success response with code 0
 * passes its payload to updateLoginInfo, and then the views are filled from getNodeName,
 * getUsername and getMsisdn. A failed call still fills the views from those getters. The node name
 * dialog reports back through onNodeNameUpdated, which sends the same request again.
 */
package com.belvitia.prontipagos.view;

import androidx.core.content.ContextCompat;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import ui.BaseActivity;

import api.ApiClient;

import dialogs.UpdateNodeNameDialog;

public class LoginInformationActivity extends BaseActivity
        implements View.OnClickListener, UpdateNodeNameDialog.Listener {

    //region CONTROLS
    public TextView nodeNameView;
    public TextView usernameView;
    public TextView msisdnView;
    public Button updateNodeNameButton;
    public Button updateUsernameButton;
    public Button updateMsisdnButton;
    public Button updatePasswordButton;
    //endregion

    //region OVERRIDES

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_information);

        nodeNameView = findViewById(R.id.txtViewNodeName);
        usernameView = findViewById(R.id.txtViewUsername);
        msisdnView = findViewById(R.id.txtViewMsisdn);

        updateNodeNameButton = findViewById(R.id.btnUpdateNodeName);
        updateUsernameButton = findViewById(R.id.btnUpdateUsername);
        updateMsisdnButton = findViewById(R.id.btnUpdateMsisdn);
        updatePasswordButton = findViewById(R.id.btnUpdatePassword);

        updateNodeNameButton.setOnClickListener(this);
        updateUsernameButton.setOnClickListener(this);
        updateMsisdnButton.setOnClickListener(this);
        updatePasswordButton.setOnClickListener(this);

        // Without a session token the screen shows a generic error and closes. When finish is
        // called inside onCreate, Android goes straight to onDestroy without calling onResume, so
        // no login-info request is sent.
        if (getSessionToken() == null) {
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title, the session calls and the reload all run on every resume, so coming back from
        // the update screens shows fresh values.
        setToolbarTitle(getString(R.string.login));
        refreshSession();
        checkSession();
        loadLoginInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar home arrow closes this screen, and the event is still passed on to
            // super.
            case android.R.id.home: {
                finish();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnUpdateNodeName: {
                // The dialog gets an empty argument bundle. This activity implements the dialog's
                // Listener, and its onNodeNameUpdated reloads the info.
                UpdateNodeNameDialog updateNodeNameDialog = new UpdateNodeNameDialog();
                Bundle args = new Bundle();
                updateNodeNameDialog.setArguments(args);
                updateNodeNameDialog.show(getSupportFragmentManager(), "dialog");
                break;
            }
            case R.id.btnUpdateUsername: {
                startActivity(new Intent(this, UpdateUsernameActivity.class));
                break;
            }
            case R.id.btnUpdateMsisdn: {
                startActivity(new Intent(this, UpdateMsisdnActivity.class));
                break;
            }
            case R.id.btnUpdatePassword: {
                startActivity(new Intent(getBaseContext(), ChangePasswordActivity.class));
                break;
            }
        }
    }
    //endregion

    //region METHODS

    /**
     * Loads the login info
     */
    public final void loadLoginInfo() {

        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers the
        // callbacks on the main thread, which is why the views can be set directly inside them.
        ApiClient api = ApiClient.getInstance();
        api.service.fetchLoginInfo(api.basicAuth(this)).enqueue(
                new Callback<ResponseItem<LoginResponseTO>>() {

                    @Override
                    public void onResponse(Call<ResponseItem<LoginResponseTO>> call,
                                  Response<ResponseItem<LoginResponseTO>> response) {
                        // The call only counts as a success when the HTTP response succeeded and
                        // its body carries code 0. A null body or any other code leaves the views
                        // as they were, with no message.
                        if (response.isSuccessful() && response.body() != null &&
                                response.body().getCode() == 0) {

                            updateLoginInfo(response.body().getPayload());

                            nodeNameView.setText(getNodeName());
                            usernameView.setText(getUsername());
                            String msisdn = getMsisdn();

                            // A null, empty or literal "null" MSISDN counts as unassigned. For
                            // example, a stored "null" string shows the not-assigned text in the
                            // danger color.
                            if (msisdn == null || msisdn.isEmpty() || msisdn.equals("null")) {
                                msisdnView.setText(getString(R.string.not_assigned));
                                msisdnView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDanger));
                            } else {
                                msisdnView.setText(msisdn);
                                // Copying the username's color resets a danger color left from an
                                // earlier load where no MSISDN was assigned.
                                msisdnView.setTextColor(usernameView.getCurrentTextColor());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                        // Unlike the success path, the MSISDN is written as returned, without the
                        // not-assigned text or the color reset.
                        nodeNameView.setText(getNodeName());
                        usernameView.setText(getUsername());
                        msisdnView.setText(getMsisdn());
                        // es failure, muestra los datos públicos.
                    }
                });
    }
    //endregion

    @Override
    public void onNodeNameUpdated() {
        // Runs after the dialog changes the node name, so the new name is fetched instead of
        // showing the values already on screen.
        loadLoginInfo();
    }
}
