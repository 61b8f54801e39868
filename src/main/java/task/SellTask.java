/*
 * Runs one sale in two stages: sell sends the request and, once it is taken, checkStatus asks for
 * the transaction's status. Each status answer is approved, refused or pending; pending answers
 * and failed calls go through pollAgain, which waits three seconds and asks again, or gives up
 * with onSellFailed(null). Each chain ends in one listener call.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import com.belvitia.prontipagos.model.ws.SellRequest;
import com.belvitia.prontipagos.model.ws.Transaction;
import com.belvitia.prontipagos.model.ws.TransactionErrorCode;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A sale of the legacy sale screens: sends it, then asks for its status until it ends, and tells the listener how:
 * approved (code "00"), refused (another code), or not known (the sale was not taken, or no answer came in time).
 */
public class SellTask {
    static final String APPROVED = "00";
    static final long POLL_MS = 3000L;
    /**
     * With 3000 ms between checks, 20 checks span 19 waits, about 57 seconds plus the calls' own
     * time, before the sale is reported failed.
     */
    static final int MAX_POLLS = 20;

    public interface Listener {
        void onSellApproved(Transaction transaction);

        void onSellRefused(TransactionErrorCode errorCode);

        /** No outcome: the backend's message, or null when none came. */
        void onSellFailed(String message);
    }

    private final String auth;
    private final Listener listener;
    /**
     * Delayed checks are posted to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts pending status results; pollAgain fails the sale when it reaches MAX_POLLS.
     */
    private int polls;

    public SellTask(String auth, Listener listener) {
        this.auth = auth;
        this.listener = listener;
    }

    public void sell(SellRequest request) {
        ApiClient.getInstance().service.sellProduct(auth, request).enqueue(new Callback<ResponseItem<Transaction>>() {
            @Override
            public void onResponse(Call<ResponseItem<Transaction>> call, Response<ResponseItem<Transaction>> response) {
                ResponseItem<Transaction> body = response.body();
                // The sale counts as taken only with a 2xx answer, code 0 and a transaction, whose
                // id the status checks ask about.
                if (response.isSuccessful() && body != null && body.getCode() == 0 && body.getPayload() != null) {
                    checkStatus(body.getPayload().getId());
                } else {
                    // A non-2xx answer has a null body, so the listener then gets null, not a
                    // message.
                    listener.onSellFailed(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<Transaction>> call, Throwable t) {
                listener.onSellFailed(null);
            }
        });
    }

    void checkStatus(String transactionId) {
        ApiClient.getInstance().service.checkSellStatus(auth, transactionId).enqueue(new Callback<ResponseItem<Transaction>>() {
            @Override
            public void onResponse(Call<ResponseItem<Transaction>> call, Response<ResponseItem<Transaction>> response) {
                ResponseItem<Transaction> body = response.body();
                // A missing body or a non-zero code is treated like a pending status.
                Transaction transaction = body == null || body.getCode() != 0 ? null : body.getPayload();
                String code = transaction == null ? null : transaction.getCode();
                if (APPROVED.equals(code)) {
                    listener.onSellApproved(transaction);
                } else if (code != null && !code.isEmpty() && !Transaction.CODE_NA.equals(code)) {
                    listener.onSellRefused(new TransactionErrorCode(transaction));
                } else {
                    pollAgain(transactionId);
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<Transaction>> call, Throwable t) {
                pollAgain(transactionId);
            }
        });
    }

    private void pollAgain(String transactionId) {
        // The counter rises before the test, so the 20th pending result reaches MAX_POLLS and ends
        // the sale.
        if (++polls >= MAX_POLLS) {
            listener.onSellFailed(null);
        } else {
            handler.postDelayed(() -> checkStatus(transactionId), POLL_MS);
        }
    }
}
