/*
 * Collects a deposit report made of payment type, bank account, amount, deposit date and time,
 * transaction numbers and a receipt photo, and sends it to the server. onCreate attaches listener
 * objects that receive this activity, builds the time-picker dialog and the full-screen loading
 * dialog, and requests the bank catalog if the network is up. The static methods take the activity
 * as an argument so callbacks can fill the spinners, send the deposit, hide the progress bar or
 * recover from a failed send. onActivityResult turns a camera or gallery image into a Base64 JPEG
 * kept in encodedImage. setFormEnabled and the sending flag lock the form and back navigation
 * while a report is in flight.
 */
package com.belvitia.prontipagos.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.DepositRequest;
import com.belvitia.prontipagos.model.ws.response.CatalogBankVO;
import com.belvitia.prontipagos.model.ws.response.ImageHelpBankVO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import utils.AppUtils;

import ui.BankSpinnerAdapter;
import ui.PaymentTypeSpinnerAdapter;
import ui.DismissDialogListener;
import ui.CatalogLoadCallback;
import ui.TimePickedListener;
import ui.SendReportCallback;
import ui.TimeCancelListener;
import ui.TwoDigitFormatter;
import ui.DatePickerHelper;
import ui.PaymentTypeSelectedListener;
import ui.BankSelectedListener;
import ui.DepositDateClickListener;
import ui.SendReportClickListener;
import ui.SelectFileClickListener;
import ui.BaseActivity;
import ui.ClearReportClickListener;
import ui.BankHelpClickListener;
import ui.DepositTimeClickListener;

import api.ApiClient;

import image.ImageLoader;

public class BuyReportActivity extends BaseActivity {

