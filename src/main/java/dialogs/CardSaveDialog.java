/*
 * Turns the four numeric fields into a saved card through three chained asynchronous calls. First
 * getLimits returns the node's public key. Next the card-token endpoint takes the fields with that
 * key and returns a token id. Last saveCardToken stores the token. Each call is started only from
 * the success callback of the one before, so any failure stops the chain with a toast from fail
 * and leaves the form open for another try. The fields are created in onCreateDialog and read by
 * save, so save only works once the dialog is built.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.MercadoPagoClientInfoTO;
import com.belvitia.prontipagos.shared.network.NetworkModule;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new card to keep: its number, expiry and security code become a card token at MercadoPago (with the node's
 * public key), and the token is saved as the node's card. The host, a Listener, is told it was saved, or that the
 * user gave up.
 */
public class CardSaveDialog extends DialogFragment {

    public interface Listener {
        void onCardSaved();

        void onCardSaveCancelled();
    }

    /**
     * Set in onAttach only when the host context implements Listener; the cancel button and a
     * successful saveToken call it.
     */
    public Listener listener;
    /**
     * These four fields are created by onCreateDialog and read when save builds the token request.
     */
    private EditText number;
    private EditText month;
    private EditText year;
    private EditText code;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    /**
     * Builds one number-only EditText with the given hint, appends it to form so the fields stack
     * in call order, and returns it for save to read later.
     */
    private EditText field(LinearLayout form, int hint) {
        EditText field = new EditText(requireContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setHint(hint);
        form.addView(field);
        return field;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        number = field(form, R.string.legacy_card_number);
        month = field(form, R.string.legacy_card_month);
        year = field(form, R.string.legacy_card_year);
        code = field(form, R.string.legacy_security_code);
        // Back presses and outside taps don't close the dialog, so it ends only through the cancel
        // button or a successful save.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.legacy_card_save)
                .setView(form)
                .setPositiveButton(R.string.legacy_card_save, null)
                .setNegativeButton(R.string.legacy_reference_cancel, (d, which) -> listener.onCardSaveCancelled())
                .create();
        // The positive button is created with a null handler, and this click listener replaces it
        // once the dialog is shown and the button exists. That skips AlertDialog's close-on-click,
        // so the dialog stays open while the calls run and after a failure.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save()));
        return dialog;
    }

    private void save() {
        // The application context outlives this fragment, so the callbacks can still show toasts
        // after the dialog has gone.
        Context context = requireContext().getApplicationContext();
        ApiClient api = ApiClient.getInstance();
        String auth = api.getAuthHeader(context);
        // Each field's trimmed text goes under its key; a blank field is sent as an empty string,
        // since nothing is checked before sending.
        Map<String, String> card = new HashMap<>();
        card.put("card_number", number.getText().toString().trim());
        card.put("expiration_month", month.getText().toString().trim());
        card.put("expiration_year", year.getText().toString().trim());
        card.put("security_code", code.getText().toString().trim());
        // This first call only fetches the public key that the tokenize call needs.
        api.service.getLimits(auth).enqueue(new Callback<ResponseItem<MercadoPagoClientInfoTO>>() {
            @Override
            public void onResponse(Call<ResponseItem<MercadoPagoClientInfoTO>> call, Response<ResponseItem<MercadoPagoClientInfoTO>> response) {
                ResponseItem<MercadoPagoClientInfoTO> body = response.body();
                // A missing body, a non-zero code or a missing payload all stop here; the backend
                // message is shown when there is a body, otherwise the common error.
                if (body == null || body.getCode() != 0 || body.getPayload() == null) {
                    fail(context, body == null ? null : body.getMessage());
                    return;
                }
                // The configured base URL gets card_tokens appended directly, with no separator
                // added between them.
                String tokens = NetworkModule.INSTANCE.mercadoPagoUrl() + "card_tokens";
                api.service.tokenizeCard(tokens, body.getPayload().getPublicKey(), card).enqueue(new Callback<Map<String, Object>>() {
                    @Override
                    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                        // The token is the id entry of the returned JSON map; both a non-2xx
                        // answer and a missing id show the invalid-card text.
                        Object token = response.body() == null ? null : response.body().get("id");
                        if (!response.isSuccessful() || token == null) {
                            fail(context, context.getString(R.string.legacy_card_invalid));
                            return;
                        }
                        // String.valueOf accepts whatever type the JSON converter produced for the
                        // id.
                        saveToken(context, auth, String.valueOf(token));
                    }

                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        fail(context, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseItem<MercadoPagoClientInfoTO>> call, Throwable t) {
                fail(context, null);
            }
        });
    }

    /**
     * Posts a one-entry map {token: id} with the same auth header. Only a 2xx answer whose body
     * has code 0 closes the dialog and tells the host; anything else shows a toast and leaves the
     * form open.
     */
    private void saveToken(Context context, String auth, String token) {
        ApiClient.getInstance().service.saveCardToken(auth, Collections.singletonMap("token", token))
                .enqueue(new Callback<ResponseItem<Boolean>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                        ResponseItem<Boolean> body = response.body();
                        if (response.isSuccessful() && body != null && body.getCode() == 0) {
                            // Allowing state loss lets the dialog close even if this answer
                            // arrives after the host has saved its state.
                            dismissAllowingStateLoss();
                            listener.onCardSaved();
                        } else {
                            fail(context, body == null ? null : body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                        fail(context, null);
                    }
                });
    }

    /**
     * Shows message as a long toast, or the common error text when message is null; every network
     * failure passes null.
     */
    private static void fail(Context context, String message) {
        Toast.makeText(context, message != null ? message : context.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }
}
