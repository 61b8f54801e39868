/*
 * Runs a single-product service payment screen. It receives a category and, optionally, a product
 * through the launching intent, keeps only the product with one fixed SKU, and lets the user type
 * or scan a payment reference. A reference is checked first against the product's regex and then
 * with the validaReferencia web call, whose success opens a ReferenceInfoDialog with the returned
 * customer and reference. The amount section stays hidden until setReferenceMode(true) runs; the
 * sell button then validates the amount and passes a SellRequest to SellTask with a
 * SellResultListener bound to this activity. The base-class sellInProgress flag, set through
 * setSellInProgress, locks the form, shows a full-screen overlay and blocks back navigation while
 * a sale runs.
 */
package com.belvitia.prontipagos.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.CategoryCatalogTO;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.SellRequest;
import com.belvitia.prontipagos.model.ws.Transaction;
import com.belvitia.prontipagos.model.ws.TransactionErrorCode;
import com.belvitia.prontipagos.model.ws.request.ValidaReferenciaRequestTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.model.ws.response.ValidaReferenciaResponseTO;
import com.codesgood.views.JustifiedTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import adapter.ProductAdapter;
import api.ApiClient;
import dialog.ReferenceInfoDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import image.ImageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.zxing.integration.android.IntentResult;
import task.SellTask;
import ui.BaseSellingActivity;
import ui.CategoryProductsCallback;
import ui.DismissDialogListener;
import ui.DialogUtils;
import ui.SellResultListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServicePaymentElektraActivity extends BaseSellingActivity implements View.OnClickListener, TextWatcher,
        AdapterView.OnItemSelectedListener, ReferenceInfoDialog.Listener {
    public static final int NO_CODE = 0;
public ImageView carrierImage;
public EditText referenceEditText, amountEditText;
    public Spinner productSpinner;

    public LinearLayout helpLayout;
    public ProgressBar connectionProgress;
    public FrameLayout ticketFrame;
    public LinearLayout buttonsLayout;
    public TextView clearButton;
    public TextView sellButton;

    public JustifiedTextView featureText;

    public TextView totalText;
    public TextView feeText;

    public LinearLayout amountContainer;
    public LinearLayout rootLayout;

    /**
     * Category read from the launching intent; when present, its id is used to request the full
     * product list.
     */
    public CategoryCatalogTO category;
    public TextView backLabel;
    /**
     * Full-screen overlay built in onCreate; setSellInProgress shows it with true and dismisses it
     * with false.
     */
    public Dialog loadingDialog;
    public LinearLayout featureContainer;

    /**
     * Shared API client: its service property issues the product-list and reference-validation
     * calls, and getToken supplies the session token sent with each call.
     */
    public ApiClient serviceManager;
    public ImageView barcodeImage;

    public FirebaseAnalytics analytics;
    public LinearLayout feeContainer;
    public View feeDivider;

    /**
     * Visible only in entry mode (setReferenceMode(false)); pressing it starts the remote
     * reference check.
     */
    public Button checkReferenceButton;

    @Override
    public FrameLayout getTicketFrame() {
        return ticketFrame;
    }

    @Override
    public void resetTitle() {
        setTitle(getString(R.string.service_payment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.service_payment_elektra);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.service_payment));

        this.ticketFrame = findViewById(R.id.frameTicket);

        this.connectionProgress = findViewById(R.id.connectionProgress);

        this.carrierImage = findViewById(R.id.imgCarrier);
        this.helpLayout=findViewById(R.id.lnLayoutHelpSell);

        this.referenceEditText = findViewById(R.id.eTxtReference);
        this.amountEditText = findViewById(R.id.eTxtAmount);
        this.productSpinner = findViewById(R.id.spProduct);
        this.feeContainer =findViewById(R.id.lnLayoutFeeContainer);
        this.amountContainer = findViewById(R.id.lnLayoutAmountContainer);
        this.featureContainer= findViewById(R.id.lnLayoutFeatureContainer);
        this.feeDivider =  findViewById(R.id.dividerFeeContainer);
        this.totalText = findViewById(R.id.txtTotal);
        this.feeText = findViewById(R.id.txtTransaction);
        this.featureText = findViewById(R.id.txtViewFeature);
        this.barcodeImage = findViewById(R.id.ivBarcode);

        this.buttonsLayout = findViewById(R.id.buttons);
        this.clearButton = findViewById(R.id.btnClear);
        this.sellButton = findViewById(R.id.btnSell);

        this.backLabel = findViewById(R.id.txtBack);
        this.rootLayout = findViewById(R.id.rootview);
        this.checkReferenceButton = findViewById(R.id.btnCheckReference);

        this.clearButton.setOnClickListener(this);
        this.sellButton.setOnClickListener(this);
        this.checkReferenceButton.setOnClickListener(this);
        this.helpLayout.setOnClickListener(this);
        this.backLabel.setOnClickListener(this);

        this.amountEditText.addTextChangedListener(this);

        // Underlines the back label so it reads as a link.
        backLabel.setPaintFlags(backLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        serviceManager = ApiClient.getInstance();

        // The overlay uses a translucent fullscreen theme and ignores both back presses and
        // outside touches, so it stays up until setSellInProgress(false) dismisses it.
        loadingDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = getLayoutInflater().inflate(R.layout.full_screen, null);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(view);

        analytics = FirebaseAnalytics.getInstance(this);

        // Hides the form behind the progress bar until products arrive; in this method,
        // setLoading(false) runs only on the product-only path or in the catch block.
        setLoading(true);

        try {
            Bundle extras = getIntent().getExtras();
            // Both extras may be absent; if the intent carries no extras bundle, the call throws
            // and the catch block reveals the form.
            category = (CategoryCatalogTO) extras.getSerializable("EXTRA_CURRENT_PRODUCT_CATEGORY");

            Product product = extras.getParcelable("EXTRA_CURRENT_PRODUCT");

            // With a category, the complete product list is fetched asynchronously and handled by
            // a CategoryProductsCallback that receives this activity.
            if (category != null && getApplicationContext() != null && category != null) {
                serviceManager.service
                        .getProductsByCategory(serviceManager.getToken(getApplicationContext()), category.getId())
                        .enqueue(new CategoryProductsCallback(this));
            }
            // A product passed directly is shown at once as a one-item list, and it still goes
            // through the SKU filter in setProducts.
            if (product != null) {
                ArrayList<Product> products = new ArrayList<Product>();
                products.add(product);
                setProducts(products);
                showProduct((Product) productSpinner.getSelectedItem());
                // When a category request was started above, loading is not cleared here.
                if (category == null) {
                    setLoading(false);
                }
            }
        } catch (Exception e) {
            Log.d("SPElektraActivity", e.toString());
            setLoading(false);
        }

        // Starts in entry mode: check button visible, reference editable, amount section hidden.
        setReferenceMode(false);
    }

    /**
     * Swaps the form and the progress bar: true hides rootLayout and shows the progress; false
     * shows the form and makes the progress invisible, so it keeps its layout space.
     */
    public final void setLoading(boolean isLoading) {
        int visibility = View.VISIBLE;
        if (isLoading) {
            rootLayout.setVisibility(View.GONE);
            connectionProgress.setVisibility(visibility);
        } else {
            visibility = View.INVISIBLE;
            rootLayout.setVisibility(View.VISIBLE);
            connectionProgress.setVisibility(visibility);
        }
    }

    /**
     * The spinner is hidden on every call, so the user never picks a product; its adapter still
     * backs the getSelectedItem calls used across the screen. For example, a list with the SKU at
     * positions 2 and 5 keeps only position 2, while a null list or no match shows an error toast
     * and finishes the activity.
     */
    public final void setProducts(List<Product> products) {
        productSpinner.setVisibility(View.GONE);

        ArrayList<Product> filterdProducts =new ArrayList<Product>();

        // Only the first product with the reference payment SKU is offered
        if (products != null) {
            for (Product product:products
            ) {
                if (product.getSku().equals("S3PAGREFMXN")) {
                    filterdProducts.add(product);
                    break;
                }
            }
        }

        if (filterdProducts.isEmpty()) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.error_common), Toast.LENGTH_LONG).show();
            finish();
        } else {
            ProductAdapter productAdapter = new ProductAdapter(getApplicationContext(), filterdProducts);
            productSpinner.setAdapter(productAdapter);
        }
    }

    public final void showProduct(final Product product) {
        if (product != null && product.isBarcode()) {
            barcodeImage.setVisibility(View.VISIBLE);
            barcodeImage.setOnClickListener(this);
        } else {
            barcodeImage.setVisibility(View.GONE);
        }

        // The help link appears only when the product has a non-blank example image URL.
        if (product != null && product.getUrlExample() != null && !product.getUrlExample().trim().isEmpty()) {
            helpLayout.setVisibility(View.VISIBLE);
        } else {
            helpLayout.setVisibility(View.GONE);
        }

        if (product != null && product.getFeatures() != null && !product.getFeatures().trim().isEmpty()) {
            featureContainer.setVisibility(View.VISIBLE);
            featureText.setText(product.getFeatures());
        } else {
            featureContainer.setVisibility(View.GONE);
            featureText.setText(null);
        }

        // The hint and input type come from the first reference definition. A type containing N
        // gives numeric input and is checked before A, so a type holding both letters is numeric.
        // Any failure, such as a missing category or an empty reference list, falls back to text
        // input.
        try {
            referenceEditText.setHint(product.getProductsCategoriesTO().getReferences().get(0).getReference());
            if (product.getProductsCategoriesTO().getReferences().get(0).getType().contains("N")) {
                referenceEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if(product.getProductsCategoriesTO().getReferences().get(0).getType().contains("A")) {
                referenceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            referenceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }


        // A price of 0 means the customer types the amount; any other price is fixed, written into
        // the field as its string form and the field is disabled.
        if (product.getPrice() == 0) {
            amountEditText.setEnabled(true);
            amountEditText.setText("");
        } else {
            amountEditText.setEnabled(false);
            amountEditText.setText("" +product.getPrice());

        }

        // The fee row and its divider appear only for a non-null, non-zero fee.
        if (product.getFee() != null && product.getFee() != 0) {
            feeContainer.setVisibility(View.VISIBLE);
            feeDivider.setVisibility(View.VISIBLE);

            feeText.setText(""+product.getFee());
        } else {
            feeContainer.setVisibility(View.GONE);
            feeDivider.setVisibility(View.GONE);

            feeText.setText("");
        }

        // Loads the product image into the carrier view, passing ico_menu and ic_action_gallery as
        // fallback drawables.
        ImageLoader.load(this, product.getUrl(),
                carrierImage, R.drawable.ico_menu, R.drawable.ic_action_gallery);

        // Limit the reference length according to the reference type

            Product p=(Product) productSpinner.getSelectedItem();
        // Reads the spinner's current selection rather than the parameter. It replaces the
        // reference field's filters with a single LengthFilter whose maximum
        // AppUtils.getReferenceLength derives from the reference type. Without a reference
        // definition, the previous filters stay.
        if (p != null && p.getProductsCategoriesTO() != null
                    && p.getProductsCategoriesTO().getReferences() != null && !p.getProductsCategoriesTO().getReferences().isEmpty())
            {
                int codeLength = AppUtils.getReferenceLength(p.getProductsCategoriesTO().getReferences().get(0).getType());
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(codeLength);
                referenceEditText.setFilters(FilterArray);
            }
        // Recomputes the total for the new fee even when the amount text did not change and so
        // fired no watcher callback.
        updateTotal();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBarcode:
                try {
                    Bundle params = new Bundle();
                    Product p=(Product) productSpinner.getSelectedItem();
                    if (p != null) {
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "BARCODE");
                        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, p.getSku());
                    }
                    // The scan event is logged even when no product is selected, and only then is
                    // the scanner started; its result comes back through onActivityResult.
                    analytics.logEvent("scan_barcode", params);

                    IntentIntegrator integrator = new IntentIntegrator(this);
                    integrator.initiateScan();
                } catch (Exception e) {
                    // Any failure while logging or launching the scanner is reported with a
                    // generic error toast.
                    Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnClear:
               clearForm();
                break;
            case R.id.btnCheckReference :
                checkReference();
                break;
            case R.id.txtBack:
                onBackPressed();
                break;
            // Sell path: the reference must pass validateReference, and the amount must then be
            // present, pass AppUtils.isValidAmount, parse as an int and not exceed the product's
            // upper limit.
            case R.id.btnSell:

                AppUtils.hideKeyboard(this);

                // isValid becomes true only inside the integer branch, so any earlier failure
                // leaves the sale unsent.
                boolean isValid = false;
                amountEditText.setError(null);
                referenceEditText.setError(null);
                if (validateReference()) {
                    Product p = (Product) productSpinner.getSelectedItem();
                    if (p != null) {
                        if (AppUtils.isEmpty(amountEditText)) {
                            amountEditText.setError(getString(R.string.error_mandatory_field));
                            amountEditText.requestFocus();
                            isValid = false;
                        } else if (!AppUtils.isValidAmount(amountEditText.getText().toString())) {
                            amountEditText.setError(getString(R.string.error_no_valid_amount));
                            amountEditText.requestFocus();
                            isValid = false;
                        } else {
                            // Amounts with cents are not accepted
                            boolean isInteger = false;
                            // Integer.parseInt rejects cents: 150 passes, while 150.50 fails and
                            // shows the no-penny error; values above the int range, such as
                            // 3000000000, also fail here.
                            try {
                                Integer.parseInt(amountEditText.getText().toString());
                                isInteger = true;
                            } catch (NumberFormatException | NullPointerException e) {
                            }
                            if (isInteger) {
                                isValid = true;
                                // Example: with an upper limit of 3000, entering 3500 shows the
                                // limit message followed by the formatted 3000 and blocks the
                                // sale, while 3000 itself is accepted.
                                if (AppUtils.parseLong(amountEditText.getText().toString(), 0) > p.getUpperLimit()) {
                                    showError(getString(R.string.errorUpperLimit) + " " +
                                            AppUtils.amountFormat.format(p.getUpperLimit()));
                                    isValid = false;
                                }

                            } else {
                                amountEditText.setError(getString(R.string.error_no_penny_amount));
                                amountEditText.requestFocus();
                                isValid = false;
                            }
                        }
                    } else {
                        isValid = false;
                    }
                }

                if (isValid) {
                    Product product = (Product) productSpinner.getSelectedItem();
                    SellRequest sellRequest = new SellRequest();
                    // The amount is parsed as a long and sent as a double, so 150 becomes 150.0;
                    // the product fee is not added to it.
                    sellRequest.setAmount((double) AppUtils.parseLong(amountEditText.getText().toString(), 0));

                    sellRequest.setReference(referenceEditText.getText().toString());
                    sellRequest.setSku(product.getSku());
                    // Re-enables the fields and buttons and dismisses the overlay if showing; the
                    // lock is applied only just before the task starts below.
                    setSellInProgress(false);

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.getSku());
                    bundle.putString(FirebaseAnalytics.Param.LOCATION, "SALE");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                    try {
                        Bundle paramsWrap = new Bundle();
                        String eventname = "sell_channel_by_data";
                        String channel = "mobile";
                        // The event name and channel depend on AppUtils.isWifiConnected (wifi or
                        // mobile); an analytics exception is only logged and does not stop the
                        // sale.
                        if (AppUtils.isWifiConnected(this)) {
                            eventname = "sell_channel_by_wifi";
                            channel = "wifi";
                        }
                        paramsWrap.putString("channel", channel);
                        analytics.logEvent(eventname, paramsWrap);

                    } catch (Exception e) {
                        Log.e("SPElektraActivity", "Error. Caused by: " + e.toString());
                    }


                    Log.d("SPElektraActivity", "SellRequest" + sellRequest);
                    if (getApplicationContext() != null) {
                        // Shows the progress bar, disables the buttons, sets sellInProgress and
                        // shows the overlay before SellTask sends the request with the session
                        // token.
                        showProgress(true);
                        setSellInProgress(true);
                        SellTask task = new SellTask(ApiClient.getInstance().getToken(getApplicationContext()),
                                new SellResultListener(ServicePaymentElektraActivity.this));
                        task.sell(sellRequest);
                    }
                }
                break;
            case R.id.lnLayoutHelpSell:
                // Show the example image of the selected product
                Product p = (Product) productSpinner.getSelectedItem();
                // Opens a dialog with the product's example image and a close icon wired to
                // DismissDialogListener, then logs a HELP_INFO event; nothing happens when the
                // example URL is null.
                if (p != null ) {
                    if( p.getUrlExample()!=null)
                    {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.activity_popup_promotions);

                        ImageView img = (ImageView) DialogUtils.setLayoutAndFindView(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.secondImage);
                        ImageLoader.load(this, p.getUrlExample(),
                                img, R.drawable.ico_menu, R.drawable.ic_action_gallery);
                        ImageView imgClose = dialog.findViewById(R.id.secondImage2);
                            imgClose.setOnClickListener(new DismissDialogListener(this,dialog));
                            dialog.show();

                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "HELP_INFO");
                        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, p.getSku());
                        params.putString(FirebaseAnalytics.Param.LOCATION, "SALE_");
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateTotal();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showProduct((Product) this.productSpinner.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        screenTitle = getString(R.string.service_payment);
        checkSession();
        buttonsLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
       if (!sellInProgress) {
            getOnBackPressedDispatcher().onBackPressed();
       }
    }

    @Override
    public void onRequestError() {

            setFormEnabled(false);
            setReferenceMode(true);
    }

    @Override
    public void onSellError() {
        setFormEnabled(false);
        clearForm();
        setReferenceMode(false);
    }

    /**
     * Passing true locks the reference input and check button and shows the progress bar while a
     * reference check runs; false unlocks both and makes the progress invisible.
     */
    public final void setFormEnabled(boolean disabled) {
        if(disabled) {
            int visibility = View.VISIBLE;
            checkReferenceButton.setEnabled(false);
            referenceEditText.setEnabled(false);
            connectionProgress.setVisibility(visibility);
        }else{
            int visibility = View.INVISIBLE;
            checkReferenceButton.setEnabled(true);
            referenceEditText.setEnabled(true);
            connectionProgress.setVisibility(visibility);
        }
    }

    /**
     * Checks the typed reference against the regex of the selected product's first reference
     * definition and sets an error on the field when it is empty or does not match. It returns
     * false with no message when there is no selected product or no reference definition.
     */
    public final boolean validateReference() {
        Product p = (Product)productSpinner.getSelectedItem();
        if (p != null && p.getProductsCategoriesTO() != null
                && p.getProductsCategoriesTO().getReferences() != null && !p.getProductsCategoriesTO().getReferences().isEmpty()) {
            String regExp= p.getProductsCategoriesTO().getReferences().get(0).getRegex();
            if (AppUtils.isEmpty(referenceEditText)) {
                referenceEditText.setError(getString(R.string.error_mandatory_field));
                referenceEditText.requestFocus();
            } else if (!AppUtils.matchesRegex(regExp,referenceEditText.getText().toString())) {
                referenceEditText.setError(getString(R.string.txt_invalid_data));
                referenceEditText.requestFocus();
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not scanner results, and those
        // results only reach the super call.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            try {
                String result = scanResult.getContents();

                // Null contents mean the user left the scanner without reading a code.
                if (result == null) {
                    Toast.makeText(this, "Lectura cancelada", Toast.LENGTH_SHORT).show();
                } else {
                    // The reference sits between the fixed prefix and suffix of the scanned code
                    if (result.startsWith("$$$0101") && result.endsWith("$%$") && result.length() == 28) {
                        Product p = (Product) productSpinner.getSelectedItem();
                        String strExpReg = p.getProductsCategoriesTO().getReferences().get(0).getRegex();
                        // The code must be exactly 28 characters, with a 7-character prefix and a
                        // 3-character suffix, leaving 18 characters at indexes 7 to 24 as the
                        // reference. If that slice matches the regex, it fills the field and the
                        // server check starts at once; otherwise a format error dialog is shown.
                        if (AppUtils.matchesRegex(strExpReg, result.substring(7, 25))) {
                            referenceEditText.setText(result.substring(7, 25));
                            checkReference();
                        } else {
                            AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);
                            alertDialogBuilder2.setMessage("Formato inválido.\nCentra solo el código de barras");
                            alertDialogBuilder2.setCancelable(true);
                            AlertDialog alert = alertDialogBuilder2.create();
                            alert.setTitle("Error de formato");
                            alert.show();
                        }
                    } else {
                        // Codes with any other length or framing get the same format error dialog.
                        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);
                        alertDialogBuilder2.setMessage("Formato inválido.\nCentra solo el código de barras");
                        alertDialogBuilder2.setCancelable(true);
                        AlertDialog alert = alertDialogBuilder2.create();
                        alert.setTitle("Error de formato");
                        alert.show();
                    }

                }
            } catch (Exception e) {
                // Any exception, for example a selected product without a reference definition, is
                // reported with a generic error toast.
                Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_SHORT).show();
            }
        }
        // The super call runs for every result, scanned or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The total is the typed amount, parsed as a long with 0 as the parse default, plus the
     * product fee when the fee is non-null. For example, amount 150 with fee 12.5 shows 162.50;
     * with no selected product the total stays 0.
     */
    public final double updateTotal() {
        double price = AppUtils.parseLong(amountEditText.getText().toString(), 0);
        Log.d("SPElektraActivity", "Price:" + price);

        double total = 0;
        Product p = (Product) productSpinner.getSelectedItem();
        if (p != null) {
            Double fee = p.getFee();
            if (fee != null) {
                total = price + fee;
            } else {
                total = price;
            }
        }

        // Formatted with two decimals in the device's default locale, so the decimal separator
        // follows that locale.
        totalText.setText(String.format("%.2f", total));
        return total;
    }

    /**
     * Shows or hides the progress bar and disables clear and sell while it is visible; unlike
     * setSellInProgress, it leaves the fields and the overlay untouched.
     */
    public void showProgress(boolean show) {
        connectionProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        clearButton.setEnabled(!show);
        sellButton.setEnabled(!show);
    }

    /**
     * Sets the base-class sellInProgress flag together with the field and button states. With
     * false, the overlay is dismissed only if it is showing, so the call also works when no
     * overlay is up.
     */
    public void setSellInProgress(boolean inProgress) {
        if(inProgress) {
            sellInProgress = true;
            referenceEditText.setEnabled(false);
            amountEditText.setEnabled(false);

            clearButton.setEnabled(false);
            sellButton.setEnabled(false);

            loadingDialog.show();
        } else {
            sellInProgress = false;
            referenceEditText.setEnabled(true);
            amountEditText.setEnabled(true);

            clearButton.setEnabled(true);
            sellButton.setEnabled(true);

            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    /**
     * Builds the result text from the transaction status and an optional description, and clears
     * the form as a side effect. The text is the status message, a tab and a newline, then, if a
     * description exists, another newline, the description label and the description. A null
     * transaction uses the message id AppUtils returns for a null status.
     */
    public String buildTransactionMessage(TransactionErrorCode transactionErrorCode) {
        // Status message
        Transaction transaction = transactionErrorCode.getTransaction();
        int messageId = AppUtils.getStatusMessageId(transaction == null ? null : transaction.getStatus());

        // Description
        String description = "";
        if (transaction != null && !TextUtils.isEmpty(transaction.getDescription())) {
            description = "\n" + getString(R.string.transaction_description) + " " + transaction.getDescription();
        }
        clearForm();
        return getString(messageId) + "\t\n" + description;
    }

    /**
     * Empties both fields and their errors, returns to entry mode and reapplies the selected
     * product, which restores a fixed price into the amount field.
     */
    public final void clearForm() {
        referenceEditText.setText("");
        amountEditText.setText("");
        referenceEditText.setError(null);
        amountEditText.setError(null);
        setReferenceMode(false);
        Product p = (Product) productSpinner.getSelectedItem();
        if (p != null) {
            showProduct(p);
        }
    }

    /**
     * true is amount mode (check button gone, reference locked, amount section shown); false is
     * entry mode, with each of these reversed.
     */
    public final void setReferenceMode(boolean hideCheck){
        if(hideCheck) {
            checkReferenceButton.setVisibility(View.GONE);
            referenceEditText.setEnabled(false);
            amountContainer.setVisibility(View.VISIBLE);
        } else {
            checkReferenceButton.setVisibility(View.VISIBLE);
            referenceEditText.setEnabled(true);
            amountContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Goes to the server only after local validation succeeds. It then locks the reference input,
     * shows progress and calls validaReferencia with the session token and the typed reference.
     */
    public final void checkReference() {
        AppUtils.hideKeyboard(this);

        amountEditText.setError(null);
        referenceEditText.setError(null);
        if (validateReference()) {
            setFormEnabled(true);
            ValidaReferenciaRequestTO requestTO = new ValidaReferenciaRequestTO();

            requestTO.setReference(referenceEditText.getText().toString());

            serviceManager.service
                    .validaReferencia(serviceManager.getToken(getApplicationContext()), requestTO)
                    .enqueue(new Callback<ResponseItem<ValidaReferenciaResponseTO>>() {
                        @Override
                        public void onResponse(Call<ResponseItem<ValidaReferenciaResponseTO>> call, Response<ResponseItem<ValidaReferenciaResponseTO>> response) {
                            // requestError stays true for an unsuccessful HTTP response or an
                            // empty body, and both cases end with the server error toast.
                            boolean requestError = true;
                            if (response != null && response.isSuccessful()) {
                                ResponseItem<ValidaReferenciaResponseTO> body = response.body();
                                if (body != null) {
                                    requestError = false;
                                    // A non-zero body code marks the reference as rejected on the
                                    // field, with no toast.
                                    if (body.getCode() != 0){
                                        setFormEnabled(false);
                                        requestError = false;
                                        referenceEditText.setError("Referencia invalida");
                                        referenceEditText.requestFocus();
                                    }else{
                                        setFormEnabled(false);
                                        // For code 0, the customer and reference from the
                                        // payload's additional data are passed as ARG_CLIENTE and
                                        // ARG_REFERENCIA to a ReferenceInfoDialog.
                                        String cliente = response.body().getPayload().getAdicionales().getCliente();
                                        String referencia = response.body().getPayload().getAdicionales().getReferencia();

                                        ReferenceInfoDialog fragment = new ReferenceInfoDialog();

                                        Bundle bundle = new Bundle();
                                        bundle.putString("ARG_CLIENTE", cliente);
                                        bundle.putString("ARG_REFERENCIA", referencia);

                                        fragment.setArguments(bundle);
                                        fragment.show(getSupportFragmentManager(), "dialog");
                                    }
                                }
                            }
                            if (requestError) {
                                setFormEnabled(false);
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.error_internal_server), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseItem<ValidaReferenciaResponseTO>> call, Throwable t) {
                            // Network failures unlock the reference input and show the same server
                            // error toast.
                            setFormEnabled(false);
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.error_internal_server), Toast.LENGTH_LONG).show();
                        }
                    });

        }
    }
}
