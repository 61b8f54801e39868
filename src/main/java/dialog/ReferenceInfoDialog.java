package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

/**
 * The account a checked reference belongs to (ARG_CLIENTE, ARG_REFERENCIA). The host, a Listener, goes on to the
 * amount when the user accepts it, and starts over when the user refuses it.
 */
public class ReferenceInfoDialog extends DialogFragment {

    public interface Listener {
        /** The reference is accepted: the amount comes next. */
        void onRequestError();

        /** The reference is refused: the form starts over. */
        void onSellError();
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
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.legacy_reference_info_title)
                .setMessage(getString(R.string.legacy_reference_info, args.getString("ARG_CLIENTE"), args.getString("ARG_REFERENCIA")))
                .setPositiveButton(R.string.legacy_reference_continue, (d, which) -> listener.onRequestError())
                .setNegativeButton(R.string.legacy_reference_cancel, (d, which) -> listener.onSellError())
                .create();
    }
}
