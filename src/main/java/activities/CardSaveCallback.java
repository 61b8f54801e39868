package activities;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.MercadoPagoPaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The selected card with its security code, sent to be kept: the screen stops loading and tells how it went. */
public class CardSaveCallback implements Callback<ResponseItem<Boolean>> {
    private final MercadoPagoPaymentActivity activity;

    public CardSaveCallback(MercadoPagoPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
        ResponseItem<Boolean> body = response.body();
        activity.setLoading(false);
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            activity.onCardSaved();
        } else {
            Toast.makeText(activity, body == null ? activity.getString(R.string.error_common) : body.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
        activity.setLoading(false);
        Toast.makeText(activity, R.string.error_common, Toast.LENGTH_LONG).show();
    }
}
