/*
 * Reports a product purchase as a long toast. Every path first turns the activity's loading state
 * off, so the screen is usable again whatever the answer holds.
 */
package activities;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Transaction;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.NewProductsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A product's purchase: its folio when bought, else the service's reason; the screen takes taps again. */
public class ProductPurchaseCallback implements Callback<ResponseItem<Transaction>> {
    private final NewProductsActivity activity;

    public ProductPurchaseCallback(NewProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Transaction>> call, Response<ResponseItem<Transaction>> response) {
        activity.setLoading(false);
        ResponseItem<Transaction> body = response.body();
        String message;
        // Success needs a body, code 0 and a payload. The folio is then formatted into the
        // purchased message.
        if (body != null && body.getCode() == 0 && body.getPayload() != null) {
            message = activity.getString(R.string.new_product_purchased, body.getPayload().getFolio());
        } else {
            // A body with another code shows the service's message. No body at all, as Retrofit
            // gives for a non-2xx status, falls back to the common error.
            message = body == null ? activity.getString(R.string.error_common) : body.getMessage();
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<ResponseItem<Transaction>> call, Throwable t) {
        // A transport failure gets the same common error as an answer without a body.
        activity.setLoading(false);
        Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }
}
