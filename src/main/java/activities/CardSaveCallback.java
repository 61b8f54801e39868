/*
 * Pays the chosen package by card in two network steps. The token response arrives first, then a
 * payment map is built from the selected package, the token and the selected card. That map is
 * posted with the activity's auth header. Every outcome of either call ends in done, which always
 * clears loading and shows a long toast, and returns to the packages only after a successful
 * payment.
 */
package activities;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.mercadopago.TokenizedCardTO;
import com.belvitia.prontipagos.model.ws.PackagePurchaseBalanceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.MercadoPagoPaymentActivity;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The selected card's token, made with its security code: the chosen package is paid with it, then the screen
 * stops loading, tells how it went and, once paid, goes back to the packages.
 */
public class CardSaveCallback implements Callback<TokenizedCardTO> {
    private final MercadoPagoPaymentActivity activity;

    public CardSaveCallback(MercadoPagoPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TokenizedCardTO> call, Response<TokenizedCardTO> response) {
        // The selected package is read when the token answer arrives, not when the token was
        // requested.
        PackagePurchaseBalanceTO chosen = activity.packagesFragment.getSelectedPackage();
        // A failed token response, an empty body or no selected package all stop here with the
        // invalid-card message, and no payment is sent.
        if (!response.isSuccessful() || response.body() == null || chosen == null) {
            done(activity.getString(R.string.legacy_card_invalid), false);
            return;
        }
        Map<String, Object> payment = new HashMap<>();
        // The payment body pairs the package id and its charge amount with the new token and the
        // stored card id.
        payment.put("packagePurchaseBalanceId", chosen.getId());
        payment.put("chargeAmount", chosen.getChargeAmount());
        payment.put("token", response.body().getId());
        payment.put("tokenizedCardId", activity.cardFragment.selectedCard.getId());
        // Success is decided by the envelope's code alone, with 0 meaning paid.
        ApiClient.getInstance().service.payPackage(activity.authHeader, payment).enqueue(new Callback<ResponseItem<Object>>() {
            @Override
            public void onResponse(Call<ResponseItem<Object>> call, Response<ResponseItem<Object>> response) {
                ResponseItem<Object> body = response.body();
                boolean paid = body != null && body.getCode() == 0;
                // A paid answer shows the success text. Any other code shows the service's own
                // message, and a missing body, as Retrofit gives for a non-2xx status, falls back
                // to the common error.
                done(paid ? activity.getString(R.string.legacy_card_paid)
                        : body == null ? activity.getString(R.string.error_common) : body.getMessage(), paid);
            }

            @Override
            public void onFailure(Call<ResponseItem<Object>> call, Throwable t) {
                done(activity.getString(R.string.error_common), false);
            }
        });
    }

    @Override
    public void onFailure(Call<TokenizedCardTO> call, Throwable t) {
        done(activity.getString(R.string.error_common), false);
    }

    /**
     * Every ending of both calls goes through here, so loading is cleared exactly once per
     * attempt.
     */
    private void done(String message, boolean paid) {
        activity.setLoading(false);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        if (paid) {
            activity.resetToPackages();
        }
    }
}
