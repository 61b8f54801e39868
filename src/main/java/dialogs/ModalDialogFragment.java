package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

/** Tells a user whose session has ended to sign in again; its button opens the sign-in. */
public class ModalDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_modal_session, container, false);
        root.findViewById(R.id.btnModalSignIn).setOnClickListener(v -> {
            dismiss();
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).startLogin(null);
            }
        });
        return root;
    }
}
