/*
 * Asks for a new commerce name and sends it to the backend. The dialog stays open until the save
 * succeeds, then tells the host activity, cast to Listener, and closes. Empty input and backend
 * refusals show as errors on the field; a missing answer or a network failure shows the common
 * service error.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.Collections;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** Asks for the commerce's new name and saves it; the screen (the Listener) then shows it. */
public class UpdateNodeNameDialog extends DialogFragment {

    /** The screen told once the name is saved. */
    public interface Listener {
        void onNodeNameUpdated();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setHint(R.string.hint_node_name);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_update_node_name)
                .setView(input)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_continue, null)
                .create();
        // Setting the listener after show keeps the dialog open on a press, so validation and the
        // network answer decide when it closes.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> send(input)));
        return dialog;
    }

    private void send(EditText input) {
        // Surrounding spaces are dropped, so an all-space name counts as empty and is never sent.
        String name = input.getText().toString().trim();
        if (name.isEmpty()) {
            input.setError(getString(R.string.error_mandatory_field));
            return;
        }
        ApiClient client = ApiClient.getInstance();
        // The name goes as a one-entry map under "name", with the session's auth header.
        client.service.updateNodeName(client.authHeader(requireContext()), Collections.singletonMap("name", name))
                .enqueue(new Callback<ResponseItem<Boolean>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                        ResponseItem<Boolean> answer = response.body();
                        // The answer may come after the dialog closed; requireActivity and
                        // requireContext would throw then.
                        if (!isAdded()) {
                            return;
                        }
                        // Code 0 means saved; any other code shows the backend's message under the
                        // field and keeps the dialog open.
                        if (answer != null && answer.getCode() == 0) {
                            ((Listener) requireActivity()).onNodeNameUpdated();
                            dismiss();
                        } else if (answer != null) {
                            input.setError(answer.getMessage());
                        } else {
                            // A null body, as with a non-2xx answer, gets the generic service
                            // error.
                            AppUtils.showServiceError(requireContext(), 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                        if (isAdded()) {
                            AppUtils.showServiceError(requireContext(), 0);
                        }
                    }
                });
    }
}
