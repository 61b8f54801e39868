/*
 * Lists the user's devices in a RecyclerView, fetched from the API when the screen is created. The
 * list is fetched again whenever onDevicesChanged is called through the DeviceItemListener that is
 * passed to the DeviceAdapter. loadDevices shows the progress bar, hides it in both callbacks, and
 * uses setContentVisible so that exactly one of the list and the empty-state text is visible.
 * Tapping the help text opens ChangePasswordActivity.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.DisplayUserDeviceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.BaseActivity;

import adapters.DeviceAdapter;

import adapters.UserDeviceItem;

import api.ApiClient;

public class UserDeviceActivity extends BaseActivity implements View.OnClickListener, UserDeviceItem.DeviceItemListener {

    public DeviceAdapter deviceAdapter;
    public RecyclerView deviceList;
    public ProgressBar progressBar;
    public TextView helpText;
    public TextView emptyText;

    public ApiClient apiClient;

    // region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_device);

        progressBar = findViewById(R.id.connectionProgress);
        helpText = findViewById(R.id.txtViewUserDeviceHelpText);
        emptyText = findViewById(R.id.txtViewUserDeviceNotElements);
        deviceList = findViewById(R.id.recyclerViewUserDevice);

        helpText.setOnClickListener(this);

        // Both the list and the empty text stay hidden until the first response arrives, and only
        // the progress bar shows meanwhile.
        emptyText.setVisibility(View.GONE);
        deviceList.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        deviceList.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        deviceList.addItemDecoration(itemDecoration);

        // The adapter starts with an empty list, which the first successful response replaces.
        deviceAdapter = new DeviceAdapter(new ArrayList<DisplayUserDeviceTO>(), this);
        deviceList.setAdapter(deviceAdapter);

        FirebaseAnalytics.getInstance(this);
        apiClient = ApiClient.getInstance();

        loadDevices();
    }

    // endregion

    // region onResume

    @Override
    public void onResume() {
        super.onResume();
        
        setTitleText(getString(R.string.user_device));
        initToolbar();
        checkSession();
    }

    // endregion

    // region onClick

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txtViewUserDeviceHelpText:
                Intent intentChangePassword = new Intent(getBaseContext(), ChangePasswordActivity.class);

                startActivity(intentChangePassword);

                break;
        }
    }

    // endregion

    // region setContentVisible

    public static void setContentVisible(UserDeviceActivity context, boolean visible) {
        // Exactly one of the empty text and the list is visible after each call.
        if (visible) {
            context.emptyText.setVisibility(View.GONE);
            context.deviceList.setVisibility(View.VISIBLE);
        } else {
            context.emptyText.setVisibility(View.VISIBLE);
            context.deviceList.setVisibility(View.GONE);
        }
    }

    // endregion

    // region loadDevices

    public final void  loadDevices() {
        // The progress bar is hidden again in both onResponse and onFailure.
        progressBar.setVisibility(View.VISIBLE);

        apiClient.service.getUserDevices(apiClient.authHeader(this))
                .enqueue(new Callback<ResponseItem<List<DisplayUserDeviceTO>>>() {

            @Override
            public void onResponse(Call<ResponseItem<List<DisplayUserDeviceTO>>> call,
                          Response<ResponseItem<List<DisplayUserDeviceTO>>> response) {
                progressBar.setVisibility(View.GONE);

                boolean shouldShowContent = false;

                // The list shows only when there is a successful response with a non-null,
                // non-empty payload. For example, a 200 with an empty list, or an error status,
                // shows the empty text and no toast.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getPayload() != null
                        && !response.body().getPayload().isEmpty()) {
                    // The adapter's list is replaced as a whole, so notifyDataSetChanged rebinds
                    // every row.
                    deviceAdapter.devices = response.body().getPayload();
                    deviceAdapter.notifyDataSetChanged();

                    shouldShowContent = true;
                }

                setContentVisible(UserDeviceActivity.this, shouldShowContent);
            }

            @Override
            public void onFailure(Call<ResponseItem<List<DisplayUserDeviceTO>>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

                // A network failure shows the empty text and also a generic error toast.
                setContentVisible(UserDeviceActivity.this, false);

                Toast.makeText(UserDeviceActivity.this, getString(R.string.error_common),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    // endregion

    // region onDevicesChanged

    @Override
    public void onDevicesChanged() {
        // Any change reported by an item reloads the whole list from the server.
        loadDevices();
    }

    // endregion

    // region onOptionsItemSelected

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Home closes the screen, and every item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    // endregion

}
