/*
 * Lets the user change the e-mail address that a pending credential change sends its code to. The
 * field starts with ARG_EMAIL, and Continue posts the typed address to updateUserCredentials
 * together with the ARG_JWT_KEY token and notification channel 4. On code 0, the returned payload
 * and the address go to the hosting activity, which is cast to Listener, and the dialog closes. A
 * backend message appears as the field's error, while a missing body or a network failure shows
 * the common service error.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.request.CredentialUserUpdateRequestTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * Asks for another value while a change waits for its code: the backend sends a new code there and answers a
 * new token, which the screen (the Listener) takes with the value. Arguments: ARG_JWT_KEY, ARG_EMAIL.
 */
public class ChangeUsernameDialog extends DialogFragment {

    /** The screen the dialog hands the new token and value to. */
    public interface Listener {
        /**
         * Receives the payload of a code-0 answer as token, and the trimmed address the user typed
         * as value.
         */
        void onUsernameUpdated(String token, String value);

        void onRedeemFinished();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint(R.string.hint_new_email);
        // Starts with the current address so that a small correction needs no retyping.
        input.setText(requireArguments().getString("ARG_EMAIL"));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.modify_user)
                .setView(input)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_continue, null)
                .create();
        // The positive click is set after show so that empty input or a failed call leaves the
        // dialog open; only the success branch dismisses it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> send(input)));
        return dialog;
    }

    private void send(EditText input) {
        String value = input.getText().toString().trim();
        // Input that is empty after trimming is rejected on the field and no request is made; the
        // address format itself is not checked here.
        if (value.isEmpty()) {
            input.setError(getString(R.string.error_mandatory_field));
            return;
        }
        CredentialUserUpdateRequestTO body = new CredentialUserUpdateRequestTO();
        body.setJwt(requireArguments().getString("ARG_JWT_KEY"));
        body.setReference(value);
        // Channel 4 is the value ChannelPickerDialog names CHANNEL_EMAIL, so the new code is
        // requested by e-mail.
        body.setNotificationChannelId(4L);
        ApiClient client = ApiClient.getInstance();
        client.service.updateUserCredentials(client.authHeader(requireContext()), body)
                .enqueue(new Callback<ResponseItem<String>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<String>> call, Response<ResponseItem<String>> response) {
                        ResponseItem<String> answer = response.body();
                        // A late answer for a dialog that has already been removed is ignored,
                        // because the requireActivity and requireContext calls below would throw.
                        if (!isAdded()) {
                            return;
                        }
                        if (answer != null && answer.getCode() == 0) {
                            ((Listener) requireActivity()).onUsernameUpdated(answer.getPayload(), value);
                            // The dialog is dismissed only after the host has received the new
                            // token and address.
                            dismiss();
                        } else if (answer != null) {
                            // A non-zero code shows the backend's message on the field, so the
                            // user can correct the address and send it again.
                            input.setError(answer.getMessage());
                        } else {
                            // A response with no body, such as an HTTP error, shows the generic
                            // service error.
                            AppUtils.showServiceError(requireContext(), 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<String>> call, Throwable t) {
                        if (isAdded()) {
                            AppUtils.showServiceError(requireContext(), 0);
                        }
                    }
                });
    }
}
