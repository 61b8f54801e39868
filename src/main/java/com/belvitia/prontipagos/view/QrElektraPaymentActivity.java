/*
 * Takes an amount to charge by QR code, checks it and sends it as a payment request. onCreate
 * wires the filtered amount field with a live total and the clear, charge, help and more-info
 * controls, then turns loading on and requests the product for a fixed SKU through
 * ElektraKeyCallback. chargePayment checks the amount against zero and against the product's upper
 * limit, or 5000.00 when no limit is known, then posts the request and opens QrPaymentDialog with
 * the response. That dialog answers through onConfirm, onReset and showSuccess. showSuccess shows
 * a notice and, two seconds later, opens the ticket screen.
 */
package com.belvitia.prontipagos.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.request.QrPaymentRequestTO;
import com.belvitia.prontipagos.model.ws.response.QrPaymentResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dialogs.ChannelDialog;
import dialogs.MessageDialog;
import dialogs.QrPaymentDialog;

import image.ImageLoader;

import api.ApiClient;

import ui.BaseActivity;
import ui.DialogHelper;
import ui.DialogUtils;
import ui.ElektraKeyCallback;
import callbacks.DialogOkListener;
import ui.DismissDialogListener;

import utils.AmountInputFilter;
import utils.AppUtils;

public class QrElektraPaymentActivity extends BaseActivity implements View.OnClickListener, QrPaymentDialog.Listener, TextWatcher {

