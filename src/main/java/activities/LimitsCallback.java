/*
 * Writes the daily and monthly card limits from the client info answer into the activity's two
 * limit views. Each value gets a dollar prefix and goes through the shared amount format.
 */
package activities;

import com.belvitia.prontipagos.cardPayment.domain.LimitCardPaymentTO;
import com.belvitia.prontipagos.model.ws.MercadoPagoClientInfoTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.MercadoPagoPaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The card payment's daily and monthly limits, shown on the screen; without them the fields stay blank. */
public class LimitsCallback implements Callback<ResponseItem<MercadoPagoClientInfoTO>> {
    private final MercadoPagoPaymentActivity activity;

    public LimitsCallback(MercadoPagoPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<MercadoPagoClientInfoTO>> call, Response<ResponseItem<MercadoPagoClientInfoTO>> response) {
        ResponseItem<MercadoPagoClientInfoTO> body = response.body();
        // A missing body, a non-zero code, a missing payload or a payload without limits all give
        // null, and then neither view is written.
        LimitCardPaymentTO limits = body == null || body.getCode() != 0 || body.getPayload() == null
                ? null : body.getPayload().getLimitCardPaymentTO();
        if (limits != null) {
            activity.dailyLimitView.setText("$ " + AppUtils.amountFormat.format(limits.getDailyLimit()));
            activity.monthlyLimitView.setText("$ " + AppUtils.amountFormat.format(limits.getMonthlyLimit()));
        }
    }

    /**
     * A network failure changes nothing, so both views keep their current text.
     */
    @Override
    public void onFailure(Call<ResponseItem<MercadoPagoClientInfoTO>> call, Throwable t) {
    }
}
