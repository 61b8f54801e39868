package ui;

import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.view.ServicePaymentElektraActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The products of the service payment's category: the screen keeps the one it sells and shows it. Without a list
 * (an error or a failed call) the screen has nothing to sell and closes.
 */
public class CategoryProductsCallback implements Callback<List<Product>> {
    private final ServicePaymentElektraActivity activity;

    public CategoryProductsCallback(ServicePaymentElektraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
        activity.setLoading(false);
        // ApiClient reads the envelope's list, or null when it holds none (an error).
        activity.setProducts(response.isSuccessful() ? response.body() : null);
        if (!activity.isFinishing()) {
            activity.showProduct((Product) activity.productSpinner.getSelectedItem());
        }
    }

    @Override
    public void onFailure(Call<List<Product>> call, Throwable t) {
        activity.setLoading(false);
        activity.setProducts(null);
    }
}