    public static final int DEFAULT_ID = 0;
    public ProgressDialog progressDialog;
    public TextInputLayout amountLayout;
    public TextView totalText;
    public TextView clearButton;
    public TextView chargeButton;
    public TextView moreInfoText;
    public LinearLayout helpLayout;
    /**
     * The confirmation dialog most recently shown, kept so that onConfirm and onReset can dismiss
     * it; each showPaymentPopUp call replaces it.
     */
    public QrPaymentDialog paymentDialog;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Nothing in this class assigns it. While it is null, chargePayment uses the 5000.00 default
     * limit and the help control shows a prompt instead of the example image.
     */
    public Product product;
    public ApiClient apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_elektra_payment);
        amountLayout = findViewById(R.id.mTxtInputBuyAmount);
        this.totalText = findViewById(R.id.txtTotal);
        clearButton = findViewById(R.id.btnClear);
        chargeButton = findViewById(R.id.btnCharge);
        moreInfoText = findViewById(R.id.txtViewQrMoreInfo);
        helpLayout = findViewById(R.id.lnLayoutHelp);
        // Every edit goes through onTextChanged below, which rewrites totalText from the parsed
        // amount.
        amountLayout.getEditText().addTextChangedListener(this);
        amountLayout.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        clearButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        moreInfoText.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        apiService = ApiClient.getInstance();
        // The form stays disabled from here until setLoading(false) is called, which onCreate
        // itself never does.
        setLoading(true);

        // The product lookup uses a fixed SKU, and its result goes to ElektraKeyCallback, which is
        // built with this activity.
        apiService.service.getProductBySku(apiService.getAuthHeader(this), "S3BAZQRMXN").enqueue(new ElektraKeyCallback(this));
    }

    /**
     * Same pattern as the other screens: one reused ProgressDialog with the loading text, cleared
     * when loading stops. The clear button, the charge button and the amount field are disabled
     * while it is up.
     */
    public final void setLoading(boolean flag) {
        String message = getString(R.string.txt_loading_with_dots);
        if (flag) {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                progressDialog = ProgressDialog.show(this, "", message, true);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        this.clearButton.setEnabled(!flag);
        this.chargeButton.setEnabled(!flag);
        this.amountLayout.setEnabled(!flag);
    }

    @Override
    public void onResume() {

        super.onResume();
        title = getString(R.string.menu_title_qr_elektra_paymanet);
        refreshMenu();
    }

    /**
     * Shows a single-button MessageDialog through DialogHelper under the tag "dialog"; a
     * DialogOkListener bound to the activity handles the OK press.
     */
    public static void showErrorDialog(QrElektraPaymentActivity context, String message) {
        MessageDialog dialog = MessageDialog.newInstance(message, R.string.ok, 0, new DialogOkListener(context), null);
        DialogHelper.commitFragment(context.getSupportFragmentManager(), 0, dialog, "dialog", 1);
    }

    /**
     * setText("") also fires onTextChanged; the explicit "0.00" then sets the displayed total
     * directly.
     */
    public final void clearForm() {
        amountLayout.getEditText().setText("");
        totalText.setText("0.00");
        amountLayout.setError(null);
    }

    /**
     * Checks run in order: empty, malformed, above the limit, not positive. The first that fails
     * sets the field error, and no request is sent.
     */
    public final void chargePayment() {
        amountLayout.setError(null);
        boolean cancel = false;
        String error = null;
        View focusView = null;
        // Check for a valid buy amount.
        if (AppUtils.isEmpty(amountLayout)) {
            error = getString(R.string.error_mandatory_field);
            amountLayout.setError(error);
            focusView = amountLayout;
            cancel = true;
        } else if (!AppUtils.isValidAmount(amountLayout.getEditText().getText().toString())) {
            error = getString(R.string.error_no_valid_amount);
            amountLayout.setError(error);
            focusView = amountLayout;
            cancel = true;
        } else {
            // doubleValue() keeps the fraction, so a limit of 2500.75 stays 2500.75.
            double upperLimit = 5000.00;
            // A product limit replaces the default only when one is present. For example, with no
            // product the limit is 5000.00, so 5000.01 is rejected and 5000.00 passes.
            if(product != null && product.getUpperLimit() != null) {
                upperLimit = product.getUpperLimit().doubleValue();
            }
            if (AppUtils.parseAmount(amountLayout.getEditText().getText().toString(), DEFAULT_ID) > upperLimit) {
                error = getString(R.string.errorUpperLimit) + " $ " + AppUtils.amountFormat.format (upperLimit);
                amountLayout.setError(error);
                focusView = amountLayout;
                cancel = true;
            } else if (AppUtils.parseAmount(amountLayout.getEditText().getText().toString(), DEFAULT_ID)  <= 0.0) {
                error = getString(R.string.errorLowerLimit) + " $ " + AppUtils.amountFormat.format(0L);
                amountLayout.setError(error);
                focusView = amountLayout;
                cancel = true;
            }
        }

        if (cancel) {
            // There was an error; don't attempt load and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            setLoading(true);

            QrPaymentRequestTO requestTO = new QrPaymentRequestTO();
            // Parsing the raw text into BigDecimal keeps the typed digits exact for the request
            // instead of going through a double.
            BigDecimal buyAmount = BigDecimal.ZERO;
            try {
                buyAmount = new BigDecimal(amountLayout.getEditText().getText().toString());
            } catch (NumberFormatException e) {
            }

            requestTO.setBuyAmount(buyAmount);
            requestTO.setWithdrawalAmount(null);
            requestTO.setSellChannelId(8L);
            apiService.service.qrElektraPayment(apiService.getAuthHeader(this), requestTO).enqueue(
                    new Callback<ResponseItem<QrPaymentResponseTO>>() {
                        @Override
                        public void onFailure(Call<ResponseItem<QrPaymentResponseTO>> call, Throwable t) {
                            showErrorDialog(QrElektraPaymentActivity.this, getString(R.string.error_common));
                            setLoading(false);
                        }

                        @Override
                        public void onResponse(Call<ResponseItem<QrPaymentResponseTO>> call, Response<ResponseItem<QrPaymentResponseTO>> response) {
                            // Only an HTTP success with a body and result code 0 opens the
                            // confirmation dialog. Otherwise the server's message is shown, or the
                            // common error when there is no message.
                            if (response != null && response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                                showPaymentPopUp(response.body().getPayload());
                            } else {
                                String message = response == null || response.body() == null || response.body().getMessage() == null ? getString(R.string.error_common) : response.body().getMessage();
                                showErrorDialog(QrElektraPaymentActivity.this, message);
                            }
                            // Runs on both branches, so the form is enabled again while the
                            // confirmation or error dialog is showing.
                            setLoading(false);
                        }
                    }
            );

        }
    }

    /**
     * Hands the response to QrPaymentDialog as a serializable argument under QR_PAYMENT_RESPONSE;
     * the dialog replies through the Listener methods below.
     */
    private void showPaymentPopUp(QrPaymentResponseTO responseTO) {
        this.paymentDialog = new QrPaymentDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("QR_PAYMENT_RESPONSE", responseTO);
        this.paymentDialog.setArguments(arguments);
        this.paymentDialog.show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Dismisses the open dialog and runs chargePayment again with the amount still in the field,
     * which validates it again and posts a new request.
     */
    @Override
    public void onConfirm() {

        if(this.paymentDialog != null){
            this.paymentDialog.dismiss();
        }
        chargePayment();
    }

    /**
     * Dismisses the dialog and empties the form, so the user starts again from a zero total.
     */
    @Override
    public void onReset() {
        if(this.paymentDialog != null){
            this.paymentDialog.dismiss();
        }
        this.clearForm();

    }

    /**
     * Shows a ChannelDialog titled as a successful charge. After 2000 ms the Handler closes it and
     * opens the ticket screen with the transaction and a reprint flag of false under
     * LEKTRA_REPRINT.
     */
    @Override
    public void showSuccess(ElektraTransactionTO transactionTO) {
        final ChannelDialog channelDialog = new ChannelDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("type", 0);
        arguments.putString("title", "Cobro exitoso");
        arguments.putString("message", "");
        channelDialog.setArguments(arguments);

        channelDialog.show(this.getSupportFragmentManager(), "QEPaymentActivity");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                channelDialog.dismiss();

                Intent nextActivity = new Intent(QrElektraPaymentActivity.this,QrElektraPaymentTicketActivity.class);
                nextActivity.putExtra("ELEKTRA_TRANSACTION",transactionTO);
                nextActivity.putExtra("LEKTRA_REPRINT",false);
                startActivity(nextActivity);
            }
        }, 2000);
    }

    /**
     * Dismissing or cancelling the dialog leaves the form as it is, with the amount still entered.
     */
    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCharge:
                chargePayment();
                break;
            case R.id.btnClear:
                clearForm();
                break;
            case R.id.lnLayoutHelp:
                // The help image needs the product's example URL, so without a product the user
                // only gets a toast asking them to select one.
                if(product != null) {
                    Dialog helpDialog = new Dialog(this);
                    helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    helpDialog.setContentView(R.layout.activity_popup_promotions);

                    ImageView imageView = (ImageView) DialogUtils.resizeAndFind(helpDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.secondImage);

                    ImageLoader.load(this, product.getUrlExample(), imageView, R.drawable.ico_menu, R.drawable.ic_action_gallery);
                    imageView = helpDialog.findViewById(R.id.secondImage2);
                    imageView.setOnClickListener(new DismissDialogListener(this,helpDialog));
                    helpDialog.show();
                    // Logs a select_content analytics event tagged with the product's SKU.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name","HELP_INFO");
                    bundle.putString("item_brand",product.getSku());
                    bundle.putString("location","SALE_");
                    this.mFirebaseAnalytics.logEvent("select_content", bundle);
                }else{
                    Toast.makeText(this, getString(R.string.select_product), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtViewQrMoreInfo:
                // The try covers the case where no app can handle the view intent; the user then
                // gets the common error toast.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://www.paymentsapp.example/cobro-con-qr.html"));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
                break;
            default:

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Mirrors each edit into totalText with two decimals using %.2f; for example, a parsed value
     * of 12.5 shows as 12.50.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        double amount = AppUtils.parseAmount(charSequence.toString(), DEFAULT_ID);
        this.totalText.setText(String.format("%.2f",amount));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
