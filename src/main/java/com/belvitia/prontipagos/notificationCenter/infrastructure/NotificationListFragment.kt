/*
 * Shows a paginated list of notifications and lets the user append further pages. When the view is
 * created, the first page is fetched on the IO dispatcher and used to build the adapter, and any
 * failure is shown in a snackbar. The retry button loads the next page, merges it into the list
 * and dispatches a DiffUtil result to the same adapter. The fields page, notifications and adapter
 * are shared between both paths, and retrieveNewData depends on the adapter that the first load
 * assigns.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentNotificationListBinding
import com.belvitia.prontipagos.notificationCenter.application.ListNotificationUseCase
import com.belvitia.prontipagos.notificationCenter.application.ReadNotificationsUseCase
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO
import com.belvitia.prontipagos.notificationCenter.domain.NotificationReadTO
import com.belvitia.prontipagos.notificationCenter.domain.PaginatedNotificationResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment() {
    /**
     * Assigned only after the first load succeeds; retrieveNewData later replaces its items rather
     * than building a new adapter.
     */
    private lateinit var adapter: NotificationAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses !!, which throws while
     * no view exists.
     */
    private var binding: FragmentNotificationListBinding? = null
    @Inject
    lateinit var listNotificationUseCase: ListNotificationUseCase
    /**
     * All loaded pages concatenated in request order; it is only reassigned on the main
     * dispatcher.
     */
    private var notifications: List<NotificationCenterTO> = emptyList()
    /**
     * Zero-based page index; with pageSize 5, after two successful retries page is 2 and the list
     * holds up to 15 items.
     */
    private var page = 0
    private val pageSize = 5

    @Inject
    lateinit var readNotificationsUseCase: ReadNotificationsUseCase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        // Call API
        binding!!.retryButton.setOnClickListener {
            // The reload only starts when the layout manager returns a saved state, which requires
            // a layout manager to be set.
            val recyclerViewState = binding!!.recyclerView.layoutManager?.onSaveInstanceState()
            if (recyclerViewState != null) {
                retrieveNewData()
                // Deshabilitar botón mientras se esperan los datos
                binding!!.retryButton.alpha = 0.5f
                binding!!.retryButton.isEnabled = false
                binding!!.retryButton.isClickable = false
                binding!!.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
            }
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Network work runs on IO, and every view access is wrapped in
        // withContext(Dispatchers.Main).
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The fragment instance can outlive its view, so page is reset to make a recreated
            // view start again from the first page.
            if (page > 0) {
                page = 0
            }
            val response: ResponseItem<PaginatedNotificationResponseTO>? =
                listNotificationUseCase.listNotifications(pageSize, page)
            if(response == null){
                withContext(Dispatchers.Main) {
                    showSnackbar("Error al cargar notificaciones")
                 }
                return@launch
            }
            // A non-zero code counts as failure, so the progress indicator stays visible and no
            // adapter is created.
            if(response.code!= 0) {
                withContext(Dispatchers.Main) {
                    showSnackbar("Error al cargar notificaciones")
                }
                return@launch
            }
            // When the code is 0, the payload is assumed to be present.
            notifications = response.payload!!.notifications

            withContext(Dispatchers.Main) {
                binding!!.progressIndicator.visibility = View.GONE
                binding!!.layout.visibility = View.VISIBLE
                adapter = NotificationAdapter(notifications, NotificationDetailNavigator(this@NotificationListFragment))
                binding!!.recyclerView.adapter = adapter
            }
        }

        return binding!!.root
    }

    /**
     * Fetches page + 1 and appends it to the list, then re-enables the button in every branch.
     */
    fun retrieveNewData() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // page advances before the request is made and is rolled back if the request fails.
            page++
            val response: ResponseItem<PaginatedNotificationResponseTO>? =
                listNotificationUseCase.listNotifications(pageSize, page)
            if(response == null){
                withContext(Dispatchers.Main) {
                    page--
                    setButtonState(1.0f, true)
                    showSnackbar("Error al mostrar notificaciones")
                }
                return@launch
            }

            // Here a non-zero code is reported as the end of the list, unlike the initial load,
            // which reports it as an error.
            if(response.code!= 0) {
                withContext(Dispatchers.Main) {
                    page--
                    setButtonState(1.0f, true)
                    showSnackbar("No hay más notificaciones")
                }
                return@launch
            }
            // Merges the existing list with the new page, for example 5 existing and 5 new items
            // give 10.
            val mNotifications = ArrayList(notifications + response.payload!!.notifications)
            withContext(Dispatchers.Main) {
                setButtonState(1.0f, true)
                // The diff is taken against the adapter's current items, and those items are
                // swapped before dispatching so the positions it reports match the new data.
                val diffUtil = NotificationDiffUtil(adapter.items as List<NotificationCenterTO>, mNotifications)
                val diffResult = DiffUtil.calculateDiff(diffUtil)
                adapter.items = mNotifications
                diffResult!!.dispatchUpdatesTo(adapter)
                notifications = mNotifications
            }
        }
    }

    /**
     * Alpha and enabled state move together, so the button never looks disabled while still
     * accepting clicks.
     */
    fun setButtonState(alpha: Float, isClickable: Boolean) {
        binding!!.retryButton.alpha = alpha
        binding!!.retryButton.isEnabled = isClickable
        binding!!.retryButton.isClickable = isClickable
    }

    private fun showSnackbar(message: String) {
        val snack = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snack.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.app_red))
        snack.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snack.show()

    }
    /**
     * The binding is dropped with the view; coroutines in viewLifecycleOwner's scope are cancelled
     * at the same time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
