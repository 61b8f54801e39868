/*
 * Shows the signed-in user's account balances in a list fragment, fetching them from the server on
 * every resume. onCreate places an empty BalanceFragment in the frame and checks the session.
 * onResume shows the progress bar, enqueues the balance request with the stored token and
 * refreshes the session. The callback then either fills the fragment's adapter or shows its empty
 * view with an error toast.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Balance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.BaseActivity;

import adapters.AccountsAdapter;

import api.ApiClient;

public class EstadoCuentaActivity extends BaseActivity {
    /**
     * Created in onCreate, before any resume, so the callback in onResume can always reach it;
     * each successful response replaces its adapter.
     */
    public BalanceFragment balanceFragment;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_day_activity);
        progressBar = findViewById(R.id.connectionProgress);
        balanceFragment = new BalanceFragment();
        // Starts with no adapter and no listener until the first balance response arrives.
        balanceFragment.setListAdapter(null);
        balanceFragment.listener = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameReport, balanceFragment, null);
        fragmentTransaction.commit();
        checkSession();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        showBackButton();
        setToolbarTitle(getString(R.string.daily_estado_de_cuenta));
        // enqueue is asynchronous, so refreshSession below runs before the response comes back;
        // Retrofit delivers these callbacks on the main thread on Android, which lets them change
        // views directly.
        ApiClient instance = ApiClient.getInstance();
        progressBar.setVisibility(View.VISIBLE);

        instance.service.getBalance(instance.getToken(getApplicationContext()))
                .enqueue(new Callback<Balance>() {
                    @Override
                    public void onResponse(Call<Balance> apiCall, Response<Balance> apiResponse) {
                        progressBar.setVisibility(View.GONE);
                        // Accounts are listed only when the body is present and its list is not empty. An
                        // empty list goes to the else branch.
                        if (apiResponse.body() != null && !apiResponse.body().getAccounts().isEmpty()) {
                            balanceFragment.setEmptyViewVisibility(View.GONE);
                            balanceFragment.setListAdapter(new AccountsAdapter(EstadoCuentaActivity.this, apiResponse.body().getAccounts(), apiResponse.body().getNodeId()));
                        } else if (apiResponse.code() != 401) {
                            balanceFragment.setEmptyViewVisibility(View.VISIBLE);
                            Toast.makeText(EstadoCuentaActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Balance> apiCall, Throwable th) {
                        // A network failure hides the progress bar and shows the toast but leaves
                        // the empty view alone, so a list from an earlier resume stays visible.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(EstadoCuentaActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
                    }
                });

        refreshSession();
    }
}
