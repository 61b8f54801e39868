/*
 * Backs a RecyclerView of the user's devices. Each row is an item_user_device layout wrapped in a
 * UserDeviceItem, and every holder gets the same listener so it can ask for a reload after closing
 * a session.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.DisplayUserDeviceTO;

import java.util.List;

/**
 * The user's devices, one UserDeviceItem each. The screen replaces devices and notifies the adapter.
 */
public class DeviceAdapter extends RecyclerView.Adapter<UserDeviceItem> {
    /**
     * Public and replaceable. Nothing here notifies the RecyclerView, so whoever swaps the list
     * must do it.
     */
    public List<DisplayUserDeviceTO> devices;
    private final UserDeviceItem.DeviceItemListener listener;

    public DeviceAdapter(List<DisplayUserDeviceTO> devices, UserDeviceItem.DeviceItemListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public UserDeviceItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserDeviceItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_device, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(UserDeviceItem holder, int position) {
        // Binding hands the device to the holder, which also rewires its close button for that
        // device.
        holder.bind(devices.get(position));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
