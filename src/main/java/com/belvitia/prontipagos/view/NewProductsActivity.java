/*
 * Shows products in a grid and buys the one that is tapped. onCreate turns loading on and requests
 * the product list, and the response is handled by a ProductsCallback built with this activity.
 * Tapping a product that has a SKU logs a select-content analytics event and sends a purchase
 * request for that SKU, which is handled by ProductPurchaseCallback. The loading flag, set only
 * through setLoading, makes product taps ignored while it is true.
 */
package com.belvitia.prontipagos.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import ui.BaseActivity;
import activities.ProductPurchaseCallback;
import activities.ProductsCallback;

import api.ApiClient;

public class NewProductsActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    //region CONSTANTS
    public static final int INITIAL_CODE = 0;
    //endregion

    //region CONTROLS
    public TextView backToMenuView;
    public ProgressBar progressBar;
    public GridView productsGrid;
    //endregion

    //region INSTANCES
    public ApiClient api;
    public FirebaseAnalytics analytics;
    //endregion

    //region VARIABLES
    public List<Product> products;
    /**
     * True while a request is pending. setLoading keeps it in step with the progress bar, and
     * product taps are ignored while it is set.
     */
    public boolean loading;
    //endregion

    //region OVERRIDES
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_products);

        backToMenuView = findViewById(R.id.txtViewNewProductToMainMenu);
        progressBar = findViewById(R.id.connectionProgress);
        productsGrid = findViewById(R.id.gridViewNewProducts);

        api = ApiClient.getInstance();

        backToMenuView.setOnClickListener(this);
        productsGrid.setOnItemClickListener(this);

        // OR-ing UNDERLINE_TEXT_FLAG into the current flags adds an underline and keeps the other
        // paint flags, so the back-to-menu text looks like a link.
        backToMenuView.setPaintFlags(backToMenuView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Loading is turned on before the list request is sent, so grid taps are ignored from that
        // point on.
        setLoading(true);
        api.service.getProducts(
                api.basicAuth(getApplicationContext())).enqueue(
                        new ProductsCallback(this));
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txtViewNewProductToMainMenu : {
                finish();
                break;
            }
            // Only the back-to-menu text is registered with this listener, so the default branch
            // only writes a log line.
            default : {
                Log.d("NewProductsActivity", "Not yet implemented");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Product product = (Product) productsGrid.getItemAtPosition(position);

        // A missing product or SKU shows an error even while loading, because this check comes
        // before the loading test.
        if (product == null || product.getSku() == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_LONG).show();
        } else {
            if (!loading) {
                Bundle bundle = new Bundle();
                // The SKU is logged as ITEM_BRAND and NEW_PRODUCT as LOCATION, recording which
                // screen the selection came from.
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.getSku());
                bundle.putString(FirebaseAnalytics.Param.LOCATION, "NEW_PRODUCT");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                String sku = product.getSku();
                // Loading is turned on before the purchase is enqueued, so a second tap cannot
                // start a duplicate purchase.
                setLoading(true);
                api.service.purchaseProduct(api.basicAuth(this), sku).enqueue(new ProductPurchaseCallback(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.txt_title_new_product));
        refreshSession();
    }
    //endregion

    //region METHODS
    public final void setLoading(boolean loading) {
        this.loading = loading;
        progressBar.setVisibility(
                        loading ? View.VISIBLE : View.GONE);
    }
    //endregion
}
