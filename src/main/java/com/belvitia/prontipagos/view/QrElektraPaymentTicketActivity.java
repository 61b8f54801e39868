/*
 * Shows the receipt for an Elektra QR payment passed in the launch intent. It fills the ticket
 * views from that transaction and from shared preferences, and lets the user print or share the
 * ticket as a bitmap. onCreate must run first: it reads the extras, closes the screen if no
 * transaction came, binds the views and sets the listeners. Printing goes through
 * saveTicketToGallery, which asks for write permission with request code 100 when it is not
 * granted. onRequestPermissionsResult calls saveTicketToGallery again once permission is granted.
 * Sharing renders the same bitmap, turns it into a Uri, logs an analytics share event and opens a
 * chooser.
 */
package com.belvitia.prontipagos.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.print.PrintHelper;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.util.AppConstants;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Date;

import utils.AppUtils;

import ui.BaseActivity;

public class QrElektraPaymentTicketActivity extends BaseActivity implements View.OnClickListener {

    public TextView nodeNameText;
    public TextView nodeAddressText;
    public TextView posText;
    public TextView operatorText;
    public TextView txIdText;
    public TextView referenceText;
    public TextView accountNumberText;
    public TextView authText; 
    public TextView dateText;
    public TextView totalAmountText;
    public TextView withdrawText;
    public TextView totalAmountLabelText;
    public LinearLayout printLayout;
    public LinearLayout shareLayout;
    public LinearLayout ticketLayout;
    public TextView finishButton;
    public TextView newChargeButton;
    /**
     * Null until onCreate reads the "ELEKTRA_TRANSACTION" extra; the activity finishes before
     * binding any view if it stays null.
     */
    public ElektraTransactionTO transaction;
    /**
     * Read from the "LEKTRA_REPRINT" extra and defaults to false; when false, onCreate hides the
     * new-charge button.
     */
    public boolean reprint;

    /**
     * Opened lazily by whichever of onCreate or getNodeId runs first; both use the same
     * preferences file name, so they read the same store.
     */
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;

