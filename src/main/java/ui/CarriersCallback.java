/*
 * Turns the server's carrier answer into the sign-up screen's carrier spinner. A valid payload
 * becomes a new list, placeholder first, that is both stored on the activity and shown by an
 * adapter that draws each row from the carrier's getName.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.myAccount.domain.CarrierTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;
import com.belvitia.prontipagos.view.SignUpActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The carriers of the sign-up form: fills its carrier list, first a "choose" item (id unset, which the form
 * refuses) then each carrier by name. Without an answer the list stays empty.
 */
public class CarriersCallback implements Callback<ResponseItem<List<CarrierTO>>> {
    private final SignUpActivity activity;

    public CarriersCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<List<CarrierTO>>> call, Response<ResponseItem<List<CarrierTO>>> response) {
        ResponseItem<List<CarrierTO>> body = response.body();
        // An HTTP error, a missing body, a nonzero code or a null payload each return here, so the
        // spinner's current adapter is left untouched.
        if (!response.isSuccessful() || body == null || body.getCode() != 0 || body.getPayload() == null) {
            return;
        }
        CarrierTO choose = new CarrierTO();
        choose.setId(AppConstants.UNSET_LONG);
        choose.setName(activity.getString(R.string.txt_select_carrier));
        List<CarrierTO> carriers = new ArrayList<>();
        carriers.add(choose);
        carriers.addAll(body.getPayload());
        // The activity's list is the same list the adapter shows, so a spinner position is also an
        // index into carriers: position 0 is the placeholder, and position 1 is the payload's
        // first carrier.
        activity.carriers = carriers;
        activity.carrierSpinner.setAdapter(new ArrayAdapter<CarrierTO>(activity,
                android.R.layout.simple_spinner_dropdown_item, carriers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return named(position, super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return named(position, super.getDropDownView(position, convertView, parent));
            }

            // Without this, ArrayAdapter would show each item's toString. The cast holds because
            // the row layout is a single TextView.
            private View named(int position, View view) {
                ((TextView) view).setText(getItem(position).getName());
                return view;
            }
        });
    }

    @Override
    public void onFailure(Call<ResponseItem<List<CarrierTO>>> call, Throwable t) {
    }
}
