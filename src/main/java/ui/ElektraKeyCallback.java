package ui;

import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.QrElektraPaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The QR charge's product, looked up by its SKU: it gives the screen its upper limit and help image. Without it
 * (an error or a failed call) the screen keeps its fallback limit; either way the screen stops loading.
 */
public class ElektraKeyCallback implements Callback<ResponseItem<Product>> {
    private final QrElektraPaymentActivity activity;

    public ElektraKeyCallback(QrElektraPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<Product>> call, Response<ResponseItem<Product>> response) {
        ResponseItem<Product> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0) {
            activity.product = body.getPayload();
        }
        activity.setLoading(false);
    }

    @Override
    public void onFailure(Call<ResponseItem<Product>> call, Throwable t) {
        activity.setLoading(false);
    }
}
