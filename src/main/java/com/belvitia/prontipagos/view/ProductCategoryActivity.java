/*
 * Hosts product browsing in two stacked frames. One frame holds a CategoryFragment and the other
 * holds the product list or subcategory fragment, and setCategoryVisible keeps exactly one of them
 * visible. Choosing a category replaces the second frame's fragment and switches to that frame;
 * the fragment callbacks showCategories and showProducts switch back to the category frame.
 * onResume uses the IS_MENU_PROD_CAT_OPTION preference flag to return to the category view once
 * while the flag is set.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.CategoryCatalogTO;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

import ui.BaseActivity;

public class ProductCategoryActivity extends BaseActivity implements CategoryFragment.OnCategorySelectedListener, ProductListFragment.OnProductListListener, SubCategoryFragment.OnSubCategoryListener {

    public FrameLayout categoryFrame;
    public FrameLayout productFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_category);

        categoryFrame = findViewById(R.id.frameCategory);
        productFrame = findViewById(R.id.frameProductCategory);

        // The category fragment is placed with an empty argument bundle and no tag; replace
        // removes whatever fragment the frame already holds.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = new CategoryFragment();
        Bundle fragmentArgs = new Bundle();
        fragment.setArguments(fragmentArgs);
        ft.replace(R.id.frameCategory, fragment, null);
        ft.commit();
    }

    @Override
    public void onCategorySelected(CategoryCatalogTO category) {
        // The category id must be non-null for this equals call; matching CATEGORY_ID_TAE selects
        // the product list, and any other id selects the subcategory list.
        boolean isTae = category.getId().equals(AppConstants.CATEGORY_ID_TAE);
        if (isTae) {
            String categoryName = isTae ? getString(R.string.menu_title_tae) : category.getName();
            List<Product> products = category.getProductsCatalogWSTOs();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ProductListFragment fragment = new ProductListFragment();

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putBoolean("ARG_IS_TAE", isTae);
            fragmentArgs.putString("ARG_CATEGORY_NAME", categoryName);
            // The product list is cast to an ArrayList of parcelables, so the category must supply
            // its products as an ArrayList whose items implement Parcelable.
            fragmentArgs.putParcelableArrayList("ARG_PRODUCTS", (ArrayList<? extends Parcelable>) products);
            fragment.setArguments(fragmentArgs);

            ft.replace(R.id.frameProductCategory, fragment, null);
            ft.commit();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            SubCategoryFragment fragment = new SubCategoryFragment();
            Bundle fragmentArgs = new Bundle();
            // Non-TAE categories hand the whole category object to the subcategory fragment under
            // ARG_PARENT_CATEGORY.
            fragmentArgs.putSerializable("ARG_PARENT_CATEGORY", category);
            fragment.setArguments(fragmentArgs);
            ft.replace(R.id.frameProductCategory, fragment, null);
            ft.commit();
        }
        // Runs for both branches after the commit is scheduled, switching the screen to the frame
        // that now holds the new fragment.
        setCategoryVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshScreen();
        try {
            // The flag defaults to true, so the first resume shows categories. It is then written
            // false, so later resumes keep the current frame until something sets the flag back.
            if (preferences.getBoolean("IS_MENU_PROD_CAT_OPTION", true)) {
                setCategoryVisible(true);
                resetMenuSelection();
                preferences.edit().putBoolean("IS_MENU_PROD_CAT_OPTION", false).apply();
            }
        }catch (Exception e){
            Log.d("ProductCategoryActivity","onResume"+ e.getMessage());
        }
        setToolbarTitle(getString(R.string.title_products_services));
    }

    /**
     * Both frames are always set together, so exactly one of them is visible.
     */
    public final void setCategoryVisible(boolean categoryVisible) {
        if (categoryVisible) {
            categoryFrame.setVisibility(View.VISIBLE);
            productFrame.setVisibility(View.GONE);
        } else {
            categoryFrame.setVisibility(View.GONE);
            productFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackRequested() {
        // Back from a child fragment closes the whole activity rather than returning to the
        // categories.
        finish();
    }

    @Override
    public void showCategories() {
        setCategoryVisible(true);
    }

    @Override
    public void showProducts() {
        setCategoryVisible(true);
    }
}
