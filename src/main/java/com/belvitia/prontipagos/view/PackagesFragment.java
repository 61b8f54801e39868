/*
 * Offers a card's balance packages in a spinner whose first entry is a "pick one" prompt. Position
 * 0 means nothing is chosen, and position n maps to packages.get(n - 1). loadPackages enqueues the
 * packages request with the header from the arguments and appends each result to both packages and
 * the adapter in the same order, which keeps the two aligned. Picking an entry shows that
 * package's charge and syspar amounts. Next calls the host only when a real package is selected;
 * Cancel always calls it.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PackagePurchaseBalanceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The balance packages a card can buy (the header in ARG_HEADER_BASIC_AUTH), after a first "pick one" entry. Next,
 * with a package picked, asks the host, a Listener, for the cards; cancel starts over.
 */
public class PackagesFragment extends Fragment {

    public interface Listener {
        void onCardsShown();

        void onPackagesCancelled();
    }

    /**
     * Set only when the host implements Listener.
     */
    public Listener listener;
    public Spinner packageSpinner;
    public TextView packageInfoView;
    public Button nextButton;
    /**
     * Runs parallel to the adapter, offset by one: packages entry i is adapter entry i + 1.
     */
    public final List<PackagePurchaseBalanceTO> packages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.legacy_fragment_packages, container, false);
        packageSpinner = root.findViewById(R.id.spPackages);
        packageInfoView = root.findViewById(R.id.txtPackageInfo);
        nextButton = root.findViewById(R.id.btnPackagesNext);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The prompt is added first, so it holds position 0 and the packages appended later follow
        // it.
        adapter.add(getString(R.string.legacy_package_pick));
        packageSpinner.setAdapter(adapter);
        packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Goes through getSelectedPackage, so the prompt clears the info text. For
                // example, position 2 shows the amounts of packages.get(1).
                PackagePurchaseBalanceTO chosen = getSelectedPackage();
                packageInfoView.setText(chosen == null ? "" : getString(R.string.legacy_package_info,
                        AppUtils.amountFormat.format(chosen.getChargeAmount()), AppUtils.amountFormat.format(chosen.getSysparAmount())));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        nextButton.setOnClickListener(v -> {
            // True only for a position above 0. For the prompt, a short toast repeats the prompt
            // text instead.
            if (isPackageSelected()) {
                listener.onCardsShown();
            } else {
                Toast.makeText(requireContext(), R.string.legacy_package_pick, Toast.LENGTH_SHORT).show();
            }
        });
        root.findViewById(R.id.btnPackagesCancel).setOnClickListener(v -> listener.onPackagesCancelled());
        loadPackages();
        return root;
    }

    void loadPackages() {
        ApiClient.getInstance().service.getCardPackages(requireArguments().getString("ARG_HEADER_BASIC_AUTH"))
                .enqueue(new Callback<ResponseItem<List<PackagePurchaseBalanceTO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<PackagePurchaseBalanceTO>>> call,
                                           Response<ResponseItem<List<PackagePurchaseBalanceTO>>> response) {
                        ResponseItem<List<PackagePurchaseBalanceTO>> body = response.body();
                        // A missing body, a nonzero code, a null payload or a detached fragment
                        // leaves only the prompt, with no message, unlike onFailure.
                        if (body == null || body.getCode() != 0 || body.getPayload() == null || !isAdded()) {
                            return;
                        }
                        for (PackagePurchaseBalanceTO item : body.getPayload()) {
                            packages.add(item);
                            adapter.add(item.getDescription());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<PackagePurchaseBalanceTO>>> call, Throwable t) {
                        if (isAdded()) {
                            Toast.makeText(requireContext(), R.string.error_common, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Returns false for the prompt and also for AdapterView.INVALID_POSITION (-1), the value used
     * when nothing is selected.
     */
    public boolean isPackageSelected() {
        return packageSpinner.getSelectedItemPosition() > 0;
    }

    /** The picked package, null while the first entry is shown. */
    public PackagePurchaseBalanceTO getSelectedPackage() {
        int position = packageSpinner.getSelectedItemPosition();
        // For example, with three packages loaded, position 3 returns packages.get(2) and position
        // 0 returns null.
        return position > 0 ? packages.get(position - 1) : null;
    }
}
