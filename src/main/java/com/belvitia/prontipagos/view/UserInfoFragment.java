/*
 * Fills the personal-data form from ARG_USER_INFORMATION, or from a blank object when that
 * argument is absent, and shows the username and MSISDN from the arguments. E-mail and phone are
 * editable only when ARG_UPDATE_PROFILE_FLOW is true. showAddressEdit runs from the continue
 * button and is public for the host. It clears old errors, checks every field, writes the trimmed
 * values into userInformation and passes that same object to the listener. Nothing is written when
 * any check fails.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.UserInformationTO;

/**
 * The profile's personal data: name and last names (and, in the update-profile flow, the e-mail and mobile
 * phone the codes go to; else they are shown only). Its continue button, or the address tab, hands the
 * edited data to the host and moves on to the address.
 */
public class UserInfoFragment extends Fragment {

    /** The host screen's side: takes the edited data. */
    public interface Listener {
        void updateUserInformation(UserInformationTO update);
    }

    public Listener listener;
    /**
     * The listener receives this instance, changed in place, not a new object.
     */
    public UserInformationTO userInformation;
    /**
     * False when the argument is absent, since getBoolean defaults to false.
     */
    public boolean updateProfileFlow;
    public EditText nameView, lastName1View, lastName2View, emailView, mobilePhoneView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_info, container, false);
        Bundle args = requireArguments();
        userInformation = (UserInformationTO) args.getSerializable("ARG_USER_INFORMATION");
        // A blank object lets the getters below and the setters in showAddressEdit run without a
        // null check.
        if (userInformation == null) {
            userInformation = new UserInformationTO();
        }
        updateProfileFlow = args.getBoolean("ARG_UPDATE_PROFILE_FLOW");
        ((TextView) root.findViewById(R.id.txtViewUserInfoUsername)).setText(args.getString("ARG_USERNAME"));
        ((TextView) root.findViewById(R.id.txtViewUserInfoMsisdn)).setText(args.getString("ARG_MSISDN"));
        nameView = root.findViewById(R.id.editTextUserInfoName);
        lastName1View = root.findViewById(R.id.editTextUserInfoLastName1);
        lastName2View = root.findViewById(R.id.editTextUserInfoLastName2);
        emailView = root.findViewById(R.id.editTextUserInfoEmail);
        mobilePhoneView = root.findViewById(R.id.editTextUserInfoMobilePhone);
        nameView.setText(userInformation.getName());
        lastName1View.setText(userInformation.getLastName1());
        lastName2View.setText(userInformation.getLastName2());
        emailView.setText(userInformation.getEmail());
        // A null phone shows as empty; otherwise it shows as plain decimal digits, for example
        // 5512345678.
        mobilePhoneView.setText(userInformation.getMobilePhone() == null ? "" : String.valueOf(userInformation.getMobilePhone()));
        // When these fields are disabled they are only shown, and showAddressEdit neither checks
        // nor saves them.
        emailView.setEnabled(updateProfileFlow);
        mobilePhoneView.setEnabled(updateProfileFlow);
        root.findViewById(R.id.btnUserInfoContinue).setOnClickListener(v -> showAddressEdit());
        return root;
    }

    /** Checks the data (a name and first last name; in the update flow a valid e-mail and 10-digit phone) and hands it on. */
    public void showAddressEdit() {
        // Does nothing before the view exists or when there is no listener, so the host can call
        // it at any time.
        if (nameView == null || listener == null) {
            return;
        }
        String name = nameView.getText().toString().trim();
        String lastName1 = lastName1View.getText().toString().trim();
        String email = emailView.getText().toString().trim();
        String phone = mobilePhoneView.getText().toString().trim();
        boolean valid = true;
        // All errors are cleared first, so after this call only the current problems stay marked.
        nameView.setError(null);
        lastName1View.setError(null);
        emailView.setError(null);
        mobilePhoneView.setError(null);
        if (name.isEmpty()) {
            nameView.setError(getString(R.string.error_mandatory_field));
            valid = false;
        }
        if (lastName1.isEmpty()) {
            lastName1View.setError(getString(R.string.error_mandatory_field));
            valid = false;
        }
        // Checked only in the update flow; outside it, any e-mail text passes.
        if (updateProfileFlow && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailView.setError(getString(R.string.txt_invalid_email));
            valid = false;
        }
        // Needs exactly ten digits after trimming. For example, "5512345678" passes, while "55
        // 1234 5678" fails because the inner spaces survive the trim.
        if (updateProfileFlow && !phone.matches("\\d{10}")) {
            mobilePhoneView.setError(getString(R.string.txt_invalid_phone));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // Writing starts only after all checks pass, so a failed check leaves userInformation
        // untouched.
        userInformation.setName(name);
        userInformation.setLastName1(lastName1);
        // The second last name is optional and never checked; an empty field stores "".
        userInformation.setLastName2(lastName2View.getText().toString().trim());
        if (updateProfileFlow) {
            userInformation.setEmail(email);
            // The regex has already ensured ten digits, which always fit in a long, so
            // Long.valueOf cannot fail here.
            userInformation.setMobilePhone(Long.valueOf(phone));
        }
        listener.updateUserInformation(userInformation);
    }
}
