package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.ImageHelpBankVO;
import com.belvitia.prontipagos.view.BuyReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The deposit report's catalog (banks and payment types) or a bank's help image: the progress stops and the
 * screen takes the answer; a failed call (or a help answer without its image) tells so (none for 401, the
 * session check handles it).
 */
public class CatalogLoadCallback<T> implements Callback<T> {
    private final BuyReportActivity activity;

    public CatalogLoadCallback(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        BuyReportActivity.hideConnectionProgress(activity);
        T body = response.body();
        if (response.isSuccessful() && body != null
                && !(body instanceof ImageHelpBankVO && ((ImageHelpBankVO) body).getData() == null)) {
            BuyReportActivity.handleServiceResponse(activity, body);
        } else if (response.code() != 401) {
            Toast.makeText(activity, R.string.error_common, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        BuyReportActivity.hideConnectionProgress(activity);
        Toast.makeText(activity, R.string.error_common, Toast.LENGTH_LONG).show();
    }
}
