/*
 * Checks the deposit form in a fixed order and stops at the first gap. The two selections are
 * reported with a toast; typed values get an error on the field itself. Only when every check
 * passes does it build a DepositRequest from the form, flag the screen as sending and hand the
 * request to sendReportDeposit.
 */
package ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.DepositRequest;
import com.belvitia.prontipagos.view.BuyReportActivity;

import utils.AppUtils;

/**
 * Sends the deposit report once the form is complete: payment type, bank account, amount, date, and the
 * authorization number, time and transaction number where the form asks for them. The first missing field is
 * pointed out and nothing is sent. While it is sent the form is locked.
 */
public class SendReportClickListener implements View.OnClickListener {
    private final BuyReportActivity activity;

    public SendReportClickListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedPaymentType == null) {
            Toast.makeText(activity, R.string.txt_select_payment_type, Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.selectedBank == null) {
            Toast.makeText(activity, R.string.txt_select_bank, Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = activity.amountField.getText().toString().trim();
        // Order matters here: parseDouble only runs once isValidAmount has accepted the text. An
        // accepted text that parses to zero, such as 0, is still rejected.
        if (!AppUtils.isValidAmount(amount) || Double.parseDouble(amount) <= 0) {
            missing(activity.amountField);
            return;
        }
        String auth = activity.operationNumberField.getText().toString().trim();
        // The authorization and transaction numbers are required only while their containers are
        // visible; when hidden, an empty value still goes into the request.
        if (activity.authContainer.getVisibility() == View.VISIBLE && auth.isEmpty()) {
            missing(activity.operationNumberField);
            return;
        }
        String transaction = activity.transactionNumberField.getText().toString().trim();
        if (activity.noTransactionContainer.getVisibility() == View.VISIBLE && transaction.isEmpty()) {
            missing(activity.transactionNumberField);
            return;
        }
        String date = activity.depositDateLabel.getText().toString();
        // A label still showing its placeholder text counts as no date chosen; the hour check
        // below uses the same test.
        if (activity.dateContainer.getVisibility() == View.VISIBLE
                && TextUtils.equals(date, activity.getString(R.string.txt_fecha_deposito))) {
            missing(activity.depositDateLabel);
            return;
        }
        String hour = activity.depositTimeText.getText().toString();
        boolean hourAsked = activity.hourContainer.getVisibility() == View.VISIBLE;
        if (hourAsked && TextUtils.equals(hour, activity.getString(R.string.txt_hora_deposito))) {
            missing(activity.depositTimeText);
            return;
        }

        DepositRequest request = new DepositRequest();
        request.setPaymentId(activity.selectedPaymentType.getId());
        request.setBankId(activity.selectedBank.getBancoTO().getId());
        request.setAmount(Double.parseDouble(amount));
        request.setAuth(auth);
        request.setDate(date);
        // The hour goes into the request only when the form asked for it, whereas the date is sent
        // as read even from a hidden container.
        if (hourAsked) {
            request.setDepositHour(hour);
        }
        request.setTransaction(transaction);
        request.setEncodedImage(activity.encodedImage);
        request.setIp("0.0.0.0");
        activity.sending = true;
        activity.setFormEnabled(true);
        BuyReportActivity.sendReportDeposit(activity, request);
    }

    /**
     * Marks the field as required and moves the focus to it, so the user lands on the gap.
     */
    private void missing(TextView field) {
        field.setError(activity.getString(R.string.txt_required_field));
        field.requestFocus();
    }
}
