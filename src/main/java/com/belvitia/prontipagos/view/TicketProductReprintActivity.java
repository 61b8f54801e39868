/*
 * Shows a reprint of one transaction ticket and lets the user email it, print it or share it as an
 * image. onCreate reads the ticket from the launching intent and wires the views, and onResume
 * fills the text fields each time the screen comes back. Print and share both render ticketLayout
 * into an ARGB_8888 bitmap. Printing first needs the write-storage permission; if it is missing,
 * it is requested with code 100, and onRequestPermissionsResult retries saveTicketImage once it is
 * granted. The mail dialog stores mailDialog, mailInput and progressBar in fields, so onMailResult
 * and setLoading rely on the dialog having been opened first.
 */
package com.belvitia.prontipagos.view;

import androidx.core.content.ContextCompat;
import androidx.print.PrintHelper;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Ticket;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import utils.MailSender;

import utils.AppUtils;
import utils.ErrorLogger;

import ui.BaseActivity;
import ui.CancelMailListener;
import ui.SendMailListener;

public class TicketProductReprintActivity
        extends BaseActivity
        implements View.OnClickListener, MailSender.MailDialogListener {

    public Ticket ticket;
    public Dialog mailDialog;
    public EditText mailInput;
    public ProgressBar progressBar;

    public LinearLayout ticketLayout;
    public TextView productText;
    public TextView referenceText;
    public TextView amountText;
    public TextView posText;
    public TextView authText;
    public TextView dateText;

    public LinearLayout printLayout;
    public LinearLayout shareLayout;
    public TextView sendMailButton;

    // region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ticket_product_reprint);

        // Get input data from where called
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The caller must put a Serializable Ticket under the key "TICKET_KEY_NAME". Any other
            // key or type leaves ticket null.
            ticket = (Ticket)bundle.getSerializable("TICKET_KEY_NAME");

        }

        // Without a ticket there is nothing to show, so the activity closes.
        if (ticket == null) {
            finish();
        }

        ticketLayout = findViewById(R.id.lnTicket);

        productText = findViewById(R.id.txtProduct);
        referenceText = findViewById(R.id.txtReference);
        amountText = findViewById(R.id.txtAmount);
        posText = findViewById(R.id.txtPos);
        authText = findViewById(R.id.txtAuth);
        dateText = findViewById(R.id.txtDate);

        printLayout = findViewById(R.id.print_layout);
        shareLayout = findViewById(R.id.share_layout);
        sendMailButton = findViewById(R.id.btnSendMail);

        // All three actions go to this activity's onClick, which tells them apart by view id.
        printLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        sendMailButton.setOnClickListener(this);
    }

    // endregion

    // region onResume

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar, session check and title are redone on every resume, not only on first
        // creation.
        initToolbar();
        checkSession();
        setTitleText(getString(R.string.ticket_reprint));

        if (ticket == null) {
            finish();
        }

        Log.d("TAG", "" + ticket);

        String currency = getString(R.string.currency_simbol);
        productText.setText(ticket.getProductName());
        referenceText.setText(ticket.getPhone());
        // The currency symbol resource and the amount are joined with no separator. For example, a
        // symbol "$" and an amount 150 give "$150".
        amountText.setText(currency+""+ticket.getAmount());
        // The node id is turned into a String first. For a plain int, setText would otherwise
        // treat it as a string resource id.
        posText.setText(String.valueOf(ticket.getNodeId()));
        authText.setText(ticket.getFolio());
        // The transaction date is formatted with the shared AppUtils.dateFormat, so it looks the
        // same as in other screens that use it.
        dateText.setText(AppUtils.dateFormat.format(ticket.getTransactionDate()));

        authText = findViewById(R.id.txtAuth);
        dateText = findViewById(R.id.txtDate);

        // Sets the Raleway font in bold on the ticket's text views.
        AppUtils.applyFont(this, "fonts/Raleway-Regular.ttf", Typeface.BOLD,
                productText, referenceText, amountText, posText, authText, dateText, authText, dateText);
    }

    // endregion

    // region onClick

    @Override
    public void onClick (View view) {
        switch (view.getId()) {
            case R.id.btnSendMail:
                // A new dialog is built on every tap, and mailInput and progressBar are
                // reassigned. Later callbacks therefore always work on the views of the latest
                // dialog.
                mailDialog = new Dialog(this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_input_mail, null);

                TextView btnSend = dialogLayout.findViewById(R.id.btn_send);
                TextView btnCancel = dialogLayout.findViewById(R.id.btn_cancel);

                LinearLayout containerLayout = dialogLayout.findViewById(R.id.layout_container_dialog_input_mail);
                mailInput = dialogLayout.findViewById(R.id.txt_input_mail);

                progressBar = dialogLayout.findViewById(R.id.connectionProgress);

                // Both listeners receive this activity, which also serves as the mail dialog
                // callback through onMailResult, hasConnection and setLoading.
                btnCancel.setOnClickListener(new CancelMailListener(this));
                btnSend.setOnClickListener(new SendMailListener(this));

                // The dialog can't be closed by a back press or an outside touch, only through its
                // buttons or the dismiss in onMailResult.
                mailDialog.setCanceledOnTouchOutside(false);
                mailDialog.setCancelable(false);

                int width = AppUtils.getScreenWidth(this);

                // Leaves a margin of one twentieth of the screen width on each side. For example,
                // at 1080 px: 1080/20 = 54, so the minimum width is 1080 - 108 = 972.
                containerLayout.setMinimumWidth(width - (width / 20) * 2);

                WindowManager.LayoutParams layoutParams = mailDialog.getWindow().getAttributes();

                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // A transparent window background lets only the inflated layout's own background
                // show.
                mailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // requestWindowFeature must come before setContentView, because Android throws if
                // a feature is requested after content is set.
                mailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mailDialog.setContentView(dialogLayout);

                mailDialog.show();

                break;

            case R.id.print_layout:
                saveTicketImage();

                break;

            case R.id.share_layout:
                try {
                    Bitmap bitmap;
                    Drawable drawable;
                    // The bitmap takes the layout's current size. If the layout has not been
                    // measured yet, a zero size makes createBitmap throw, and the catch below
                    // handles that.
                    bitmap = Bitmap.createBitmap(ticketLayout.getWidth(), ticketLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    // The layout is drawn, then its background or a white fill, then the layout
                    // again on top. The final image is the ticket over an opaque background, so
                    // areas that would be transparent come out white when there is no background
                    // drawable.
                    drawable = ticketLayout.getBackground();
                    ticketLayout.draw(canvas);

                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                    else{
                        canvas.drawColor(Color.WHITE);
                    }

                    ticketLayout.draw(canvas);

                    // If no share Uri can be created, nothing is shared or logged and the user
                    // gets no message.
                    Uri fileUri = AppUtils.createShareUri(this, bitmap);

                    if (fileUri != null) {
                        Bundle params = new Bundle();
                        // A share event goes to the inherited analytics instance before the
                        // chooser opens.
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "reprint_ticket");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.title_share)));
                    }
                } catch (Exception e) {
                    // Failures are only logged through ErrorLogger, and nothing is shown to the
                    // user.
                    ErrorLogger.log(e, new StringBuilder("Error: "), "TicketProductReprint");
                }

                break;
        }
    }

    // endregion

    // region onMailResult

    @Override
    public void onMailResult(String result) {
        // Closes the dialog before showing the mail result. This needs mailDialog to have been
        // created by the send-mail click.
        mailDialog.dismiss();

        AppUtils.showMessage(result, this);
    }

    // endregion

    // region saveTicketImage

    public final void saveTicketImage() {
        try {
            // Validación de permisos
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Printing goes ahead only with WRITE_EXTERNAL_STORAGE granted. Otherwise the else
            // branch asks for it.
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                Bitmap bitmap = Bitmap.createBitmap(ticketLayout.getWidth(), ticketLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                Drawable drawable;

                drawable = ticketLayout.getBackground();
                ticketLayout.draw(canvas);

                if (drawable != null) {
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }

                ticketLayout.draw(canvas);

                if (bitmap == null) {
                    Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
                } else {
                    // The current time in milliseconds gives each print job its own name, such as
                    // "Acmepay_ticket_" followed by that number.
                    long time = (new Date()).getTime();

                    PrintHelper ticketPrinter = new PrintHelper(this);

                    // SCALE_MODE_FIT scales the whole ticket onto the page without cropping.
                    ticketPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    ticketPrinter.printBitmap("Acmepay_ticket_" + time, bitmap, new PrintHelper.OnPrintFinishCallback() {
                        @Override
                        public void onFinish() {

                        }
                    });
                }
            } else {
                try {
                    // Permiso no concedido
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                } catch (Exception e) {
                    Log.d("TicketProductReprint", "Error at requestPermissionWriteExternal. Caused by: " + e);
                }
            }
        } catch (Exception e) {
            // Any error while rendering or printing is logged and shown as a generic error toast.
            Log.e("TicketProductReprint", e.toString());
            Toast.makeText(this, getString(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    // endregion

    // region hasConnection

    @Override
    public boolean hasConnection() {
        // Reports whether a network is available, as asked by the mail dialog callbacks.
        return AppUtils.isNetworkAvailable(this);
    }

    // endregion

    // region setLoading

    @Override
    public void setLoading(boolean loading) {
        // Works on the progress bar of the most recently opened mail dialog. INVISIBLE keeps its
        // space in the layout.
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    // endregion

    // region onRequestPermissionsResult

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Si el usuario acepta otorgar el permiso
        if (requestCode == 100) {
            try {
                // Default message for a result that carries no grant data.
                String message = "No se otorgar\u00f3n los permisos de escritura";

                // Empty result arrays occur when the permission request was interrupted, and that
                // case also shows the denial message.
                if (permissions != null && grantResults != null && grantResults.length > 0) {

                    // Only the first result is checked, because the request asks for a single
                    // permission.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        saveTicketImage();
                    } else {
                        message = "No se otorgar\u00f3n los permisos de escritura.";

                        AppUtils.showMessage(message, this);
                    }
                } else {
                    AppUtils.showMessage(message, this);
                }
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Error caused by "), "TicketProductReprint");
            }
        }

    }

    // endregion

    // region onOptionsItemSelected

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so no menu selection reaches the superclass.
        return true;
    }

    // endregion

}
