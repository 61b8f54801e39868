/*
 * Drives the two spinners of the package sale screen. The type spinner lists package types and the
 * product spinner lists the packages of the chosen type; loadPackages fills both from the products
 * API. selectionMode records what the next response is for: 99 at start and 3 after a type is
 * picked, while 2 marks a package choice. Choosing a package shows the info frame and its button,
 * which opens a dialog with the package's features. validateSelection and resolveTransactionType
 * override the sale base class's selection check and transaction type.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.BaseSaleActivity;

import adapters.ProductSpinnerAdapter;

import dialogs.ProductFeaturesDialog;

import api.ApiClient;

public class SalePackageActivity extends BaseSaleActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Only 99, 3 and 2 are ever set. Any value other than 2 or 99 sends the next response to the
     * product spinner.
     */
    public int selectionMode;

    public ImageView productInfoButton;
    public ProgressBar infoProgressBar;
    public FrameLayout infoFrame;

    /**
     * Serves both spinners, which are told apart by view id. Position 0 is treated as the empty
     * choice in each.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        //Verificar si mostrar el boton de info
        productInfoButton.setVisibility(position>0?View.VISIBLE:View.GONE);


        Spinner sSpinner = (Spinner) adapterView;
        //Verificar si el valor seleccionado no es valor vacio
        if(position!=0){//Seleccion es valor, mostrar incio de informacion

            //Verificar si se esta en modo de selecion por tipo de articulo
            if(sSpinner.getId()==R.id.spinnerTypePackage){

                //Se esta seleccionando tipo de paquete, mostrar el progreso de carga de info
                selectionMode = 3;
                // Mode 3 is set before the request so that its response fills the product spinner
                // rather than the type spinner. The info progress bar shows until that response
                // arrives.
                infoProgressBar.setVisibility(View.VISIBLE);
                setInfoPanelVisible(false);
                loadPackages(((Product)adapterView.getAdapter().getItem(position)).getId());

            }else{//se selecciono el paquete y se mostrara la informacion
                setInfoPanelVisible(true);
                selectionMode = 2;
            }


        }else{//se selecciono el valor vacio, reinicar la vista principal
            setInfoPanelVisible(false);
            if(sSpinner.getId()==R.id.spinnerTypePackage){
                // Resetting the type to its empty choice also resets the product spinner to a
                // single placeholder entry.
                setPlaceholderAdapter();
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Hiding the frame gives the product spinner weight 1.0. Showing it drops the spinner to 0.7
     * so the frame fits beside it in the row.
     */
    public final void setInfoPanelVisible(boolean visible){
        if(!visible){
            infoFrame.setVisibility(View.GONE);
            //Adjust width
            ((LinearLayout.LayoutParams)productSpinner.getLayoutParams()).weight =1.0F;
        }else{
            infoFrame.setVisibility(View.VISIBLE);
            //Adjust width
            ((LinearLayout.LayoutParams)productSpinner.getLayoutParams()).weight =0.7F;

        }
    }

    @Override
    public void setPlaceholderAdapter(){
        // Does nothing when the spinner or its adapter is missing or the adapter is empty, so it
        // only replaces a list that has already been shown.
        if(productSpinner==null ||productSpinner.getAdapter()==null || productSpinner.getAdapter().isEmpty())return;
        Product placeHolder = new Product();
        placeHolder.setName(getString(R.string.select_package));
        List<Product>productList = new ArrayList<>(1);
        productList.add(placeHolder);
        ProductSpinnerAdapter adapter = new ProductSpinnerAdapter(this,productList,ProductSpinnerAdapter.TYPES);
        productSpinner.setAdapter(adapter);
    }

    @Override
    public int resolveTransactionType() {
        // Example: a type with id 42 gives transaction type 552; any other id gives 2.
        if(((Product)typeSpinner.getSelectedItem()).getId()==42L){
            return 552;
        }
        return 2;
    }

    @Override
    public boolean validateSelection() {
        // Both checks always run, so a missing type and a missing package can each show their own
        // toast.
        boolean validated=true;


        //Verify selected root type
        Product selected = (Product)typeSpinner.getSelectedItem();

        if(selected==null|| selected.getId().equals(AppConstants.UNSET_LONG)){
            validated=false;
            Toast.makeText(this,getString(R.string.errorselecttypepackage),Toast.LENGTH_LONG).show();
        }

        //Product main spinner
        if(productSpinner.getVisibility()==View.VISIBLE && productSpinner.getSelectedItemPosition()==0){
            validated=false;
            Toast.makeText(this,getString(R.string.errorselectpackage),Toast.LENGTH_LONG).show();
        }

        return validated;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typePos = 2;
        // Starting in mode 99 makes the first response fill the type spinner.
        selectionMode =99;
        productInfoButton =findViewById(R.id.btnProductInfo);
        infoProgressBar = findViewById(R.id.infoProgress);
        infoFrame = findViewById(R.id.frameInfo);

        productSpinner.setVisibility(View.VISIBLE);
        typeSpinner.setOnItemSelectedListener(this);
        productSpinner.setOnItemSelectedListener(this);

        productInfoButton.setOnClickListener(this);

        loadPackages(contextId);

        setInfoPanelVisible(false);

    }

    public void loadPackages(Long idContext){

        ApiClient client = ApiClient.getInstance();

        Call<List<Product>> call =
                client.api.getProducts(client.authHeader(this.getApplicationContext())
                        ,idContext);

        call.enqueue(new Callback<List<Product>>() {

            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                if(response!=null && response.body()!=null){
                    Collections.sort(response.body());
                    // Type level: the list is sorted naturally, passed to resolveTypeList with the
                    // type prompt, then sorted again by id before it becomes the type spinner's
                    // list.
                    if(selectionMode==2|| selectionMode==99){
                        resolveTypeList(response.body(),getString(
                                R.string.select_type_package));

                        Collections.sort(response.body(), new Comparator<Product>() {
                            @Override
                            public int compare(Product product, Product t1) {
                                return product.getId().compareTo(t1.getId());
                            }
                        });
                        typeSpinner.setAdapter(new ProductSpinnerAdapter(SalePackageActivity.this,response.body(),ProductSpinnerAdapter.TYPES));

                    }else{//Package level
                        // Package level: the list goes through resolveTypeList with the package
                        // prompt and is sorted naturally again before the product spinner shows
                        // it. This ends the info progress.
                        resolveTypeList(response.body(),getString(
                                R.string.select_package));

                        Collections.sort(response.body());
                        productSpinner.setAdapter(new ProductSpinnerAdapter(SalePackageActivity.this,response.body(),ProductSpinnerAdapter.PACKAGES));
                        infoProgressBar.setVisibility(View.GONE);
                    }
                }else{
                    // In mode 2 a failed or empty load keeps the current lists. In any other mode
                    // the product spinner falls back to its placeholder and the info frame hides.
                    if(selectionMode!=2) {
                        setPlaceholderAdapter();
                        setInfoPanelVisible(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                if(selectionMode!=2) {
                    setPlaceholderAdapter();
                    setInfoPanelVisible(false);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Ignored while the base class's progress flag is set. The info button is visible only
        // when a position above 0 is chosen.
        if(view.getId()== R.id.btnProductInfo && !isProgressVisibile){//Mostar informacion de producto
            Product selectedPackage = (Product)productSpinner.getSelectedItem();
            String featuredText = selectedPackage.getFeatures();

            // An empty or null features text is replaced by the not-available message.
            featuredText = TextUtils.isEmpty(featuredText)?
                    getString(R.string.additional_info_not_available):featuredText;

            ProductFeaturesDialog productFeaturesFragment = new ProductFeaturesDialog();
            productFeaturesFragment.headerRes = R.string.product_features_dialog_header;
            productFeaturesFragment.featuresText = featuredText;

            productFeaturesFragment.show(this.getSupportFragmentManager(), "dialog");
        }
    }


}