    /**
     * Despite its name, sends the rendered ticket to the Android print framework through
     * PrintHelper rather than writing a file. The permission request at the end is reached only
     * when write permission is missing, because every other path returns early.
     */
    public final void saveTicketToGallery() {
        try {
            boolean permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            // Si el permiso de escritura fue otorgado
            if (permission) {
                // Imprimir ticket
                Bitmap bitmap = Bitmap.createBitmap(ticketLayout.getWidth(), ticketLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // createBitmap throws if the layout has zero width or height, for example before
                // it has been laid out; the catch below turns that into the generic error toast.
                Canvas canvas = new Canvas(bitmap);
                Drawable bgDrawable = ticketLayout.getBackground();
                // This first pass is painted over by the background or the white fill that
                // follows.
                ticketLayout.draw(canvas);
                if (bgDrawable != null) {
                    // Has background drawable, then draw it on the canvas
                    bgDrawable.draw(canvas);
                } else {
                    // Does not have background drawable, then draw color background on the canvas
                    canvas.drawColor(Color.WHITE);
                }
                // Drawing the layout again after the fill puts the ticket content on top; without
                // this pass the bitmap would show only the background or plain white.
                ticketLayout.draw(canvas);

                if (bitmap != null) {
                    long time = new Date().getTime();
                    PrintHelper printHelper = new PrintHelper(this);
                    // SCALE_MODE_FIT scales the whole image to fit the page, so no part of the
                    // ticket is cropped.
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    // The current time in milliseconds is appended to the job name so that
                    // successive print jobs get distinct names.
                    printHelper.printBitmap("Prontipagos_ticket_qr" + time, bitmap,
                            new PrintHelper.OnPrintFinishCallback() {
                        @Override
                        public void onFinish() {
                        }
                    });
                    // Returning here keeps a successful print from falling through to the
                    // permission request below.
                    return;
                } else {
                    Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
                    return;
                }

            }
        } catch (Exception exc) {
            // On any failure, the method logs, shows the generic error and returns, so no
            // permission request follows an error.
            Log.e("TicketProductReprint", exc.toString());
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
            return;
        }

        try{
            // Solicitar permisos
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Request code 100 must match the check in onRequestPermissionsResult, which calls
            // this method again after a grant. Exceptions from the request are swallowed.
            ActivityCompat.requestPermissions(this, permissions, 100);
        }catch (Exception exc){

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lnLyPrint:
                saveTicketToGallery();
                break;
            case R.id.lnLyShare:
                try {
                    // The share path renders the bitmap with the same two-pass drawing as
                    // printing.
                    Bitmap bitmap = Bitmap.createBitmap(ticketLayout.getWidth(), ticketLayout.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Drawable bgDrawable = ticketLayout.getBackground();
                    ticketLayout.draw(canvas);
                    if (bgDrawable != null) {
                        // Has background drawable, then draw it on the canvas
                        bgDrawable.draw(canvas);
                    } else {
                        // Does not have background drawable, then draw color background on the canvas
                        canvas.drawColor(Color.WHITE);
                    }
                    ticketLayout.draw(canvas);
                    // If no Uri comes back, nothing is shared and the user sees no message.
                    Uri uri = AppUtils.createShareUri(this, bitmap);
                    if (uri != null) {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "ticket_qr");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        // The share event is logged before the chooser opens, so it counts share
                        // attempts, including ones the user cancels.
                        analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.title_share)));
                    }
                } catch (Exception exc) {
                    Log.e("TicketProductReprint", "Error: " + exc.getMessage());
                }
                break;
            case R.id.btnFinish:
                // The isFinishing guard avoids calling finish a second time if the activity is
                // already closing; both buttons only close the screen.
                if (!isFinishing()) {
                    finish();
                }
                break;
            case R.id.btnNewCharge:
                if (!isFinishing()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Override method: onCreate, Called when the activity is first created.
     * This is where you should do all of your normal static set up: create views,
     * bind data to lists, and so on.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down then this Bundle contains the data it most
     *     recently supplied in {@link #onSaveInstanceState}.  <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_elektra_payment_ticket);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            transaction = (ElektraTransactionTO) extras.getSerializable("ELEKTRA_TRANSACTION");
            reprint = extras.getBoolean("LEKTRA_REPRINT", false);
        }

        // Returning right after finish keeps the following code from dereferencing a null
        // transaction.
        if (transaction == null) {
            finish();
            return;
        }

        ticketLayout = findViewById(R.id.lnTicket);
        nodeNameText = findViewById(R.id.txtNodeName);
        nodeAddressText = findViewById(R.id.txtNodeAddress);
        TextView serviceNameText = findViewById(R.id.txtServiceName);
        TextView statusText = findViewById(R.id.txtStatus);
        posText = findViewById(R.id.txtPos);
        operatorText = findViewById(R.id.txtOperator);
        txIdText = findViewById(R.id.txtTxId);
        referenceText = findViewById(R.id.txtReference);
        accountNumberText = findViewById(R.id.txtAccountNumber);
        authText = findViewById(R.id.txtAuth);
        dateText = findViewById(R.id.txtDate);
        totalAmountText = findViewById(R.id.txtTotalAmount);
        withdrawText = findViewById(R.id.txtWithDraw);
        totalAmountLabelText = findViewById(R.id.txtTotalAmountText);
        printLayout = findViewById(R.id.lnLyPrint);
        shareLayout = findViewById(R.id.lnLyShare);
        finishButton = findViewById(R.id.btnFinish);
        newChargeButton = findViewById(R.id.btnNewCharge);

        printLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        newChargeButton.setOnClickListener(this);

        // Must be set here, because the share branch of onClick calls logEvent on this field.
        analytics = FirebaseAnalytics.getInstance(this); // Obtain the FirebaseAnalytics instance.

        String text = "Tienda: "+getNodeName();
        nodeNameText.setText(text);

        if (preferences == null) {
            preferences = getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE);
        }

