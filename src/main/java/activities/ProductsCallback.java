/*
 * Loads the new products into the activity. The list is stored in the activity's products field,
 * and the grid is bound to a spinner adapter in package mode, which labels items with name and
 * price.
 */
package activities;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.view.NewProductsActivity;

import java.util.List;

import adapters.ProductSpinnerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The new products: kept by the screen and shown in its grid by name and price; else the common error. */
public class ProductsCallback implements Callback<List<Product>> {
    private final NewProductsActivity activity;

    public ProductsCallback(NewProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
        activity.setLoading(false);
        // The list is stored even when null, so a failed load also clears any list kept from
        // before.
        activity.products = response.body();
        if (activity.products != null) {
            // An empty list still gets an adapter and shows an empty grid. Only null counts as an
            // error.
            activity.productsGrid.setAdapter(new ProductSpinnerAdapter(activity, activity.products, ProductSpinnerAdapter.PACKAGES));
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<Product>> call, Throwable t) {
        activity.setLoading(false);
        Toast.makeText(activity, activity.getString(R.string.error_common), Toast.LENGTH_LONG).show();
    }
}
