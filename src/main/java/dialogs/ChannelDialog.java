package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

/**
 * A question of the legacy screens (title, message, cancel and confirm texts): the host screen, a
 * ConfirmDialogListener, is told which button was pressed; while it works on the answer the dialog shows
 * its progress and takes no second press.
 */
public class ChannelDialog extends DialogFragment {

    /** The host screen's side of the dialog. */
    public interface ConfirmDialogListener {
        void onDialogConfirm();

        void onDialogCancel();

        /** Closes the loading dialog the host's page shows (a host with none has nothing to close). */
        default void dismissDialog() {
        }

        /** The host's page has what it was loading. */
        default void onFinishedLoading() {
        }
    }

    public ConfirmDialogListener listener;
    public Button cancelButton;
    public Button confirmButton;
    public ProgressBar progressBar;

    public static ChannelDialog newInstance(int type, String title, String message, String cancel, String confirm) {
        ChannelDialog dialog = new ChannelDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("cancel", cancel);
        args.putString("confirm", confirm);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmDialogListener) {
            listener = (ConfirmDialogListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_channel, container, false);
        Bundle args = requireArguments();
        text(root.findViewById(R.id.txtDialogTitle), args.getString("title"));
        text(root.findViewById(R.id.txtDialogMessage), args.getString("message"));
        cancelButton = root.findViewById(R.id.btnDialogCancel);
        confirmButton = root.findViewById(R.id.btnDialogConfirm);
        progressBar = root.findViewById(R.id.progressDialog);
        text(cancelButton, args.getString("cancel"));
        text(confirmButton, args.getString("confirm"));
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDialogCancel();
            } else {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDialogConfirm();
            }
        });
        return root;
    }

    private static void text(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setLoading(boolean loading) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        cancelButton.setEnabled(!loading);
        confirmButton.setEnabled(!loading);
    }
}
