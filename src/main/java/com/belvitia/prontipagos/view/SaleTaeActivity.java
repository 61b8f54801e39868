/*
 * Runs a sale screen for one category's products with two spinners, one for product types and one
 * for packages. loadProducts fetches a product list and decides from the first item: without a SKU
 * the list holds types, which fill the type spinner sorted by id; with a SKU it holds packages,
 * which fill the package spinner. Both spinners share one selection listener. Picking a type loads
 * that type's packages, and picking a package shows the info frame whose button opens the
 * package's features. selectionState records the last choice, 3 after a type and 2 after a
 * package, and failed or empty loads reset the spinners only when no package has been picked.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;

import com.belvitia.prontipagos.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adapters.ProductSpinnerAdapter;

import api.ApiClient;

import dialogs.ProductFeaturesDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.BaseSaleActivity;

public class SaleTaeActivity extends BaseSaleActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Holds 0 until a choice is made, then 3 after a type is picked and 2 after a package is
     * picked.
     */
    public int selectionState;
    public ProgressBar infoProgress;
    public ImageView productInfoButton;
    public FrameLayout infoFrame;

    // Resets the package spinner.
    @Override
    public void resetSelection() {
        Spinner spinner = packageSpinner;
        // An absent, unset or empty package spinner means there is nothing to reset.
        boolean empty = (spinner == null) || (spinner.getAdapter() == null || spinner.getAdapter().isEmpty());
        if (empty) {
            return;
        }

        // Replace the packages with a placeholder when a package type is selected.
        int selectedType = getSelectedType();
        // For type 2 the package list is replaced by one placeholder named with the select-package
        // text; for type 1 the existing packages stay and only the selection returns to the first
        // row.
        if (selectedType == 2) {
            Product defaultValue = new Product();
            defaultValue.setName(getString(R.string.select_package));

            List<Product> products = new ArrayList<>(1);
            products.add(defaultValue);
            ProductSpinnerAdapter spinnerAdapter = new ProductSpinnerAdapter(SaleTaeActivity.this, products, ProductSpinnerAdapter.TYPES);
            packageSpinner.setAdapter(spinnerAdapter);
        } else {
            packageSpinner.setSelection(0);
        }
    }

    // Info button click listener.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProductInfo) {
            if (loading) {
                return; // Ignore.
            }
            // Retrieve product from package spinner and show description.
            Product product = (Product) packageSpinner.getSelectedItem();
            String description = product.getFeatures();
            if (TextUtils.isEmpty(description)) {
                description = getString(R.string.additional_info_not_available);
            }
            final ProductFeaturesDialog dialog = new ProductFeaturesDialog();
            dialog.headerResId = R.string.product_features_dialog_header;
            dialog.message = description;
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public int getSelectedType() {
        Product product = (Product) typeSpinner.getSelectedItem();
        // The result defaults to 2. With the type spinner visible, it becomes 1 only when the
        // selected product's name or description contains "TAE" in any case, and a missing
        // product, name or description keeps 2. For example the name "tae 50" upper-cases to "TAE
        // 50" and gives 1.
        int selectedType = 2;
        if (typeSpinner.getVisibility() == View.VISIBLE) {
            // Check if we have multiple types
            if (product == null || product.getName() == null || product.getDescription() == null) {
                selectedType = 2;
            } else if (product.getName().toUpperCase().contains("TAE") || product.getDescription().toUpperCase().contains("TAE")) {
                selectedType = 1;
            }
        } else {
            // If we have only one type of product use TAE
            selectedType = 1;
        }
        return selectedType;
    }

    @Override
    public boolean validateSelection() {

        // Both checks always run, so both error toasts can show on the same call.
        boolean success = true;

        // Validate type selection.
        Product product = (Product) typeSpinner.getSelectedItem();
        // A type counts as unpicked only while the type spinner is visible and the selection is
        // null or carries the unset id.
        if ((typeSpinner.getVisibility() == View.VISIBLE) && (product == null || product.getId().equals(AppConstants.UNSET_LONG))) {
            success = false;
            Toast.makeText(this, getString(R.string.errorselecttypepackage), Toast.LENGTH_LONG).show();
        }

        // Validate package selection.
        if (packageSpinner.getVisibility() == View.VISIBLE && packageSpinner.getSelectedItemPosition() == 0) {
            success = false;
            Toast.makeText(this, getString(R.string.errorselectpackage), Toast.LENGTH_LONG).show();
        }

        return success;
    }

    public final void setInfoLoading(boolean showInfoFrame) {
        LinearLayout.LayoutParams spinnerLayoutParams;
        // Despite the parameter name, this only switches the info frame's visibility. Hidden, the
        // package spinner's weight is 1.0 so it fills the row; shown, the weight is 0.7 so the
        // frame shares the row with it.
        if (!showInfoFrame) {
            infoFrame.setVisibility(View.GONE);
            spinnerLayoutParams = (LinearLayout.LayoutParams) packageSpinner.getLayoutParams();
            spinnerLayoutParams.weight = 1.0f;
        } else {
            infoFrame.setVisibility(View.VISIBLE);
            spinnerLayoutParams = (LinearLayout.LayoutParams) packageSpinner.getLayoutParams();
            spinnerLayoutParams.weight = 0.7f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Info layout.
        productInfoButton = findViewById(R.id.btnProductInfo);
        infoProgress = findViewById(R.id.infoProgress);
        infoFrame = findViewById(R.id.frameInfo);

        // Show extra spinner.
        packageSpinner.setVisibility(View.VISIBLE);

        // Add listener for selection change.
        typeSpinner.setOnItemSelectedListener(this);
        // Both spinners report to this activity, so onItemSelected tells them apart by view id.
        packageSpinner.setOnItemSelectedListener(this);
        productInfoButton.setOnClickListener(this);

        // Load Products
        loadProducts(categoryId, true);
        // The info frame starts hidden until a package is chosen.
        setInfoLoading(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Update info button visibility.
        productInfoButton.setVisibility(position > 0 ? View.VISIBLE : View.GONE);

        Spinner spinner = (Spinner) parent;
        if (position != 0) {
            // Check if we have selected a type or a package.
            if (spinner.getId() == R.id.spinnerTypePackage) {
                // Update status.
                selectionState = 3;

                // Type was selected.
                infoProgress.setVisibility(View.VISIBLE);
                // A new type drops the info frame and shows the progress bar until its packages
                // arrive.
                setInfoLoading(false);

                // Retrieve selected product.
                Product product = (Product) parent.getAdapter().getItem(position);

                // Load packages for product.
                loadProducts(product.getId(), false);
            } else {
                // Package was selected.
                setInfoLoading(true);

                // Update status.
                selectionState = 2;

            }
        } else {
            // Update status.
            setInfoLoading(false);

            // First option was selected for spinner.
            if (spinner.getId() == R.id.spinnerTypePackage) {
                // Reset package spinner.
                resetSelection();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

    /**
     * Fetches the products for the given id with the auth header, then fills one spinner in the
     * callback. The id is the category on the first call and a type's product id on later calls.
     */
    public final void loadProducts(Long id, boolean showTypeSelection) {
        ApiClient apiClient = ApiClient.getInstance();
        Call<List<Product>> requestCall = apiClient.service.getProductsByCategory(apiClient.getAuthHeader(getApplicationContext()), id);
        requestCall.enqueue(new Callback<List<Product>>() {
            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {

                // A null response, a null body and an empty list are handled alike: the spinners
                // are reset unless a package has already been picked.
                if (response == null || response.body() == null || response.body().isEmpty()) {
                    if (selectionState != 2) {
                        // Reset spinner selection.
                        resetSelection();
                        setInfoLoading(false);
                    }
                    return;
                }

                // Only the first item's SKU is checked; a null or blank SKU makes the whole list
                // be treated as types.
                if (response.body().get(0).getSku() == null || response.body().get(0).getSku().trim().isEmpty()) {
                    // If an item does not contain sku then they are products
                    // so we have to implement the spinner of product type.
                    typeSpinner.setVisibility(View.VISIBLE);

                    showPackageHint(response.body(), getString(R.string.select_type_package));

                    // Types are sorted by ascending id before they reach the type spinner.
                    Collections.sort(response.body(), new Comparator<Product>() {
                        @Override
                        public int compare(Product p1, Product p2) {
                            return p1.getId().compareTo(p2.getId());
                        }
                    });

                    ProductSpinnerAdapter spinnerAdapter = new ProductSpinnerAdapter(SaleTaeActivity.this, response.body(), ProductSpinnerAdapter.TYPES);
                    typeSpinner.setAdapter(spinnerAdapter);
                    // The type path ends here, so the package spinner and the progress bar are
                    // left as they were.
                    return;
                }

                // On later loads this is false, so a visible type spinner stays visible.
                if (showTypeSelection) {
                    // Hide type spinner.
                    typeSpinner.setVisibility(View.GONE);
                }

                // Load packages
                showPackageHint(response.body(), getString(R.string.select_package));

                // Packages use Product's natural ordering, unlike the id order used for types.
                Collections.sort(response.body());

                ProductSpinnerAdapter productSpinnerAdapter = new ProductSpinnerAdapter(SaleTaeActivity.this, response.body(), ProductSpinnerAdapter.PACKAGES);
                packageSpinner.setAdapter(productSpinnerAdapter);

                // Hide progress.
                infoProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                // A network failure takes the same reset path as an empty response.
                if (selectionState != 2) {
                    // Reset spinner selection.
                    resetSelection();
                    setInfoLoading(false);
                }
            }
        });
    }

}