    /**
     * Id given to the "Forma de pago" placeholder entry that handleServiceResponse puts first in
     * the payment-type list.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * These fields are public, so any object holding this activity, including the static methods
     * below and the listeners built in onCreate, can read or change them.
     */
    public Context context;
    /**
     * Created with a single "Forma de pago" entry on the first catalog response; every later
     * catalog response clears it, which also drops that entry.
     */
    public ArrayList<String> bankNames;
    /**
     * Created or emptied on each catalog response in handleServiceResponse.
     */
    public ArrayList<CatalogBankVO.BankTOs> bankAccounts;
    public CatalogBankVO.TypePaymentTOs selectedPaymentType;
    public CatalogBankVO.BankTOs selectedBank;
    public Spinner paymentTypeSpinner;
    public Spinner bankAccountSpinner;
    public EditText amountField;
    public TextView sendReportButton;
    public TextView clearReportButton;
    public Button selectFileButton;
    public ImageView bankHelpIcon;
    public TextView depositDateLabel;
    public TextView depositDateText;
    public TextView depositTimeText;
    public EditText transactionNumberField;
    public EditText operationNumberField;
    public LinearLayout authContainer;
    public LinearLayout dateContainer;
    public LinearLayout hourContainer;
    public LinearLayout noTransactionContainer;
    public LinearLayout imageChargedContainer;
    public ImageView imageChargedIcon;
    public TextView imageChargedText;
    public ProgressBar connectionProgress;
    /**
     * Last CatalogBankVO received; handleServiceResponse reads its bank and payment-type lists
     * from here.
     */
    public CatalogBankVO catalog;
    public Dialog timeDialog;
    public ApiClient apiClient;
    /**
     * Source of the camera photo read when request code 100 returns; it must be set before that
     * result arrives.
     */
    public Uri imageUri;
    public File imageFile;
    /**
     * Dismissed in onActivityResult on RESULT_OK for request codes 100 and 200, so it must be
     * non-null by then.
     */
    public Dialog fileChooserDialog;
    /**
     * Base64 JPEG of the chosen receipt; null when no image is chosen, when loading failed, or
     * after resetForm.
     */
    public String encodedImage;
    /**
     * Must exist before setDatePickerDividerColor is called, because that method walks its
     * DatePicker's view tree.
     */
    public DatePickerDialog datePickerDialog;
    public Dialog loadingDialog;
    /**
     * While true, onBackPressed refuses to leave the screen; handleDepositError sets it back to
     * false.
     */
    public boolean sending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_report);
        // Installs a VM policy with no detections enabled, replacing the active one, so VM-level
        // StrictMode checks such as file URI exposure no longer fire for this process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        bankAccountSpinner = findViewById(R.id.spinner_cuenta_bancaria);
        paymentTypeSpinner = findViewById(R.id.spinner_forma_de_pago);
        amountField = findViewById(R.id.txt_monto_pago);
        operationNumberField = findViewById(R.id.txt_no_operacion);
        transactionNumberField = findViewById(R.id.txt_no_transaction);
        depositDateLabel = findViewById(R.id.fecha_deposito);
        depositDateText = findViewById(R.id.txt_fecha_deposito);
        clearReportButton = findViewById(R.id.btnClearReport);
        sendReportButton = findViewById(R.id.btnSendReport);
        authContainer = findViewById(R.id.lnLyAuth);
        dateContainer = findViewById(R.id.lnLyDate);
        depositTimeText = findViewById(R.id.txt_hora_deposito);
        selectFileButton = findViewById(R.id.seleccionar_archivo);
        imageChargedContainer = findViewById(R.id.check_image_charged);
        hourContainer = findViewById(R.id.container_hour_pay);
        noTransactionContainer = findViewById(R.id.container_no_transaction);
        bankHelpIcon = findViewById(R.id.infoHelpBank);
        connectionProgress = findViewById(R.id.connectionProgress);
        imageChargedIcon = findViewById(R.id.info_image_charged);
        imageChargedText = findViewById(R.id.info_txt_charged);

        AppUtils.applyFont(this, "fonts/Raleway-Regular.ttf", clearReportButton, sendReportButton, selectFileButton);
        AppUtils.applyFont(this, "fonts/Raleway-Regular.ttf", depositDateLabel, depositDateText, depositTimeText, amountField,
                operationNumberField, transactionNumberField, imageChargedText);

        // Get Current Date
        Calendar c = Calendar.getInstance();
        // The Calendar from the line above, holding the current date, goes to the date listener
        // together with this helper.
        final DatePickerHelper datePickerHelper = new DatePickerHelper(this);

        paymentTypeSpinner.setOnItemSelectedListener(new PaymentTypeSelectedListener(this));
        bankAccountSpinner.setOnItemSelectedListener(new BankSelectedListener(this));
        depositDateLabel.setOnClickListener(new DepositDateClickListener(this, datePickerHelper, c));
        sendReportButton.setOnClickListener(new SendReportClickListener(this));
        selectFileButton.setOnClickListener(new SelectFileClickListener(this));
        clearReportButton.setOnClickListener(new ClearReportClickListener(this));
        bankHelpIcon.setOnClickListener(new BankHelpClickListener(this));
        depositTimeText.setOnClickListener(new DepositTimeClickListener(this));


        /******************* TIME DIALOG ***************************/

        this.context = this;

        // custom dialog
        try {
            // Clears any validation error left on the time field before the dialog is built.
            this.depositTimeText.setError(null);

            // The time dialog is built once here; other code shows it and closes it.
            timeDialog = new Dialog(this.context);

            LayoutInflater factory = ((Activity) this.context).getLayoutInflater();
            View layout = factory.inflate(R.layout.dialog_time, null);
            NumberPicker numberPickerHours = layout.findViewById(R.id.picker_hours);
            NumberPicker numberPickerMinutes = layout.findViewById(R.id.picker_minutes);
            NumberPicker numberPickerSeconds = layout.findViewById(R.id.picker_seconds);
            Button btnOK = layout.findViewById(R.id.btn_ok_dialog_time);
            Button btnCancel = layout.findViewById(R.id.btn_cancel_dialog_time);
            RadioButton rbPm = layout.findViewById(R.id.radio_button_pm);
            RadioButton rbAm = layout.findViewById(R.id.radio_button_am);

            //agregar custom layout para radiobuttons
            Drawable customizeRadioButton = context.getResources().getDrawable(R.drawable.radio_button_selector);
            rbAm.setButtonDrawable(customizeRadioButton);

            customizeRadioButton = context.getResources().getDrawable(R.drawable.radio_button_selector);
            rbPm.setButtonDrawable(customizeRadioButton);
            rbPm.setChecked(true);

            // On OK, the listener reads the three pickers and the AM/PM buttons.
            btnOK.setOnClickListener(new TimePickedListener(this, rbAm, rbPm, numberPickerHours, numberPickerMinutes, numberPickerSeconds));

            btnCancel.setOnClickListener(new TimeCancelListener(this));

            AppUtils.applyFontStyle(BuyReportActivity.this, "fonts/Raleway-Regular.ttf", Typeface.BOLD, btnCancel, btnOK);

            // Hour labels "1".."12" map to picker values 0..11. For example, value 0 shows "1" and
            // value 11 shows "12". Each label is also printed to stdout.
            String[] nums3 = new String[12];
            for (int i = 0; i < nums3.length; i++) {
                nums3[i] = Integer.toString(i + 1);
                System.out.println(nums3[i]);
            }

            numberPickerHours.setDisplayedValues(nums3);

            // Labels "00".."59" shared by the minute and second pickers. For example, i=5 gives
            // "05" and i=42 gives "42".
            String[] nums = new String[60];
            for (int i = 0; i <= 59; i++) {
                if (i <= 9) {
                    nums[i] = "0" + i;
                    System.out.println(nums[i]);
                } else {
                    nums[i] = "" + i;
                    System.out.println(nums[i]);
                }
            }

            numberPickerMinutes.setFormatter(new TwoDigitFormatter(BuyReportActivity.this));

            numberPickerMinutes.setDisplayedValues(nums);
            numberPickerSeconds.setDisplayedValues(nums);

            // The ranges 0..11 and 0..59 must match the label array lengths of 12 and 60. Changing
            // a range without changing its array shifts or breaks the displayed labels.
            numberPickerHours.setMinValue(0);
            numberPickerHours.setMaxValue(11);

            numberPickerHours.setWrapSelectorWheel(true);

            numberPickerMinutes.setMinValue(0);
            numberPickerMinutes.setMaxValue(59);

            numberPickerMinutes.setWrapSelectorWheel(true);

            numberPickerSeconds.setMinValue(0);
            numberPickerSeconds.setMaxValue(59);

            numberPickerSeconds.setWrapSelectorWheel(true);

            setPickerDividerColor(numberPickerHours, getResources().getColor(R.color.thumbs_up_main));
            setPickerDividerColor(numberPickerMinutes, getResources().getColor(R.color.thumbs_up_main));
            setPickerDividerColor(numberPickerSeconds, getResources().getColor(R.color.thumbs_up_main));

            // requestWindowFeature has to come before setContentView on a Dialog, or the window
            // rejects it.
            this.timeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.timeDialog.setContentView(layout);
            this.timeDialog.setCanceledOnTouchOutside(false);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = this.timeDialog.getWindow();
            params.copyFrom(window.getAttributes());
            // The dialog is five sixths of the screen width, using integer division. For example,
            // 1080 px gives 1080 - 180 = 900.
            params.width = AppUtils.getScreenWidth(this.context) - AppUtils.getScreenWidth(this.context) / 6;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;


            window.setAttributes(params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        this.apiClient = ApiClient.getInstance();


        // The progress bar stays visible until hideConnectionProgress runs, or until the offline
        // branch below hides it.
        showConnectionProgress();

        if (AppUtils.isNetworkAvailable(this.getApplicationContext())) {
            // The catalog request is asynchronous, and CatalogLoadCallback receives the activity
            // to handle the result. Nothing here, including onResume, retries if the network is
            // down.
            this.apiClient.service.getCatalogBank(this.apiClient.getAuthToken(this.getApplicationContext()))
                    .enqueue(new CatalogLoadCallback(BuyReportActivity.this));
        } else {
            Toast.makeText(BuyReportActivity.this.context, this.getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
            this.connectionProgress.setVisibility(View.GONE);
        }


        // Full-screen translucent overlay that can't be cancelled by touch or back;
        // setFormEnabled(true) shows it and setFormEnabled(false) dismisses it.
        this.loadingDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        LayoutInflater factory = getLayoutInflater();
        View fullScreenView = factory.inflate(R.layout.full_screen, null);

        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setContentView(fullScreenView);
    }

    /**
     * Returns the form to its blank state: both spinners go to row 0 (the placeholder) and are
     * recolored, errors and texts are cleared, the image is dropped, the optional containers are
     * hidden and the auth and date containers are shown.
     */
    public final void resetForm() {
        try {
            bankAccountSpinner.setSelection(0);
            paymentTypeSpinner.setSelection(0);
            // getChildAt(0) is null while a spinner has no adapter or no laid-out row. The
            // resulting exception is caught below and the recoloring is skipped.
            TextView textView = (TextView) bankAccountSpinner.getChildAt(0);
            textView.setTextColor(getResources().getColor(R.color.navigation_drawer_back));
            textView = (TextView) paymentTypeSpinner.getChildAt(0);
            textView.setTextColor(getResources().getColor(R.color.navigation_drawer_back));

        } catch (Exception e) {
            e.printStackTrace();
        }

        this.depositTimeText.setError(null);
        amountField.setError(null);
        operationNumberField.setError(null);
        depositDateLabel.setError(null);
        transactionNumberField.setError(null);

        amountField.setText("");
        operationNumberField.setText("");
        transactionNumberField.setText("");
        depositDateLabel.setText(getString(R.string.txt_fecha_deposito));
        depositTimeText.setText(getString(R.string.txt_hora_deposito));
        // After a reset, a new send carries no image unless one is chosen again.
        encodedImage = null;
        imageChargedContainer.setVisibility(View.INVISIBLE);
        hourContainer.setVisibility(View.GONE);
        bankHelpIcon.setVisibility(View.GONE);
        noTransactionContainer.setVisibility(View.GONE);
        selectedPaymentType = null;
        authContainer.setVisibility(View.VISIBLE);
        dateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back navigation only proceeds while no report is being sent.
        if (!sending) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            Toast.makeText(this.context, "Por favor espere a que se envíe su comprobante", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    /**
     * The flag is inverted relative to the widgets. true locks the form, blocks the screen, marks
     * the activity busy and shows the loading overlay; false unlocks the widgets, clears busy,
     * re-enables interaction and dismisses the overlay.
     */
    public final void setFormEnabled(boolean enabled) {


        if (enabled) {
            bankAccountSpinner.setEnabled(!enabled);
            paymentTypeSpinner.setEnabled(!enabled);
            amountField.setEnabled(!enabled);
            depositDateText.setEnabled(!enabled);
            depositTimeText.setEnabled(!enabled);
            transactionNumberField.setEnabled(!enabled);
            operationNumberField.setEnabled(!enabled);
            selectFileButton.setEnabled(!enabled);
            clearReportButton.setEnabled(!enabled);
            sendReportButton.setEnabled(!enabled);

            blockScreen();
            setBusy(true);


            // loadingDialog is created at the end of onCreate, so this needs onCreate to have
            // finished.
            loadingDialog.show();

        } else {
            bankAccountSpinner.setEnabled(!enabled);
            paymentTypeSpinner.setEnabled(!enabled);
            amountField.setEnabled(!enabled);
            depositDateText.setEnabled(!enabled);
            depositTimeText.setEnabled(!enabled);
            transactionNumberField.setEnabled(!enabled);
            operationNumberField.setEnabled(!enabled);
            selectFileButton.setEnabled(!enabled);
            clearReportButton.setEnabled(!enabled);
            sendReportButton.setEnabled(!enabled);
            setBusy(false);
            setInteractionEnabled(true);
            // Dismisses only a showing dialog, so a repeated unlock does nothing extra.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

    }

    // Recolors the picker's selection divider through its private field
    public final void setPickerDividerColor(NumberPicker picker, int color) {

        // Scans NumberPicker's declared fields for mSelectionDivider and swaps it for a
        // ColorDrawable of the given color. If no field has that name, the loop ends and the
        // picker stays as it was. Reflection errors are logged, not thrown.
        try {
            final java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (java.lang.reflect.Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        ColorDrawable colorDrawable = new ColorDrawable(color);
                        pf.set(picker, colorDrawable);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops after the first match, since only one field can carry that name.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showConnectionProgress() {
        this.connectionProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {

        super.onResume();

        // onScreenResumed comes from BaseActivity and runs after the platform's onResume.
        onScreenResumed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 is the camera path, which reads the photo from imageUri; request 200 is the
        // gallery path, which reads it from the returned Intent. Both compress to JPEG at quality
        // 50 and encode with Base64.DEFAULT, which wraps lines.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The chooser is dismissed before decoding, so it closes even if decoding fails.
            this.fileChooserDialog.dismiss();
            try {
                Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), this.imageUri);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] bytArray = baos.toByteArray();
                this.encodedImage = Base64.encodeToString(bytArray, Base64.DEFAULT);

                this.imageChargedContainer.setVisibility(View.VISIBLE);
                this.imageChargedIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
                this.imageChargedText.setText(getString(R.string.txt_imagen_cargada));
            } catch (IOException e) {
                this.encodedImage = null;
                this.imageChargedContainer.setVisibility(View.VISIBLE);
                this.imageChargedIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                this.imageChargedText.setText("");
                e.printStackTrace();
            }
        }


        // Separate if blocks; the two request codes differ, so at most one branch runs per result.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            this.fileChooserDialog.dismiss();
            // A missing Intent or URI leaves encodedImage and the indicator unchanged, even though
            // the chooser has already closed.
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    try {
                        Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), selectedImageUri);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] bytArray = baos.toByteArray();
                        this.encodedImage = Base64.encodeToString(bytArray, Base64.DEFAULT);

                        this.imageChargedContainer.setVisibility(View.VISIBLE);
                        this.imageChargedIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
                        this.imageChargedText.setText(getString(R.string.txt_imagen_cargada));
                    } catch (IOException e) {
                        this.encodedImage = null;
                        this.imageChargedContainer.setVisibility(View.VISIBLE);
                        this.imageChargedIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                        this.imageChargedText.setText("");
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    // Blocks focus on the date picker's spinners and recolors their selection dividers
    public static void setDatePickerDividerColor(BuyReportActivity buyReportActivity) {
        // Assumes the DatePicker nests a LinearLayout inside a LinearLayout whose children are all
        // NumberPickers, as in spinner mode. Any other layout makes these casts throw.
        LinearLayout llFirst = (LinearLayout) ((LinearLayout) buyReportActivity.datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0);
        for (int i = 0; i < llFirst.getChildCount(); i++) {
            NumberPicker npFirst = (NumberPicker) llFirst.getChildAt(i);
            // Blocking descendant focus keeps the soft keyboard from opening on the pickers' text
            // fields.
            npFirst.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // Loading a color resource through getDrawable gives a drawable of that
                        // color, which becomes the divider.
                        Drawable davider = buyReportActivity.getResources().getDrawable(R.color.thumbs_up_main);
                        pf.set(npFirst, davider);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sets both the source node id and the destination node id on the passed request to this
     * user's node id from getNodeId, logs the request, then sends it asynchronously.
     * SendReportCallback receives the activity to handle the reply.
     */
    public static void sendReportDeposit(BuyReportActivity buyReportActivity, DepositRequest depositRequest) {
        Log.i("BuyReportActivity", "sendReportDeposit");
        depositRequest.setNodeId(buyReportActivity.getNodeId());
        depositRequest.setNodeIdDest(buyReportActivity.getNodeId());
        Log.i("BuyReportActivity", depositRequest + "");
        buyReportActivity.apiClient.service.sendDeposit(buyReportActivity.apiClient.getAuthToken(buyReportActivity.context), depositRequest)
                .enqueue(new SendReportCallback(buyReportActivity));
    }

    public static void hideConnectionProgress(BuyReportActivity buyReportActivity) {
        buyReportActivity.connectionProgress.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the response type; anything other than a CatalogBankVO or an ImageHelpBankVO
     * is ignored. A null response matches neither.
     */
    public static void handleServiceResponse(BuyReportActivity buyReportActivity, Object response) {
        if (response instanceof CatalogBankVO) {
            if (buyReportActivity.bankAccounts == null) {
                buyReportActivity.bankAccounts = new ArrayList();
            } else {
                buyReportActivity.bankAccounts.clear();
            }
            if (buyReportActivity.bankNames == null) {
                buyReportActivity.bankNames = new ArrayList();
                buyReportActivity.bankNames.add("Forma de pago");
            } else {
                buyReportActivity.bankNames.clear();
            }
            // Both spinner lists start with a placeholder so that position 0 means "nothing
            // chosen", which is the row resetForm selects.
            ArrayList paymentTypes = new ArrayList();
            CatalogBankVO.TypePaymentTOs typePayment1 = new CatalogBankVO.TypePaymentTOs(DEFAULT_VALUE, "Forma de pago");
            paymentTypes.add(typePayment1);
            ArrayList banks = new ArrayList();
            CatalogBankVO.BankTOs bank1 = new CatalogBankVO.BankTOs("Cuenta bancaria");
            banks.add(bank1);
            buyReportActivity.catalog = (CatalogBankVO) response;

            // catalog can't be null after a successful instanceof, so the useful check here is on
            // getData.
            if (buyReportActivity.catalog != null && buyReportActivity.catalog.getData() != null) {
                // Only active banks are added. For example, three banks with one inactive give
                // four rows: "Cuenta bancaria" plus two banks. When a list is empty, no new
                // adapter is set and the spinner keeps its previous one.
                if (buyReportActivity.catalog.getData().getBankTOs().size() > 0) {
                    for (CatalogBankVO.BankTOs bankTOv2 : buyReportActivity.catalog.getData().getBankTOs()) {
                        if (bankTOv2.getBancoTO().getActivo()) {
                            banks.add(bankTOv2);
                        }
                    }
                    BankSpinnerAdapter bankSpinnerAdapter = new BankSpinnerAdapter(buyReportActivity, buyReportActivity.context, R.layout.spinner_txt, banks);
                    buyReportActivity.bankAccountSpinner.setAdapter(bankSpinnerAdapter);
                }
                if (buyReportActivity.catalog.getData().getTypePaymentTOs().size() > 0) {
                    paymentTypes.addAll(buyReportActivity.catalog.getData().getTypePaymentTOs());
                    PaymentTypeSpinnerAdapter paymentTypeSpinnerAdapter = new PaymentTypeSpinnerAdapter(buyReportActivity, buyReportActivity.context, R.layout.spinner_txt, paymentTypes);
                    buyReportActivity.paymentTypeSpinner.setAdapter(paymentTypeSpinnerAdapter);
                }
            }
        } else if (response instanceof ImageHelpBankVO) {
            // A new dialog is built for each help response, with its close view wired to dismiss
            // that dialog and the image loaded from the URL in the response.
            Dialog dialog = new Dialog(buyReportActivity.context);
            View dialogView = buyReportActivity.getLayoutInflater().inflate(R.layout.dialog_help_image_bank, null);

            ImageView imageHelpBank = dialogView.findViewById(R.id.image_help_bank);
            dialogView.findViewById(R.id.close_image_help_bank).setOnClickListener(new DismissDialogListener(buyReportActivity, dialog));
            ProgressBar progressBar = dialogView.findViewById(R.id.progress);
            ImageLoader.load(buyReportActivity, ((ImageHelpBankVO) response).getData().getUrl(), imageHelpBank, R.drawable.ico_menu, R.drawable.ic_action_gallery);


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * The order matters: clearing sending re-allows back navigation, setFormEnabled(false) unlocks
     * the form and closes the overlay, and resetForm clears the input. A null or empty message
     * falls back to the generic service error string.
     */
    public static void handleDepositError(BuyReportActivity buyReportActivity, String message) {
        buyReportActivity.sending = false;
        buyReportActivity.setFormEnabled(false);
        buyReportActivity.resetForm();
        if (message == null || message.isEmpty()) {
            message = buyReportActivity.context.getResources().getString(R.string.txt_error_service_message);
        }
        AppUtils.showMessage(message, buyReportActivity.context);
    }
}
