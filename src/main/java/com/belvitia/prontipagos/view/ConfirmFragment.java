/*
 * Shows the last step of a profile update. It reads the edited MyInformationTO, a token and a
 * basic auth header from its arguments, shows a summary, and collects the SMS and e-mail codes.
 * confirm requires both codes to be non-empty, then sends them with the token and the profile
 * through confirmCodeSmsEmail, with the button disabled while the call runs. On code 0 it stores
 * the new user status in the base activity's preferences and finishes the activity. Otherwise it
 * shows the server's message or a generic service error. Edit asks the host to reopen the address
 * form.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AddressUserTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.belvitia.prontipagos.model.ws.UserInformationTO;
import com.belvitia.prontipagos.model.ws.request.RequestConfirmCodeTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.BaseActivity;
import utils.AppUtils;

/**
 * The update-profile flow's last step: the profile as edited, and the two codes sent (by SMS and by e-mail).
 * Confirm sends them with the token that names them and the profile, which the server then saves; the user's
 * status becomes "codes confirmed" and the screen closes. Edit returns to the address.
 */
public class ConfirmFragment extends Fragment {

    /** The host screen's side: goes back to the address form. */
    public interface Listener {
        void showAddressForm();
    }

    /**
     * Stays null when the host does not implement Listener; Edit then does nothing.
     */
    public Listener listener;
    public MyInformationTO myInformation;
    public EditText codeSmsView, codeEmailView;
    public Button confirmButton;
    public ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_confirm, container, false);
        Bundle args = requireArguments();
        // ARG_MY_INFORMATION must be present: without it this is null and the next line throws.
        myInformation = (MyInformationTO) args.getSerializable("ARG_MY_INFORMATION");
        // The user and the address may each be null, and their summary slots then become empty
        // strings. For example, a null user gives an empty name, e-mail and phone, while the node
        // name always comes from myInformation.
        UserInformationTO user = myInformation.getUserInformationTO();
        AddressUserTO address = myInformation.getAddressUserTO();
        ((TextView) root.findViewById(R.id.txtViewConfirmSummary)).setText(getString(R.string.txt_confirm_summary,
                user == null ? "" : user.getName() + " " + user.getLastName1(),
                user == null ? "" : user.getEmail(),
                user == null || user.getMobilePhone() == null ? "" : String.valueOf(user.getMobilePhone()),
                myInformation.getNodeName(),
                address == null ? "" : address.getStreet() + " " + address.getExteriorNumber() + ", " + address.getZipCode()));
        codeSmsView = root.findViewById(R.id.editTextConfirmCodeSms);
        codeEmailView = root.findViewById(R.id.editTextConfirmCodeEmail);
        confirmButton = root.findViewById(R.id.btnConfirmCodes);
        progressBar = root.findViewById(R.id.progressConfirm);
        // The token and the header are read from the arguments on each tap and passed into
        // confirm.
        confirmButton.setOnClickListener(v -> confirm(args.getString("ARG_TOKEN"), args.getString("ARG_HEADER_BASIC_AUTH")));
        root.findViewById(R.id.btnConfirmEdit).setOnClickListener(v -> {
            if (listener != null) {
                listener.showAddressForm();
            }
        });
        return root;
    }

    private void confirm(String token, String auth) {
        String codeSms = codeSmsView.getText().toString().trim();
        String codeEmail = codeEmailView.getText().toString().trim();
        // Both fields are marked or cleared before the early return, so leaving both empty flags
        // both at once, and a field since filled loses its old error.
        codeSmsView.setError(codeSms.isEmpty() ? getString(R.string.error_mandatory_field) : null);
        codeEmailView.setError(codeEmail.isEmpty() ? getString(R.string.error_mandatory_field) : null);
        if (codeSms.isEmpty() || codeEmail.isEmpty()) {
            return;
        }
        RequestConfirmCodeTO request = new RequestConfirmCodeTO();
        request.setToken(token);
        request.setCodeSms(codeSms);
        request.setCodeEmail(codeEmail);
        request.setMyInformationTO(myInformation);
        // Disabling the button here stops a second tap from sending a second request while this
        // one runs.
        setLoading(true);
        ApiClient.getInstance().service.confirmCodeSmsEmail(auth, request).enqueue(new Callback<ResponseItem<Boolean>>() {
            @Override
            public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                // Loading is turned off before the isAdded check. setLoading only touches the
                // views held in fields, so it can run even after detach.
                setLoading(false);
                if (!isAdded()) {
                    return;
                }
                ResponseItem<Boolean> body = response.body();
                // Success needs a 2xx response plus a body with code 0.
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    // apply writes to disk asynchronously but updates the in-memory preferences at
                    // once, so finishing the activity right after is fine.
                    requireContext().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE).edit()
                            .putLong(BaseActivity.KEY_USER_STATUS, AppConstants.UserStatus.CONFIRMED_CODE_EMAIL_AND_SMS.code)
                            .apply();
                    Toast.makeText(requireContext(), R.string.txt_profile_saved, Toast.LENGTH_LONG).show();
                    requireActivity().finish();
                } else if (body != null) {
                    AppUtils.showMessage(requireContext(), body.getMessage());
                } else if (response.code() != 401) {
                    AppUtils.showServiceError(requireContext(), 1004);
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                setLoading(false);
                if (isAdded()) {
                    AppUtils.showServiceError(requireContext(), 1004);
                }
            }
        });
    }

    /**
     * progressBar is null until onCreateView runs. confirmButton is set in the same method, so it
     * is non-null whenever progressBar is.
     */
    private void setLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            confirmButton.setEnabled(!loading);
        }
    }
}
