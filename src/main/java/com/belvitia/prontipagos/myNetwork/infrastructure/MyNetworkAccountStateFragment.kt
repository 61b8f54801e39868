/*
 * Shows a network account statement for the current user's node. User info from the
 * activity-scoped view model fills node. The search button turns the dropdown's chosen range into
 * start and end dates and fetches the report off the main thread. On success, node fills the
 * header fields and the payload fills a RecyclerView. The button is dimmed and disabled while a
 * request runs, and every outcome restores it. The binding exists only between onCreateView and
 * onDestroyView, and listener only between onAttach and onDetach.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkAccountStateBinding
import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyNetworkAccountStateFragment : Hilt_MyNetworkAccountStateFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the view hierarchy after the view
     * is gone.
     */
    private var _binding: FragmentMyNetworkAccountStateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The report coroutine runs in
     * viewLifecycleOwner's scope, which is cancelled when the view is destroyed.
     */
    internal val binding get() = _binding!!

    /**
     * The host activity, kept only if it implements FragmentListener, and used here to set the
     * toolbar title and icon.
     */
    internal var listener: FragmentListener? = null

    /**
     * Scoped to the host activity, so user info it holds is shared with other fragments of that
     * activity.
     */
    private val viewModel: MyNetworkViewModel by activityViewModels()

    private val items = ArrayList<Any>()

    /** Half-month periods offered by the period selector, newest first. */
    internal val periods = ArrayList<String>()

    /**
     * Stays null until a response with code 0 carries a payload; until then the results header
     * shows empty strings.
     */
    internal var node: NodeTO? = null

    @Inject
    lateinit var getNetworkReportUseCase: GetNetworkReportUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) { // Asegúrate de implementar esta interfaz
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMyNetworkAccountStateBinding.inflate(inflater, container, false)

        // Forced non-null on the next line, so a missing drawable throws there.
        val imgToolbar = ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_state)

        listener?.showToolbar("Estado de Cuenta", imgToolbar!!)

        // The observer is bound to viewLifecycleOwner, so it is removed with the view. A null
        // result and a nonzero code both only show a message and leave node unchanged.
        viewModel.userInfo.observe(viewLifecycleOwner) { result ->

            if (result == null) {

                showSnackbar("Error al obtener informacion del usuario")

            } else if (result.code != 0) {

                showSnackbar(result.message)

            } else {

                // A response without a payload leaves node null.
                node = result.payload

                if (node == null) showSnackbar("No se encontró información del usuario")

            }

        }

        binding.searchButton.setOnClickListener {

            // Disabled before validation so repeated taps cannot start a second request; every
            // exit path below re-enables it.
            setButtonEnabled(0.5f, false)

            val title = binding.dropdown.text.toString()

            // The dropdown's displayed text must match one of the five labels exactly; for
            // example, the 30-day label yields 30.
            val reportDays = when (title) {
                "Los últimos 7 días" -> 7
                "Los últimos 15 días" -> 15
                "Los últimos 30 días" -> 30
                "Los últimos 60 días" -> 60
                "Los últimos 90 días" -> 90
                else -> {

                    // Reached when the text matches no label, such as before any choice: re-enable
                    // the button and stop without querying.
                    showSnackbar("Seleccione un periodo de tiempo")
                    setButtonEnabled(1f, true)

                    return@setOnClickListener

                }
            }

            searchReport(title, reportDays)

        }

        binding.dropdown.setOnItemClickListener { _, _, position, _ ->

            items.clear()

            when (position) {
                0 -> for (i in 1..7) items.add("Información $i")
                1 -> for (i in 1..15) items.add("Información $i")
                2 -> for (i in 1..30) items.add("Información $i")
                3 -> for (i in 1..60) items.add("Información $i")
                4 -> for (i in 1..90) items.add("Información $i")
            }

        }

        return binding.root
    }

    internal fun showSnackbar(message: String) {

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.red))
            .setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.md_theme_primaryContainer
                )
            ).show()

    }

    internal fun setButtonEnabled(alpha: Float, enabled: Boolean) {
        binding.searchButton.alpha = alpha
        binding.searchButton.isEnabled = enabled
        binding.searchButton.isClickable = enabled
    }

    /**
     * The range ends now and starts reportDays earlier; for example, 7 queries from seven days ago
     * up to now.
     */
    internal fun searchReport(title: String, reportDays: Int) =
        searchReport(DateFormatHelper.subtractDays(reportDays), DateFormatHelper.getCurrentDateTime(), title)

    /** The statement between the two dates; title names the range on the results. */
    internal fun searchReport(startDate: String?, endDate: String?, title: String) {

        // The network call runs on IO, and each UI change switches back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val response = getNetworkReportUseCase
                .getNetworkReport(
                    startDate!!,
                    endDate!!
                )

            // A null response is treated as a failed call, while a nonzero code is an error
            // reported with the service's own message.
            if (response == null) {

                withContext(Dispatchers.Main) {
                    showSnackbar("Error al consultar reporte")
                    setButtonEnabled(1f, true)
                }

            } else if (response.code != 0) {

                withContext(Dispatchers.Main) {
                    showSnackbar(response.message)
                    setButtonEnabled(1f, true)
                }

            } else {

                withContext(Dispatchers.Main) {

                    setButtonEnabled(1f, true)

                    // The results section is revealed only on success.
                    binding.resultsLayout.visibility = View.VISIBLE

                    binding.nodeName.text = node?.name ?: ""
                    binding.titleView.text = title
                    binding.idView.text = node?.id?.toString() ?: ""
                    binding.rfcView.text = node?.rfc ?: ""

                    val layoutManager = LinearLayoutManager(context)

                    binding.recycler.layoutManager = layoutManager
                    // A null payload becomes an empty list, so the adapter always gets a list.
                    binding.recycler.adapter = MyNetworkAccountStateAdapter(response.payload.orEmpty())

                }

            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so the toolbar listener is not called after detach.
        listener = null
    }

}
