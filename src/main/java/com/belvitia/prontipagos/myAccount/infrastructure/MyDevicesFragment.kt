/*
 * Shows the signed-in user's devices in a list and lets the user remove one after a confirmation
 * dialog. When the view is created, the device list is fetched on the IO dispatcher. On success it
 * is kept in `devices`, wrapped in a `MyDevicesAdapter` whose row callback opens the dialog, and
 * the progress indicator is swapped for the list card. `deleteDevice` sends the removal request
 * and, only on a confirmed success, filters that id out of `devices` and animates the change
 * through a DiffUtil result. Every failure path shows a Snackbar instead.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyDevicesBinding
import com.belvitia.prontipagos.myAccount.application.DeleteDeviceUseCase
import com.belvitia.prontipagos.myAccount.application.FindMyDevicesUseCase
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO
import com.belvitia.prontipagos.myAccount.domain.InactivateSessionRequestTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyDevicesFragment : Hilt_MyDevicesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * those calls; `binding` exposes it as nullable and callers check it first.
     */
    private var _binding: FragmentMyDevicesBinding? = null
    internal val binding get() = _binding

    @Inject
    lateinit var findMyDevicesUseCase: FindMyDevicesUseCase

    @Inject
    lateinit var deleteDeviceUseCase: DeleteDeviceUseCase

    private var adapter: MyDevicesAdapter? = null

    /**
     * Null until the first load succeeds; after that it is the last list shown, minus removed
     * devices, and deleteDevice filters from it.
     */
    private var devices: List<DisplayUserDeviceTO>? = null

    /**
     * Set only when the host activity implements FragmentListener; otherwise it stays null and the
     * toolbar call is skipped.
     */
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMyDevicesBinding.inflate(inflater, container, false)

        val icon: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_32)

        listener?.showToolbar("Dispositivos", icon!!)

        if (binding != null) {
            // Scoped to the view lifecycle, so the fetch is cancelled when the view is destroyed;
            // network work runs on IO and every view change switches to Main.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val responseItem = findMyDevicesUseCase.findMyDevices()
                if (responseItem == null) {
                    withContext(Dispatchers.Main) {
                        showSnackbar(this@MyDevicesFragment, "Error al recuperar dispositivos")
                    }
                } else {
                    // Only code 0 counts as success; a null response and any other code show the
                    // same message.
                    if (responseItem.code != 0) {
                        withContext(Dispatchers.Main) {
                            showSnackbar(this@MyDevicesFragment, "Error al recuperar dispositivos")
                        }
                    } else {
                        devices = responseItem.payload as List<DisplayUserDeviceTO>?
                        withContext(Dispatchers.Main) {
                            // The adapter callback receives the device; its revoke asks first.
                            adapter = MyDevicesAdapter(responseItem.payload as List<DisplayUserDeviceTO>) {
                                confirmDelete(it)
                            }

                            binding!!.myDevicesRv.apply {
                                layoutManager = LinearLayoutManager(this@MyDevicesFragment.context)
                                // The fragment qualifier is needed because inside apply a bare
                                // `adapter` resolves to the RecyclerView's own property.
                                adapter = this@MyDevicesFragment.adapter
                            }
                            // Reached only on success; on any failure the progress indicator stays
                            // visible and the card stays hidden.
                            binding!!.mainProgress.visibility = View.GONE
                            binding!!.myDevicesMainCard.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        return binding!!.root
    }

    /**
     * The revoke row's dialog: OK hands the device to [DeleteDeviceClickListener].
     */
    private fun confirmDelete(value: Any?) {
        // The adapter callback passes an untyped value, so it is cast back to the device type
        // here.
        val device = value as DisplayUserDeviceTO
        val deviceName = device.deviceName
        val deviceId = device.id
        val dialogView = layoutInflater.inflate(R.layout.alert_custom_dialog, null)
        val messageTextView = dialogView.findViewById<TextView>(R.id.tr)
        val cancelButton = dialogView.findViewById<ImageView>(R.id.close_image)
        val okButton = dialogView.findViewById<Button>(R.id.af)
        // Throws IllegalStateException if the dialog is requested after the view is gone.
        val bd = checkNotNull(binding)
        // The prompt is the localized question followed by the device name and a question mark.
        messageTextView.text = "${ContextCompat.getString(bd.root.context, R.string.do_you_want_to_delete_this_device)} $deviceName?"
        val builder = AlertDialog.Builder(bd.root.context)
        builder.setView(dialogView)
        val dialog = builder.create()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        okButton.setOnClickListener(DeleteDeviceClickListener(this, deviceId, dialog))
        dialog.show()
    }

    fun deleteDevice(
        request: InactivateSessionRequestTO,
        deviceId: Long
    ) {
        // Runs in the fragment's lifecycle scope, not the view's, so the request can finish after
        // the view is destroyed; showSnackbar then returns without showing anything.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = deleteDeviceUseCase.deleteMyDevice(request)
            if (response == null) {
                withContext(Dispatchers.Main) {
                    showSnackbar(this@MyDevicesFragment, "Error al eliminar sesión")
                }
            } else {
                if (response.code != 0) {
                    withContext(Dispatchers.Main) {
                        showSnackbar(this@MyDevicesFragment, "Error al eliminar sesión")
                    }
                } else {
                    // Success needs both code 0 and a true payload; anything else shows the error
                    // Snackbar.
                    val requestResult = response.payload as Boolean
                    if (!requestResult) {
                        withContext(Dispatchers.Main) {
                            showSnackbar(this@MyDevicesFragment, "Error al eliminar sesión")
                        }
                    } else {
                        // Removes every device with that id. For example, ids [3, 7, 9] with
                        // deviceId 7 give [3, 9]. If the id is absent, the list is unchanged and
                        // the diff dispatches no updates.
                        val newItems = devices?.filter { it.id != deviceId }
                        devices = newItems
                        if (newItems != null) {
                            withContext(Dispatchers.Main) {
                                adapter?.let {
                                    // The diff compares the adapter's current items with a copy of
                                    // the new list. It must be computed before `items` is
                                    // reassigned, and the adapter must hold the new list before
                                    // the updates are dispatched, or row positions would not match
                                    // the data.
                                    val myDiffCallback = MyDevicesDiffUtil(it.items, ArrayList(newItems))
                                    val diffResult = DiffUtil.calculateDiff(myDiffCallback)
                                    it.items = newItems
                                    diffResult.dispatchUpdatesTo(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This needs a non-null binding, so it does nothing once the view is gone.
         */
        private fun showSnackbar(fragment: MyDevicesFragment, message: String) {
            // Guards every later binding access in this method.
            if (fragment.binding == null) return
            val mySnackbar = Snackbar.make(
                fragment.binding!!.root,
                message,
                Snackbar.LENGTH_LONG
            )
            mySnackbar.setBackgroundTint(ContextCompat.getColor(fragment.binding!!.root.context, R.color.white))
            mySnackbar.setTextColor(
                ContextCompat.getColor(
                    fragment.binding!!.root.context,
                    R.color.deep_purple_500
                )
            )
            mySnackbar.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference when the fragment leaves the activity.
        listener = null
    }
}
