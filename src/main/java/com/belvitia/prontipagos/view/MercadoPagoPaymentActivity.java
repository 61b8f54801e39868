/*
 * Drives a card purchase of balance packages. onCreate requests the account limits and places a
 * PackagesFragment and a CardFragment in their frames, showing only the packages frame at first.
 * The fragments and dialogs report back through the listener methods here. Confirming a payment
 * opens the security code dialog, and entering a code sends a save-card request with the selected
 * card id; the response goes to a CardSaveCallback built with this activity. setLoading locks the
 * fragment controls, sets inProgress, which blocks back and home, and covers the screen with a
 * translucent dialog that cannot be cancelled. resetToPackages puts the frames and selections back
 * in their starting state.
 */
package com.belvitia.prontipagos.view;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.mercadopago.CardSaveTokenRequestTO;

import ui.BaseActivity;
import activities.CardSaveCallback;
import activities.LimitsCallback;

import api.ApiClient;

import dialogs.CardSaveDialog;
import dialogs.PaymentConfirmDialog;
import dialogs.SecurityCodeDialog;

public class MercadoPagoPaymentActivity extends BaseActivity
            implements PackagesFragment.Listener, CardFragment.Listener,
            SecurityCodeDialog.Listener, PaymentConfirmDialog.Listener,
            CardSaveDialog.Listener, CardDeleteDialog.Listener {
    //region CONSTANTS
    public static final int INITIAL_CODE = 0;
    //endregion

    //region CONTROLS
    public LinearLayout mainLayout;
    public FrameLayout selectPackagesFrame;
    public FrameLayout selectCardFrame;
    public FrameLayout ticketFrame;
    public TextView dailyLimitView;
    public TextView monthlyLimitView;
    //endregion

    public PackagesFragment packagesFragment;
    public CardFragment cardFragment;

    public ApiClient api;
    /**
     * Taken once in onCreate and reused for the card save request. The limits request and each
     * fragment get their own basicAuth value.
     */
    public String authHeader;

    /**
     * True from setLoading(true) until setLoading(false). While it is true, back and home do
     * nothing.
     */
    public boolean inProgress;
    public Dialog translucentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mercado_pago_payment);

        mainLayout = findViewById(R.id.lnMain);
        dailyLimitView = findViewById(R.id.txtViewLimitDailyCardPayment);
        monthlyLimitView = findViewById(R.id.txtViewLimitMonthlyCardPayment);
        selectPackagesFrame = findViewById(R.id.frameLayoutSelectPackages);
        selectCardFrame = findViewById(R.id.frameLayoutSelectCard);
        ticketFrame = findViewById(R.id.frameLayoutTicket);

        api = ApiClient.getInstance();
        authHeader = api.basicAuth(getApplicationContext());
        // The limit texts start empty. The limits request below hands its result to a
        // LimitsCallback that holds this activity.
        dailyLimitView.setText("");
        monthlyLimitView.setText("");

        api.service.getLimits(api.basicAuth(getApplicationContext())).enqueue(new LimitsCallback(this));

        FragmentManager packageManager = getSupportFragmentManager();
        FragmentTransaction packageTransation = packageManager.beginTransaction();
        String packagesAuth = api.basicAuth(getApplicationContext());
        PackagesFragment packagesFragment = new PackagesFragment();
        Bundle args = new Bundle();
        // Each fragment gets its auth header under ARG_HEADER_BASIC_AUTH in its arguments, and
        // fragment arguments survive re-creation.
        args.putString("ARG_HEADER_BASIC_AUTH", packagesAuth);
        packagesFragment.setArguments(args);
        this.packagesFragment = packagesFragment;
        // The tag is null, so the fragments are reached only through the fields, never looked up
        // by tag.
        packageTransation.replace(R.id.frameLayoutSelectPackages, packagesFragment, null);
        packageTransation.commit();

        FragmentManager cardManager = getSupportFragmentManager();
        FragmentTransaction cardTransaction = cardManager.beginTransaction();
        String cardsAuth = api.basicAuth(getApplicationContext());
        CardFragment cardFragment = new CardFragment();
        Bundle argsCards = new Bundle();
        argsCards.putString("ARG_HEADER_BASIC_AUTH", cardsAuth);
        cardFragment.setArguments(argsCards);
        this.cardFragment = cardFragment;
        cardTransaction.replace(R.id.frameLayoutSelectCard, cardFragment, null);
        cardTransaction.commit();

        // Only the packages step is visible at first. The card frame appears when onCardsShown
        // runs.
        selectPackagesFrame.setVisibility(View.VISIBLE);
        selectCardFrame.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Prevents back while a request is running.
        if (!inProgress) {
            // The dispatcher runs any registered back callbacks or, if there are none, the default
            // back behavior.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up arrow behaves like back and is ignored while inProgress is true.
                if (!inProgress) {
                    finish();
                }
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSession();
        setToolbarTitle(getString(R.string.txt_buy_balanace_prontipagos));
        refreshSession();
    }


    //region FRAGMENTS CALLBACKS

    // CALLBACK Package fragment
    @Override
    public void onPackagesCancelled() {
        resetToPackages();
    }

    // CALLBACK Card fragment
    @Override
    public void onCardsShown() {
        // The card step shows both frames together instead of replacing the packages frame.
        selectPackagesFrame.setVisibility(View.VISIBLE);
        selectCardFrame.setVisibility(View.VISIBLE);

        ListView listView = cardFragment.cardsList;

        // Cards are loaded only when the list exists and its adapter is empty. Coming back to this
        // step with cards already listed does not load them again.
        if (listView != null && listView.getAdapter().getCount() == 0) {
            cardFragment.loadCards();
        }
    }

    // CALLBACK Card fragment
    @Override
    public void onCardsCancelled() {
        resetToPackages();
    }

    // CALLBACK Show modal to save card
    @Override
    public void onCardSaveCancelled() {
        goBack();
    }

    // CALLBACK Card delete
    @Override
    public void onCardDeleted() {
        // Deleting and saving both reload the card list, so it is rebuilt after the change before
        // the toast appears.
        cardFragment.reloadCards();
        Toast.makeText(getApplicationContext(), "Tu tarjeta ha sido eliminada con éxito", Toast.LENGTH_LONG).show();
    }

    // CALLBACK Show modal to save card
    @Override
    public void onCardSaved() {
        cardFragment.reloadCards();
        Toast.makeText(getApplicationContext(), "Se ha guarado tu tarjeta.", Toast.LENGTH_LONG).show();
    }

    // CALLBACK Get new security code for payment
    @Override
    public void onSecurityCodeEntered(String validHash) {
        // A package and a card must both still be selected; otherwise the entered code is dropped
        // with no message. The validHash is sent as the security code, together with the selected
        // card's id.
        if (packagesFragment.isPackageSelected() && cardFragment.isCardSelected()) {
            setLoading(true);
            CardSaveTokenRequestTO requestTO = new CardSaveTokenRequestTO();
            requestTO.setSecurityCode(validHash);
            requestTO.setCardId(cardFragment.selectedCard.getId());
            api.cardService.saveCard(authHeader, requestTO).enqueue(new CardSaveCallback(this));
        }
    }

    // CALLBACK Ask to confirm payment
    @Override
    public void onPaymentConfirmed() {
        // The same guard applies before asking for the security code. The dialog's result comes
        // back through onSecurityCodeEntered.
        if (packagesFragment.isPackageSelected() && cardFragment.isCardSelected()) {
            SecurityCodeDialog dialog = new SecurityCodeDialog();
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }
    //endregion

    //region HELPERS

    // Used to keep the loader while request runs
    public final void setLoading(boolean loading) {
        // Package choice, next, card save, delete, pay and the card list are switched together, so
        // no other request can be started from the fragments while loading.
        packagesFragment.packageSpinner.setEnabled(!loading);
        packagesFragment.nextButton.setEnabled(!loading);
        cardFragment.saveCardButton.setEnabled(!loading);
        cardFragment.deleteCardButton.setEnabled(!loading);
        cardFragment.payButton.setEnabled(!loading);
        cardFragment.cardsList.setEnabled(!loading);

        inProgress = loading;

        // Each setLoading(true) creates a new dialog. Only the latest is kept in
        // translucentDialog, so that is the one that gets dismissed.
        if (loading) {
            translucentDialog = createDialogTranslucent();
            translucentDialog.show();
        } else {
            Log.d("MPPaymentActivity", "Disabled createDialogTranslucent");
            try {
                // The null and isShowing checks cover a call made when no loader was shown or the
                // loader is already gone.
                if (translucentDialog != null && translucentDialog.isShowing()) {
                    translucentDialog.dismiss();
                }
            } catch (Exception ignored) {
                // Errors while dismissing the loader are ignored
            }
        }
    }

    // Create full screen transluscent split progress
    private Dialog createDialogTranslucent() {
        Log.d("MPPaymentActivity", "createDialogTranslucent");
        // A full-screen translucent theme, with touches outside and back both unable to cancel it,
        // keeps the loader on screen until setLoading(false) dismisses it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View parent = getLayoutInflater().inflate(R.layout.full_screen, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parent);

        return dialog;
    }

    /**
     * Runs when either fragment cancels. The adapter check covers a reset made before any cards
     * were loaded.
     */
    public final void resetToPackages() {
        packagesFragment.packageSpinner.setSelection(INITIAL_CODE);
        packagesFragment.packageInfoView.setVisibility(View.VISIBLE);
        if (cardFragment.cardsAdapter != null) {
            // INVALID_POSITION clears the highlighted row, and notifyDataSetChanged redraws the
            // rows so the highlight disappears.
            cardFragment.cardsAdapter.selectedPosition = ListView.INVALID_POSITION;
            cardFragment.cardsAdapter.notifyDataSetChanged();
            cardFragment.selectedCard = null;
        }
        mainLayout.setVisibility(View.VISIBLE);
        selectPackagesFrame.setVisibility(View.VISIBLE);
        selectCardFrame.setVisibility(View.GONE);
        ticketFrame.setVisibility(View.GONE);
    }

    //endregion

}
