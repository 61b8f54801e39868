package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels a code can be sent again by (ARG_SMS: the phone, ARG_EMAIL: the e-mail; one not given is not
 * offered): the host screen, a ChannelPickerListener, is told the chosen notification channel (1 = SMS,
 * 4 = e-mail).
 */
public class ChannelPickerDialog extends DialogFragment {
    public static final long CHANNEL_SMS = 1L;
    public static final long CHANNEL_EMAIL = 4L;

    /** The host screen's side of the picker. */
    public interface ChannelPickerListener {
        void onChannelSelected(Long channel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        List<String> labels = new ArrayList<>();
        List<Long> channels = new ArrayList<>();
        if (args.getString("ARG_SMS") != null) {
            labels.add("Sms " + args.getString("ARG_SMS"));
            channels.add(CHANNEL_SMS);
        }
        if (args.getString("ARG_EMAIL") != null) {
            labels.add("Correo electrónico " + args.getString("ARG_EMAIL"));
            channels.add(CHANNEL_EMAIL);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.channel_picker_title)
                .setItems(labels.toArray(new String[0]), (d, which) -> {
                    if (getActivity() instanceof ChannelPickerListener) {
                        ((ChannelPickerListener) getActivity()).onChannelSelected(channels.get(which));
                    }
                })
                .create();
    }
}
