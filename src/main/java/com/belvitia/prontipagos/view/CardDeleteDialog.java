/*
 * Builds a confirm dialog from its arguments. On OK it asks the service to delete the card, using
 * the session's auth header. A reply with code 0 tells the host through onCardDeleted; any other
 * reply, or a failed call, shows a toast.
 */
package com.belvitia.prontipagos.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks to delete a saved card (ARG_CARD_ID, ARG_CARD_LABEL); deleted, the host, a Listener, is told. */
public class CardDeleteDialog extends DialogFragment {

    public interface Listener {
        void onCardDeleted();
    }

    public Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.legacy_card_delete, args.getString("ARG_CARD_LABEL")))
                .setPositiveButton(R.string.legacy_card_delete_ok, (d, which) -> delete(args.getString("ARG_CARD_ID")))
                .setNegativeButton(R.string.legacy_reference_cancel, null)
                .create();
    }

    private void delete(String cardId) {
        // The dialog closes when a button is pressed, and the application context outlives it, so
        // the toasts can still show when the reply comes back.
        Context context = requireContext().getApplicationContext();
        ApiClient api = ApiClient.getInstance();
        api.service.deleteCard(api.getAuthHeader(context), cardId).enqueue(new Callback<ResponseItem<Boolean>>() {
            @Override
            public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                ResponseItem<Boolean> body = response.body();
                // Success needs an HTTP 2xx, a parsed body and code 0; a 2xx reply with another
                // code shows the service's own message.
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    listener.onCardDeleted();
                } else {
                    // Retrofit gives no body for an unsuccessful HTTP status, so those replies
                    // show the common error instead.
                    Toast.makeText(context, body == null ? context.getString(R.string.error_common) : body.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                // A network or parsing failure carries no message from the service, so the common
                // error shows.
                Toast.makeText(context, R.string.error_common, Toast.LENGTH_LONG).show();
            }
        });
    }
}
