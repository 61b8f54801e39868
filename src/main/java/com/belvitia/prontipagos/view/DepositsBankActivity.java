/*
 * Shows a screen for one bank chosen by the caller and sends its deposit and transfer buttons to
 * that bank's screens. onCreate reads the bank from the launching Intent and sets the logo.
 * onResume sets the toolbar title from the same field, and onClick picks the next activity and its
 * extras from it. The bank field is the only shared state; when it is missing the activity
 * finishes at once.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankDetailActivity;
import com.belvitia.prontipagos.util.AppConstants;

import ui.BaseActivity;

public class DepositsBankActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate from the "BANK_KEY_EXTRA" Intent extra and read by onResume and
     * onClick; it stays null when the extra is absent.
     */
    public AppConstants.Bank bank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposits_bank);
        ImageView imgBank = findViewById(R.id.banks);
        Button btnDeposit = findViewById(R.id.depositbutton);
        Button btnTransfer = findViewById(R.id.transferbutton);
        btnDeposit.setOnClickListener(this);
        btnTransfer.setOnClickListener(this);

        // A missing extra gives null, and a Serializable of any other type fails this cast with a
        // ClassCastException.
        bank = (AppConstants.Bank) getIntent().getSerializableExtra("BANK_KEY_EXTRA");

        if (bank == null) {
            // Without a bank there is nothing to show, so the screen closes; the click listeners
            // set above are already attached by this point.
            finish();
        } else {
            // Any constant not listed here leaves the ImageView with whatever image the layout
            // gives it.
            switch (bank) {
                case BANCOMER:
                    imgBank.setImageResource(R.drawable.bancomerlogo);
                    break;
                case SANTANDER:
                    imgBank.setImageResource(R.drawable.santander);
                    break;
                case BANAMEX:
                    imgBank.setImageResource(R.drawable.banamex);
                    break;
                case AZTECA:
                    imgBank.setImageResource(R.drawable.banco_azteca_logo);
                    break;
                case BANCOPPEL:
                    imgBank.setImageResource(R.drawable.bancoppel);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen, and the item still goes on to the superclass
        // handler.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        int title;

        // Switching on a null enum would throw, so a missing bank, like any unlisted constant,
        // falls back to the generic account title.
        if (bank != null) {
            switch (bank) {
                case BANCOMER:
                    title = R.string.title_activity_bancomer;
                    break;
                case SANTANDER:
                    title = R.string.santander;
                    break;
                case BANAMEX:
                    title = R.string.title_activity_banamex_deposit;
                    break;
                case AZTECA:
                    title = R.string.title_activity_azteca_deposit;
                    break;
                case BANCOPPEL:
                    title = R.string.bancoppel;
                    break;
                default:
                    title = R.string.title_activity_account;
            }
        } else {
            title = R.string.title_activity_account;
        }

        setToolbarTitle(getString(title));
        showBackButton();
        onScreenResumed();
    }

    @Override
    public void onClick(View view) {
        // Each bank maps to one Intent per button, and the BankDetailActivity targets are told
        // apart by "bankId" and by "operationTag", which is 0 for deposit and 1 for transfer. For
        // example, AZTECA on the transfer button gives bankId 2 with operationTag 1, while
        // SANTANDER opens its own transfer screen with no extras.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.depositbutton:
                switch (bank) {
                    case BANCOMER:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 1).putExtra("operationTag", 0);
                        break;
                    case SANTANDER:
                        intent = new Intent(getBaseContext(), SantanderDepositActivity.class);
                        break;
                    case BANAMEX:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 3).putExtra("operationTag", 0);
                        break;
                    case AZTECA:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 2).putExtra("operationTag", 0);
                        break;
                    case BANCOPPEL:
                        intent = new Intent(getBaseContext(), BancoppelDepositActivity.class);
                        break;
                    // An unlisted bank returns before startActivity, so a null Intent is never
                    // started.
                    default:
                        return;
                }
                startActivity(intent);
                break;
            case R.id.transferbutton:
                switch (bank) {
                    case BANCOMER:
                        intent = new Intent(getBaseContext(), BancomerTransferReferenceActivity.class);
                        break;
                    case SANTANDER:
                        intent = new Intent(getBaseContext(), SantanderTransferActivity.class);
                        break;
                    case BANAMEX:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 3).putExtra("operationTag", 1);
                        break;
                    case AZTECA:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 2).putExtra("operationTag", 1);
                        break;
                    case BANCOPPEL:
                        intent = new Intent(getBaseContext(), BankDetailActivity.class).putExtra("bankId", 5).putExtra("operationTag", 1);
                        break;
                    default:
                        return;
                }
                startActivity(intent);
                break;
        }
    }
}
