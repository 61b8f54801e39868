/*
 * Shows three payment options as images. Tapping one logs a "select_content" analytics event
 * tagged with its item name and the location "CART", then opens the bank accounts, Paynet or
 * Mercado Pago screen.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity;

import utils.ErrorLogger;

import ui.BaseActivity;

/**
 * The activity is its own click listener for the three images, so onClick tells them apart by view
 * id.
 */
public class CartActivity extends BaseActivity implements View.OnClickListener {


    public ImageView bankAccountImage;
    public ImageView paynetImage;
    public ImageView cardPaymentImage;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        this.bankAccountImage = findViewById(R.id.imgBankAccount);
        this.paynetImage = findViewById(R.id.imgPaynet);
        this.cardPaymentImage = findViewById(R.id.imgCardPayment);

        this.bankAccountImage.setOnClickListener(this);
        this.paynetImage.setOnClickListener(this);
        this.cardPaymentImage.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar title is set on every resume, then onScreenResumed from BaseActivity runs.
        setToolbarTitle(this.getString(R.string.title_cart));

        onScreenResumed();
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;

        Bundle bundle;
        // An id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.imgBankAccount:
                try {
                    bundle = new Bundle();
                    bundle.putString("item_name", "BANK_ACCOUNT");
                    bundle.putString("location", "CART");
                    // Analytics failures are caught and logged with the class tag, so navigation
                    // below still happens.
                    analytics.logEvent("select_content", bundle);
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "CartActivity");
                }

                // The Intent uses the application context, but startActivity is called on this
                // activity, so the new screen joins the current task.
                intent = new Intent(this.getApplicationContext(), BankAccountsActivity.class);
                this.startActivity(intent);
                break;
            case R.id.imgPaynet:
                try {
                    bundle = new Bundle();
                    bundle.putString("item_name", "PAYNET");
                    bundle.putString("location", "CART");
                    analytics.logEvent("select_content", bundle);
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "CartActivity");
                }

                intent = new Intent(this.getApplicationContext(), CodePaynetActivity.class);
                this.startActivity(intent);
                break;
            case R.id.imgCardPayment:
                try {
                    bundle = new Bundle();
                    bundle.putString("item_name", "MERCADO_PAGO");
                    bundle.putString("location", "CART");
                    analytics.logEvent("select_content", bundle);
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "CartActivity");
                }

                intent = new Intent(this.getApplicationContext(), MercadoPagoPaymentActivity.class);
                this.startActivity(intent);
                break;
        }
    }
}
