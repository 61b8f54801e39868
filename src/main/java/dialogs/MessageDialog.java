package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

/**
 * A message of the legacy screens with an accept button and, when its text is given (not 0), a second one;
 * each button tells its Listener (none: the dialog just closes). The listeners travel in the arguments, so a dialog
 * the system recreates (a rotation, a restored process) still tells them.
 */
public class MessageDialog extends DialogFragment {

    /** What a button of the dialog does; it acts on the dialog's current host, not on a kept activity. */
    public interface Listener extends Serializable {
        void onClick(MessageDialog dialog);
    }

    public Listener positiveListener;
    public Listener negativeListener;

    public static MessageDialog newInstance(CharSequence message, int positiveText, int negativeText,
                                            Listener positive, Listener negative) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putCharSequence("message", message);
        args.putInt("positive", positiveText);
        args.putInt("negative", negativeText);
        args.putSerializable("positiveListener", positive);
        args.putSerializable("negativeListener", negative);
        dialog.setArguments(args);
        return dialog;
    }

    public static MessageDialog newSpannableInstance(CharSequence message, int positiveText, int negativeText,
                                                     Listener positive, Listener negative) {
        return newInstance(message, positiveText, negativeText, positive, negative);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        positiveListener = (Listener) args.getSerializable("positiveListener");
        negativeListener = (Listener) args.getSerializable("negativeListener");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getCharSequence("message"))
                .setPositiveButton(args.getInt("positive"), (d, which) -> tell(positiveListener));
        if (args.getInt("negative") != 0) {
            builder.setNegativeButton(args.getInt("negative"), (d, which) -> tell(negativeListener));
        }
        return builder.create();
    }

    private void tell(Listener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismissAllowingStateLoss();
        }
    }
}
