/*
 * Fills the page from its arguments and fetches the code only when the referred_code argument is
 * missing or empty. A fetched code is shown, then saved under KEY_CODE in BaseActivity.PREFS.
 * Every answer, usable or not, ends in finished(), so the host stops waiting either way.
 * referredCode is the one value share() reads.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.referenced.domain.UserTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import api.ApiClient;
import dialogs.ChannelDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "share and win" page: the node's name and its referral code, which the share button sends. With no code
 * kept it asks the backend for it behind a loading dialog, keeps it and tells the host screen (a
 * ChannelDialog.ConfirmDialogListener), which closes that dialog.
 */
public class ReferredFragment extends Fragment {
    /** Where the screens keep the node's referral code. */
    public static final String KEY_CODE = "SHARED_PREF_REFFERED_CODE";

    /**
     * This class only shows the dialog; it never dismisses it directly.
     */
    public DialogFragment loadingDialog;
    public TextView codeView;
    /**
     * Never null once onCreateView has run, because showCode maps null to "". This means the
     * isEmpty() calls cannot throw.
     */
    public String referredCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_referred, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.txtReferredNodeName)).setText(args.getString("node_name"));
        codeView = root.findViewById(R.id.txtReferredCode);
        Button share = root.findViewById(R.id.btnReferredShare);
        share.setOnClickListener(v -> share());
        // This must run before the isEmpty test, because showCode is what sets referredCode.
        // Bundle.getString returns "" when the key is absent.
        showCode(args.getString("referred_code", ""));
        if (referredCode.isEmpty()) {
            loadCode();
        }
        return root;
    }

    private void showCode(String code) {
        referredCode = code == null ? "" : code;
        codeView.setText(referredCode);
    }

    private void loadCode() {
        loadingDialog = ChannelDialog.newInstance(0, getString(R.string.referred_loading), null,
                getString(R.string.action_cancel), null);
        loadingDialog.show(getParentFragmentManager(), "loading");
        ApiClient client = ApiClient.getInstance();
        client.service.getReferredCode(client.authHeader(requireContext()))
                .enqueue(new Callback<ResponseItem<UserTO>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<UserTO>> call, Response<ResponseItem<UserTO>> response) {
                        UserTO user = response.isSuccessful() && response.body() != null
                                ? response.body().getPayload() : null;
                        // isAdded guards requireContext below, which throws once the fragment is
                        // detached. A late answer then neither shows nor saves the code.
                        if (user != null && user.getNodeTO() != null && isAdded()) {
                            showCode(user.getNodeTO().getCode());
                            // apply writes in the background. The stored value is the normalised
                            // referredCode, so a null code is saved as "".
                            requireContext().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE).edit()
                                    .putString(KEY_CODE, referredCode).apply();
                        }
                        // Reached for an unusable answer too, so the host is told loading ended
                        // even with no code.
                        finished();
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<UserTO>> call, Throwable t) {
                        // A network failure also ends the wait, and the code stays as it was.
                        finished();
                    }
                });
    }

    private void finished() {
        // getActivity is null after detaching, which makes instanceof false, so nothing runs
        // without a host.
        if (getActivity() instanceof ChannelDialog.ConfirmDialogListener) {
            ChannelDialog.ConfirmDialogListener host = (ChannelDialog.ConfirmDialogListener) getActivity();
            // The host is told loading finished before it is asked to dismiss the dialog.
            host.onFinishedLoading();
            host.dismissDialog();
        }
    }

    /** Sends the referral code through the app the user picks; nothing to send without a code. */
    public void share() {
        if (referredCode.isEmpty()) {
            return;
        }
        // The code fills the format argument of referred_share_text. The chooser makes the user
        // pick a target app on every share.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.referred_share_text, referredCode));
        startActivity(Intent.createChooser(send, getString(R.string.share_and_win)));
    }
}
