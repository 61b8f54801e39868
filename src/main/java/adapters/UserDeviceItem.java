/*
 * Holds one device row and handles closing that device's session. bind fills the name, the sale
 * channel and the login date, and shows the close button only for active devices. close sends the
 * inactivation with the current session's auth header. On success it shows a toast and tells the
 * listener, which the list uses to reload.
 */
package adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.DisplayUserDeviceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.Collections;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * One row of the user's devices: name, channel and last sign-in; an active device's session can be closed,
 * after which the listener reloads the list.
 */
public class UserDeviceItem extends RecyclerView.ViewHolder {

    /** Told when a device changed, so the list is loaded again. */
    public interface DeviceItemListener {
        /**
         * Called only after a successful close, from the main thread where the client posts
         * answers.
         */
        void onDevicesChanged();
    }

    public final TextView nameText;
    public final TextView detailText;
    public final Button closeButton;
    private final DeviceItemListener listener;

    public UserDeviceItem(View itemView, DeviceItemListener listener) {
        super(itemView);
        this.listener = listener;
        // Views are looked up once here and reused on every bind.
        nameText = itemView.findViewById(R.id.txtViewDeviceName);
        detailText = itemView.findViewById(R.id.txtViewDeviceDetail);
        closeButton = itemView.findViewById(R.id.btnDeviceClose);
    }

    public void bind(DisplayUserDeviceTO device) {
        nameText.setText(device.getDeviceName());
        // A device without a channel shows an empty channel before the separator.
        String channel = device.getSellChannelTO() == null ? "" : device.getSellChannelTO().getDescription();
        detailText.setText(channel + " · " + AppUtils.formatDisplayDate(device.getLoginDate(), ""));
        // Inactive devices hide the button entirely, so only active sessions can be closed.
        closeButton.setVisibility(device.isActive() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a recycled holder closes the device it shows
        // now.
        closeButton.setOnClickListener(v -> close(device));
    }

    private void close(DisplayUserDeviceTO device) {
        // Disabled while the request runs, so repeated taps send only one request.
        closeButton.setEnabled(false);
        ApiClient client = ApiClient.getInstance();
        // The request body is a single-entry map holding the device id.
        client.service.inactivateDevice(client.authHeader(itemView.getContext()), Collections.singletonMap("id", device.getId()))
                .enqueue(new Callback<ResponseItem<Boolean>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                        // Re-enabled on every answer, whatever its outcome.
                        closeButton.setEnabled(true);
                        ResponseItem<Boolean> body = response.body();
                        // Success is decided by the envelope's code alone, with 0 meaning closed.
                        if (body != null && body.getCode() == 0) {
                            Toast.makeText(itemView.getContext(), R.string.user_device_closed, Toast.LENGTH_SHORT).show();
                            listener.onDevicesChanged();
                        } else if (body != null) {
                            AppUtils.showMessage(itemView.getContext(), body.getMessage());
                        } else if (response.code() != 401) {
                            AppUtils.showServiceError(itemView.getContext(), 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                        // A transport failure re-enables the button and shows the generic service
                        // error.
                        closeButton.setEnabled(true);
                        AppUtils.showServiceError(itemView.getContext(), 0);
                    }
                });
    }
}
