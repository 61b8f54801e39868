/*
 * Lists the node's saved cards and lets the user pick one. It opens the dialogs to save a new
 * card, delete the picked one, or confirm paying the chosen package with it. The host calls
 * loadCards once the view exists, because the adapter is made in onCreateView; an empty list opens
 * the save dialog. selectedCard and the adapter's selectedPosition change together on a tap and
 * are reset together by reloadCards.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.cardPayment.domain.CardInfoTO;
import com.belvitia.prontipagos.model.ws.PackagePurchaseBalanceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.List;

import api.ApiClient;
import dialogs.CardSaveDialog;
import dialogs.PaymentConfirmDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The node's saved cards (the header in ARG_HEADER_BASIC_AUTH): one is picked to pay the chosen package, a new one
 * is saved (asked at once when there is none), the picked one deleted. Cancel tells the host, a Listener.
 */
public class CardFragment extends Fragment {

    public interface Listener {
        void onCardsCancelled();
    }

    /** The cards, the picked one highlighted. */
    public static class CardsAdapter extends ArrayAdapter<CardInfoTO> {
        /**
         * INVALID_POSITION (-1) matches no row, so nothing is highlighted until a tap.
         */
        public int selectedPosition = ListView.INVALID_POSITION;

        public CardsAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused, so the background below is set both ways and never left
            // over from the row's earlier card.
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            CardInfoTO card = getItem(position);
            // Example: first six digits 411111 and last four 1111 give "411111 •••• 1111".
            view.setText(card.getFirstSixDigits() + " •••• " + card.getLastFourDigits());
            view.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
            return view;
        }
    }

    public Listener listener;
    public ListView cardsList;
    public CardsAdapter cardsAdapter;
    public CardInfoTO selectedCard;
    public Button saveCardButton;
    public Button deleteCardButton;
    public Button payButton;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.legacy_fragment_cards, container, false);
        cardsList = root.findViewById(R.id.lvCards);
        saveCardButton = root.findViewById(R.id.btnSaveCard);
        deleteCardButton = root.findViewById(R.id.btnDeleteCard);
        payButton = root.findViewById(R.id.btnPayCard);
        cardsAdapter = new CardsAdapter(requireContext());
        cardsList.setAdapter(cardsAdapter);
        cardsList.setOnItemClickListener((parent, view, position, id) -> {
            cardsAdapter.selectedPosition = position;
            selectedCard = cardsAdapter.getItem(position);
            // Redraws all rows, so the old highlight goes and the new one shows.
            cardsAdapter.notifyDataSetChanged();
        });
        saveCardButton.setOnClickListener(v -> new CardSaveDialog().show(getParentFragmentManager(), "dialog"));
        deleteCardButton.setOnClickListener(v -> {
            // Deleting needs a picked card; otherwise only a hint toast shows.
            if (isCardSelected()) {
                CardDeleteDialog dialog = new CardDeleteDialog();
                Bundle args = new Bundle();
                args.putString("ARG_CARD_ID", selectedCard.getId());
                // The last four digits are the label the dialog puts in its question.
                args.putString("ARG_CARD_LABEL", selectedCard.getLastFourDigits());
                dialog.setArguments(args);
                dialog.show(getParentFragmentManager(), "dialog");
            } else {
                Toast.makeText(requireContext(), R.string.legacy_card_pick, Toast.LENGTH_SHORT).show();
            }
        });
        payButton.setOnClickListener(v -> confirmPayment());
        root.findViewById(R.id.btnCardsCancel).setOnClickListener(v -> listener.onCardsCancelled());
        return root;
    }

    private void confirmPayment() {
        // The cast needs the host to be MercadoPagoPaymentActivity, whose packages fragment holds
        // the chosen package.
        PackagePurchaseBalanceTO chosen = ((MercadoPagoPaymentActivity) requireActivity()).packagesFragment.getSelectedPackage();
        if (!isCardSelected() || chosen == null) {
            Toast.makeText(requireContext(), R.string.legacy_card_pick, Toast.LENGTH_SHORT).show();
            return;
        }
        PaymentConfirmDialog dialog = new PaymentConfirmDialog();
        Bundle args = new Bundle();
        // The charge amount is formatted by AppUtils.amountFormat, and the card is named by its
        // last four digits.
        args.putString("ARG_MESSAGE", getString(R.string.legacy_payment_confirm,
                AppUtils.amountFormat.format(chosen.getChargeAmount()), selectedCard.getLastFourDigits()));
        dialog.setArguments(args);
        dialog.show(getParentFragmentManager(), "dialog");
    }

    public void loadCards() {
        ApiClient.getInstance().service.getCards(requireArguments().getString("ARG_HEADER_BASIC_AUTH"))
                .enqueue(new Callback<ResponseItem<List<CardInfoTO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<CardInfoTO>>> call, Response<ResponseItem<List<CardInfoTO>>> response) {
                        ResponseItem<List<CardInfoTO>> body = response.body();
                        // A reply that arrives after the fragment has left its host, or one with
                        // no body or a non-zero code, is dropped without a message.
                        if (!isAdded() || body == null || body.getCode() != 0) {
                            return;
                        }
                        // The list is replaced, not added to; a null payload counts as no cards.
                        cardsAdapter.clear();
                        if (body.getPayload() != null) {
                            cardsAdapter.addAll(body.getPayload());
                        }
                        if (cardsAdapter.isEmpty()) {
                            new CardSaveDialog().show(getParentFragmentManager(), "dialog");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<CardInfoTO>>> call, Throwable t) {
                        // The toast shows only while attached, since requireContext throws once
                        // the fragment is detached.
                        if (isAdded()) {
                            Toast.makeText(requireContext(), R.string.error_common, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /** Forgets the picked card and lists the cards again. */
    public void reloadCards() {
        // The new list may hold other cards at the old positions, so the pick is dropped before
        // loading.
        cardsAdapter.selectedPosition = ListView.INVALID_POSITION;
        selectedCard = null;
        loadCards();
    }

    public boolean isCardSelected() {
        return selectedCard != null;
    }
}