        String address = preferences.getString("ADDRESS_USER", "");
        // An empty or missing address hides the view with GONE, so the ticket leaves no blank gap.
        boolean hasAddress = address != null && !address.isEmpty();
        if (hasAddress) {
            nodeAddressText.setVisibility(View.VISIBLE);
            nodeAddressText.setText(address);
        } else {
            nodeAddressText.setVisibility(View.GONE);
        }

        // getNodeId returns AppConstants.UNSET_LONG when no node id is stored, and that value is
        // shown as it is.
        posText.setText(String.valueOf(getNodeId()));
        operatorText.setText(String.valueOf(transaction.getCreateUser()));
        txIdText.setText(String.valueOf(transaction.getId()));
        referenceText.setText(transaction.getReference());
        accountNumberText.setText(transaction.getAccountNumber());
        authText.setText(transaction.getAuthFolio());

        // The date stays blank when it can't be formatted
        String date = "";
        try {
            date = AppUtils.dateFormat.format(transaction.getDateCreated());
        } catch (Exception exc) {
        }
        dateText.setText(date);
        // A null amount is displayed as 0, as is the withdrawal amount below.
        totalAmountText.setText(AppUtils.formatAmount(transaction.getBuyAmount() == null ?
                0 : transaction.getBuyAmount().doubleValue(), this));
        withdrawText.setText(AppUtils.formatAmount(transaction.getWithdrawalAmount() == null ?
                0 : transaction.getWithdrawalAmount().doubleValue(), this));

        // The total is summed in BigDecimal, with null treated as zero. For example, buy 150.5
        // plus withdrawal 200 gives 350.5; setScale(2) makes it 350.50, and it is then parsed back
        // to a double for formatting.
        BigDecimal withdrawal = 	transaction.getWithdrawalAmount() == null ?
                BigDecimal.ZERO : transaction.getWithdrawalAmount();
        BigDecimal buy = 	transaction.getBuyAmount() == null ?
                BigDecimal.ZERO : transaction.getBuyAmount();
        int scale = 2;
        // setScale without a rounding mode requires both amounts to have at most two decimal
        // places; otherwise it throws ArithmeticException.
        String total = String.valueOf(buy.add(withdrawal).setScale(scale));
        totalAmountLabelText.setText(AppUtils.formatAmount(Double.parseDouble(total), this));

        // On a first-time ticket only the finish button stays; the new-charge button appears only
        // on reprints.
        if (!reprint) {
            newChargeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d("TicketProductReprint", "\nonRequestPermissionsResult: " +
                "\n\tRequestCode: " + requestCode +
                ", \n\tpermissions: " + permissions +
                "\n\tgrantResults: " + grantResults +
                "\n");

        // Only the write-permission request made by saveTicketToGallery uses code 100; other
        // request codes are ignored here.
        if (requestCode == 100) {
            try {
                // Android delivers empty result arrays when the permission dialog is interrupted,
                // so that case is reported the same way as a denial.
                if (permissions != null && grantResults != null && grantResults.length > 0){
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Permission is granted at this point, so the retry passes the check and
                        // goes straight to printing.
                        saveTicketToGallery();
                    } else {
                        String message = "No se otorgar\u00f3n los permisos de escritura.";
                        AppUtils.showMessage(message, this);
                    }
                } else {
                    String message = "No se otorgar\u00f3n los permisos de escritura";
                    AppUtils.showMessage(message, this);
                }
            } catch (Exception exc) {
                Log.e("TicketProductReprint", "Error caused by " + exc.getMessage());
            }
        }
    }

    @Override
    public Long getNodeId() {
        // Check if SharedPreferences is null
        if (preferences == null) {
            preferences = getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE);
        }
        return preferences.getLong("NODE_ID", AppConstants.UNSET_LONG);
    }

    /**
     * Base override method: onOptionsItemSelected, This method is called whenever an item
     * in your options menu is selected.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The toolbar home button closes the screen.
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        // Returns true for every item without calling super, so this activity consumes all menu
        // selections.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up again on every resume, so the back button and the ticket title
        // return after the activity comes back to the foreground.
        enableBackButton();
        setToolbarTitle(getString(R.string.title_ticket));
        setUpToolbar();
    }


}
