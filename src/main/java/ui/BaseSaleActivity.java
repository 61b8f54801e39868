package ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.SellRequest;
import com.belvitia.prontipagos.model.ws.Transaction;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The legacy sale screens' base (airtime and packages): the sale form over the category the screen is opened
 * with (EXTRA_CATEGORY_ID), with the package types (typeSpinner), the packages (packageSpinner, also
 * productSpinner), the number to sell to and the sell button. The screen fills the lists and checks the choice
 * (validateSelection); the base sells the chosen package to the number and follows the sale until it settles,
 * then puts the form back (resetSelection). The names the screens call a member under share one body.
 */
public abstract class BaseSaleActivity extends BaseSellingActivity {
    public static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    /** Time between two checks of a pending sale. */
    static final long STATUS_POLL_MS = 1000L;
    /** Checks of a pending sale before the screen stops waiting for it (a minute), as SellTask does. */
    static final int MAX_STATUS_POLLS = 60;

    public Spinner typeSpinner;
    public Spinner packageSpinner;
    public Spinner productSpinner;
    public EditText referenceEditText;
    public Button sellButton;
    public ProgressBar connectionProgress;
    /** The category whose package types or packages the screen lists first. */
    public Long categoryId;
    public Long contextId;
    /** The kind of sale when the screen does not tell it from the chosen type: 1 airtime, 2 package. */
    public int typePos = 1;
    /** A sale is running: the form takes no second sale, nor the info button. */
    public boolean loading;
    public boolean isProgressVisibile;
    private final Handler statusHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale);
        typeSpinner = findViewById(R.id.spinnerTypePackage);
        packageSpinner = findViewById(R.id.spinnerPackage);
        productSpinner = packageSpinner;
        referenceEditText = findViewById(R.id.eTxtReference);
        sellButton = findViewById(R.id.btnSell);
        connectionProgress = findViewById(R.id.connectionProgress);
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, AppConstants.UNSET_LONG);
        contextId = categoryId;
        sellButton.setOnClickListener(v -> sell());
    }

    /** Puts the list's hint first: an item with no id (AppConstants.UNSET_LONG) named with the hint. */
    public void showPackageHint(List<Product> products, String hint) {
        Product placeholder = new Product();
        placeholder.setId(AppConstants.UNSET_LONG);
        placeholder.setName(hint);
        products.add(0, placeholder);
    }

    public void resolveTypeList(List<Product> products, String hint) {
        showPackageHint(products, hint);
    }

    /** Puts the package list back to its hint. */
    public void resetSelection() {
        setPlaceholderAdapter();
    }

    public void setPlaceholderAdapter() {
        if (packageSpinner.getAdapter() != null && !packageSpinner.getAdapter().isEmpty()) {
            packageSpinner.setSelection(0);
        }
    }

    /** The kind of sale: 1 airtime, where the number is the phone recharged; any other, a package. */
    public int getSelectedType() {
        return resolveTransactionType();
    }

    public int resolveTransactionType() {
        return typePos;
    }

    /** The type and the package are chosen (the screen tells the user what is missing). */
    public abstract boolean validateSelection();

    public void setSelling(boolean selling) {
        loading = selling;
        isProgressVisibile = selling;
        sellInProgress = selling;
        connectionProgress.setVisibility(selling ? View.VISIBLE : View.GONE);
        sellButton.setEnabled(!selling);
    }

    /** Sells the chosen package to the number typed (its price as the amount). */
    public void sell() {
        if (loading || !validateSelection()) {
            return;
        }
        Product product = (Product) packageSpinner.getSelectedItem();
        if (product == null) {
            // The chosen type's packages did not load: there is no package to sell.
            Toast.makeText(this, getString(R.string.errorselectpackage), Toast.LENGTH_LONG).show();
            return;
        }
        String number = referenceEditText.getText().toString().trim();
        SellRequest request = new SellRequest();
        request.setSku(product.getSku());
        request.setReference(number);
        if (getSelectedType() == 1) {
            request.setMsisdn(number);
        }
        request.setAmount(product.getPrice());
        setSelling(true);
        ApiClient client = ApiClient.getInstance();
        client.service.sellPackage(client.authHeader(this), request).enqueue(new SaleCallback());
    }

    /** A sale's answer: pending ones are asked for again, for a minute at most; a settled one is told to the user. */
    final class SaleCallback implements Callback<ResponseItem<Transaction>> {
        private int polls;

        @Override
        public void onResponse(Call<ResponseItem<Transaction>> call, Response<ResponseItem<Transaction>> response) {
            if (destroyed) {
                return;
            }
            ResponseItem<Transaction> body = response.body();
            if (body == null || body.getCode() != 0 || body.getPayload() == null) {
                finishSale(body == null ? getString(R.string.error_common) : body.getMessage());
                return;
            }
            Transaction transaction = body.getPayload();
            String code = transaction.getCode();
            if (code == null || code.isEmpty() || Transaction.CODE_NA.equals(code)) {
                if (++polls >= MAX_STATUS_POLLS) {
                    finishSale(getString(R.string.legacy_sell_unknown));
                    return;
                }
                ApiClient client = ApiClient.getInstance();
                statusHandler.postDelayed(() -> client.service
                        .checkSaleStatus(client.authHeader(BaseSaleActivity.this), transaction.getId())
                        .enqueue(this), STATUS_POLL_MS);
            } else if ("00".equals(code)) {
                referenceEditText.setText("");
                resetSelection();
                finishSale(getString(R.string.sale_result_approved, transaction.getFolio()));
            } else {
                finishSale(getString(R.string.sale_result_refused, transaction.getDescription()));
            }
        }

        @Override
        public void onFailure(Call<ResponseItem<Transaction>> call, Throwable t) {
            finishSale(getString(R.string.error_common));
        }
    }

    void finishSale(String message) {
        setSelling(false);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        statusHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** No going back while a sale is running. */
    @Override
    public void goBack() {
        if (!sellInProgress) {
            super.goBack();
        }
    }
}
