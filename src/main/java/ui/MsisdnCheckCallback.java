package ui;

import android.view.View;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.myAccount.domain.CarrierTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.SignUpActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The carrier of the sign-up's phone number: a known one is selected and the sign-up goes out; an unknown
 * number shows the carrier list for the user to choose, and the form waits for a new send.
 */
public class MsisdnCheckCallback implements Callback<ResponseItem<CarrierTO>> {
    private final SignUpActivity activity;

    public MsisdnCheckCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<CarrierTO>> call, Response<ResponseItem<CarrierTO>> response) {
        ResponseItem<CarrierTO> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 0 && body.getPayload() != null
                && body.getPayload().getId() != null) {
            SignUpActivity.selectCarrier(activity, body.getPayload());
            activity.requestSignUp();
            return;
        }
        stop(R.string.error_carrier_mandatory_field);
        activity.carrierSpinner.setVisibility(View.VISIBLE);
        activity.carrierSpinner.requestFocus();
    }

    @Override
    public void onFailure(Call<ResponseItem<CarrierTO>> call, Throwable t) {
        stop(R.string.error_common);
    }

    private void stop(int message) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.signUpButton.setEnabled(true);
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_LONG).show();
    }
}
