/*
 * Shows the stored commerce name and address from the arguments for editing and gives them back to
 * the host through Listener. Back hands over the trimmed edits without checks. Save first marks
 * the mandatory fields and the zip code, and calls saveInformation only when all of them pass.
 * Both paths write the edits into the AddressUserTO the fragment holds, and the host can lock the
 * buttons with setLoading while it works.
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

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AddressUserTO;
import com.belvitia.prontipagos.model.ws.CompanyTypeTO;

/**
 * The profile's commerce name and address. Back hands the edits to the host and returns to the personal
 * data; save (continue, in the update-profile flow) checks them and asks the host to save or send the codes.
 */
public class AddressFragment extends Fragment {

    /** The host screen's side: keeps the edits, or saves them. */
    public interface Listener {
        void applyAddressData(String nodeName, AddressUserTO addressUser, CompanyTypeTO companyType);

        void saveInformation(String nodeName, AddressUserTO addressUser, CompanyTypeTO companyType);
    }

    public Listener listener;
    public AddressUserTO addressUser;
    public CompanyTypeTO companyType;
    public EditText nodeNameView, streetView, exteriorView, interiorView, neighborhoodView, zipCodeView, townView, stateView;
    public Button backButton, saveButton;
    public ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Listener leaves this null, and then back and save do
        // nothing beyond their checks.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_address, container, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle args = requireArguments();
        addressUser = (AddressUserTO) args.getSerializable("ARG_ADDRESS_USER");
        if (addressUser == null) {
            // An absent address becomes an empty one, so the getters below and edited() have an
            // object to read and fill.
            addressUser = new AddressUserTO();
        }
        companyType = (CompanyTypeTO) args.getSerializable("ARG_COMPANY_TYPE");
        nodeNameView = root.findViewById(R.id.editTextAddressNodeName);
        streetView = root.findViewById(R.id.editTextAddressStreet);
        exteriorView = root.findViewById(R.id.editTextAddressExterior);
        interiorView = root.findViewById(R.id.editTextAddressInterior);
        neighborhoodView = root.findViewById(R.id.editTextAddressNeighborhood);
        zipCodeView = root.findViewById(R.id.editTextAddressZipCode);
        townView = root.findViewById(R.id.editTextAddressTown);
        stateView = root.findViewById(R.id.editTextAddressState);
        backButton = root.findViewById(R.id.btnAddressBack);
        saveButton = root.findViewById(R.id.btnAddressSave);
        progressBar = root.findViewById(R.id.progressAddress);
        nodeNameView.setText(args.getString("ARG_NODE_NAME"));
        streetView.setText(addressUser.getStreet());
        exteriorView.setText(addressUser.getExteriorNumber());
        interiorView.setText(addressUser.getInteriorNumber());
        neighborhoodView.setText(addressUser.getNeighborhood());
        zipCodeView.setText(addressUser.getZipCode());
        townView.setText(addressUser.getTown());
        stateView.setText(addressUser.getState());
        // Boolean.TRUE.equals treats a missing flag as false, which keeps the save label.
        if (Boolean.TRUE.equals(args.getSerializable("ARG_UPDATE_PROFILE_FLOW"))) {
            saveButton.setText(R.string.txt_continue);
        }
        backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.applyAddressData(nodeNameView.getText().toString().trim(), edited(), companyType);
            }
        });
        saveButton.setOnClickListener(v -> save());
        return root;
    }

    /** The address as edited; a changed zip code drops the catalogue entry of the old one. */
    private AddressUserTO edited() {
        String zipCode = zipCodeView.getText().toString().trim();
        // The check runs before setZipCode so it compares against the stored value. Any edit, such
        // as 06600 to 06700, drops the catalogue entry. An empty field does too when no zip code
        // was stored, because "" never equals null.
        if (!zipCode.equals(addressUser.getZipCode())) {
            addressUser.setZipCodesCatalogTO(null);
        }
        addressUser.setStreet(streetView.getText().toString().trim());
        addressUser.setExteriorNumber(exteriorView.getText().toString().trim());
        addressUser.setInteriorNumber(interiorView.getText().toString().trim());
        addressUser.setNeighborhood(neighborhoodView.getText().toString().trim());
        addressUser.setZipCode(zipCode);
        addressUser.setTown(townView.getText().toString().trim());
        addressUser.setState(stateView.getText().toString().trim());
        return addressUser;
    }

    /** Checks the commerce name, street, exterior number and a 5-digit zip code, then asks the host to save. */
    public void save() {
        // Uses & rather than &&, so each required field is checked and gets its error marked, not
        // only the first empty one.
        boolean valid = required(nodeNameView) & required(streetView) & required(exteriorView);
        zipCodeView.setError(null);
        // The zip code needs exactly five digits: "1234" and "12a45" fail, and spaces around it
        // are trimmed first.
        if (!zipCodeView.getText().toString().trim().matches("\\d{5}")) {
            zipCodeView.setError(getString(R.string.txt_invalid_zip_code));
            valid = false;
        }
        if (valid && listener != null) {
            listener.saveInformation(nodeNameView.getText().toString().trim(), edited(), companyType);
        }
    }

    private boolean required(EditText view) {
        boolean filled = !view.getText().toString().trim().isEmpty();
        // A field of only spaces counts as empty; a filled field has its earlier error cleared.
        view.setError(filled ? null : getString(R.string.error_mandatory_field));
        return filled;
    }

    /** While the host saves, the progress shows and the buttons take no press. */
    public void setLoading(boolean loading) {
        // Before onCreateView has run the views are not found yet, so the call is ignored.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        backButton.setEnabled(!loading);
        saveButton.setEnabled(!loading);
    }
}
