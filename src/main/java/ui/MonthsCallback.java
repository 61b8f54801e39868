/*
 * Any body with a payload counts as success, whatever the HTTP status or the envelope's code.
 * Without one, a toast shows the common error unless the status is 401. On that path and on a
 * failed call, which also toasts, the loading state is left as it was.
 */
package ui;

import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.NodeTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.FinancialReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The session's node for the monthly financial report: with it the report's buttons are enabled. */
public class MonthsCallback implements Callback<ResponseItem<NodeTO>> {
    private final FinancialReportActivity activity;

    public MonthsCallback(FinancialReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<NodeTO>> call, Response<ResponseItem<NodeTO>> response) {
        ResponseItem<NodeTO> body = response.body();
        if (body != null && body.getPayload() != null) {
            // The node is stored before loading ends, so the screen already holds it when
            // setLoading(false) runs.
            activity.node = body.getPayload();
            activity.setLoading(false);
        } else if (response.code() != 401) {
            Toast.makeText(activity, R.string.error_common, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<NodeTO>> call, Throwable t) {
        Toast.makeText(activity, R.string.error_common, Toast.LENGTH_LONG).show();
    }
}
