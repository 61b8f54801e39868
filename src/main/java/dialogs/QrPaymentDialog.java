/*
 * Shows a QR charge's reference and code, then polls checkQrPayment on the main looper until the
 * charge leaves the pending state. Each poll schedules the next one only from its callback, so a
 * new check starts only after an answer or failure. A null or pending status and a network failure
 * all reschedule the poll. Paid closes the dialog and hands the transaction to the host, and any
 * other status stops polling and shows the new-code button. onDestroyView removes any queued poll,
 * and the isAdded checks drop answers that arrive after the view is gone.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.model.ws.response.QrPaymentResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Collections;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A QR charge waiting for the customer (QR_PAYMENT_RESPONSE): its QR and reference, while the charge's status is
 * asked again and again. Paid (status 1), the dialog closes and the host shows the success; another end (expired,
 * rejected) stops asking and offers a new code for the same amount. The host, a Listener, is told each choice.
 */
public class QrPaymentDialog extends DialogFragment {
    /** Status of a charge the customer has not paid yet, and of a paid one. */
    static final long PENDING = -1L;
    static final long PAID = 1L;
    /**
     * The delay before the first check and between checks, in milliseconds (5000 ms, that is five
     * seconds).
     */
    static final long POLL_MS = 5000L;

    public interface Listener {
        /** A new code for the same amount. */
        void onConfirm();

        /** Another charge: the form starts over. */
        void onReset();

        void showSuccess(ElektraTransactionTO transactionTO);

        void onDialogDismiss();

        void onCancel();
    }

    /**
     * Set in onAttach when the host implements Listener; the button clicks use it directly, while
     * onCancel and onDismiss check it for null first.
     */
    public Listener listener;
    /**
     * Read from the arguments in onCreateView; checkPayment sends its id, so polling depends on
     * the view having been built.
     */
    public QrPaymentResponseTO payment;
    public TextView statusText;
    public Button newCodeButton;
    /**
     * Posts the poll runnable on the main thread, where its view updates are allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in onDestroyView finds and drops the queued
     * poll.
     */
    private final Runnable poll = this::checkPayment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_qr_payment, container, false);
        // Precondition: QR_PAYMENT_RESPONSE holds a QrPaymentResponseTO, because its reference is
        // read right away.
        payment = (QrPaymentResponseTO) requireArguments().getSerializable("QR_PAYMENT_RESPONSE");
        ((TextView) root.findViewById(R.id.txtQrReference)).setText(payment.getPaymentReference());
        // Encodes the QR URL as a 400 by 400 pixel QR bitmap; encoding errors are caught so the
        // dialog still opens.
        try {
            ((ImageView) root.findViewById(R.id.imgQr)).setImageBitmap(
                    new BarcodeEncoder().encodeBitmap(payment.getQrUrl(), BarcodeFormat.QR_CODE, 400, 400));
        } catch (WriterException | IllegalArgumentException e) {
            // The reference stays readable without the picture.
        }
        statusText = root.findViewById(R.id.txtQrStatus);
        statusText.setText(R.string.legacy_qr_waiting);
        newCodeButton = root.findViewById(R.id.btnQrNewCode);
        // Stays hidden until a poll reports an end other than paid.
        newCodeButton.setVisibility(View.GONE);
        newCodeButton.setOnClickListener(v -> listener.onConfirm());
        root.findViewById(R.id.btnQrNewCharge).setOnClickListener(v -> listener.onReset());
        // The first check runs one delay after the view is built, not at once.
        handler.postDelayed(poll, POLL_MS);
        return root;
    }

    public void checkPayment() {
        ApiClient api = ApiClient.getInstance();
        api.service.checkQrPayment(api.getAuthHeader(requireContext()), Collections.singletonMap("id", payment.getId()))
                .enqueue(new Callback<ResponseItem<ElektraTransactionTO>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<ElektraTransactionTO>> call,
                                           Response<ResponseItem<ElektraTransactionTO>> response) {
                        ResponseItem<ElektraTransactionTO> body = response.body();
                        // A missing body or a non-zero code counts as no transaction, which gives
                        // a null status below, and polling continues.
                        ElektraTransactionTO transaction = body == null || body.getCode() != 0 ? null : body.getPayload();
                        Long status = transaction == null || transaction.getElektraTransactionStatusTO() == null
                                ? null : transaction.getElektraTransactionStatusTO().getId();
                        // Checked after the body is read: once the view is gone the answer is
                        // dropped and no new poll is scheduled.
                        if (!isAdded()) {
                            return;
                        }
                        // status is a Long, so comparing it with the long constants unboxes it;
                        // the null check has to come first.
                        if (status == null || status == PENDING) {
                            handler.postDelayed(poll, POLL_MS);
                        } else if (status == PAID) {
                            // Allowing state loss lets the dialog close even after the host has
                            // saved its state; the dismissal also reaches onDismiss, which tells
                            // the host onDialogDismiss.
                            dismissAllowingStateLoss();
                            listener.showSuccess(transaction);
                        } else {
                            // Any other status, for example 2, stops polling because nothing is
                            // posted here; the user goes on through the new-code or new-charge
                            // button.
                            statusText.setText(R.string.legacy_qr_not_completed);
                            newCodeButton.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<ElektraTransactionTO>> call, Throwable t) {
                        if (isAdded()) {
                            // A failed request is retried after the same delay, with no limit on
                            // the number of tries.
                            handler.postDelayed(poll, POLL_MS);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Drops a queued poll so no new check starts once the view is gone; a request already sent
        // is handled by the isAdded checks.
        handler.removeCallbacks(poll);
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs on back presses and outside taps; because a cancelled dialog also closes, the host
        // then hears onDialogDismiss as well.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismiss();
        }
    }
}
