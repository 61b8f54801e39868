/*
 * Binds a list of DisplayUserDeviceTO to rows inflated from layout_my_devices_item, showing the
 * device name, the channel name and the formatted login date. Odd rows are striped gray, and a tap
 * on the revoke icon passes that row's device to clickListener. The adapter does not notify itself
 * when items is reassigned, so the caller must dispatch a change afterwards.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO
import java.time.format.DateTimeFormatter

class MyDevicesAdapter(
    var items: List<DisplayUserDeviceTO>,
    private val clickListener: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            :RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.layout_my_devices_item,
            parent,
            false
        )

        return MyDevicesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyDevicesViewHolder.
        holder as MyDevicesViewHolder
        val deviceTO = items[position]
        val binding = holder.binding
        // hh gives a 12-hour clock with the locale's AM/PM marker, so a time of 14:07 shows as
        // 02:07 followed by the PM marker.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yy hh:mm a")

        // Both branches set a color because recycled rows keep their old background. Position 0 is
        // transparent, 1 is gray and 2 is transparent.
        if (position % 2 != 0) {
            binding.deviceRow.setBackgroundColor(ContextCompat.getColor(binding.deviceRow.context, R.color.gray_bkg))
        } else {
            binding.deviceRow.setBackgroundColor(Color.TRANSPARENT)
        }

        binding.deviceNameText.text = deviceTO.deviceName

        binding.channelText.text = deviceTO.sellChannelTO.name

        // A null login date clears loginDateText.
        deviceTO
            .loginDate
            ?.let {
                binding.loginDateText.text = formatter.format(it)
            }
            ?: run { binding.loginDateText.text = null }

        // The listener is replaced on every bind, so a recycled row reports its current device.
        // The callback receives it as Any? and must cast it.
        binding
            .revokeImage
            .setOnClickListener {
                // The revoke icon hands its row's device to the screen's callback.
                clickListener(deviceTO)
            }
    }
}
