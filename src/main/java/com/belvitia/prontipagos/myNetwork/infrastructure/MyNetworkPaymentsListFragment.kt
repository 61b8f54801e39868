/*
 * Lets the user type a numeric network id and pick one of the last twelve months, then fetches a
 * payment report for that pair off the main thread and shows the first returned payment in a
 * detail card. onResume rebuilds the month list and dropdown each time, and the dropdown's tag
 * carries the chosen "yyyy-MM" value that the search click reads. The search button is dimmed and
 * disabled while a request runs and re-enabled on each handled outcome, with errors and empty
 * results shown in a snackbar. binding is non-null only between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.databinding.FragmentMyNetworkPaymentsListBinding
import com.belvitia.prontipagos.myNetwork.application.GetPaymentReportUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyNetworkPaymentsListFragment : Hilt_MyNetworkPaymentsListFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    internal var binding: FragmentMyNetworkPaymentsListBinding? = null
    /**
     * Scoped to the hosting activity, so lastRequestTime holds whatever other fragments of that
     * activity last set.
     */
    internal val viewModel: MyNetworkViewModel by activityViewModels()
    @Inject
    lateinit var getPaymentReportUseCase: GetPaymentReportUseCase
    /**
     * Pairs of (display label, "yyyy-MM" value) with the current month at index 0; positions match
     * the dropdown adapter's rows.
     */
    internal val months = ArrayList<Pair<String, String>>()
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement FragmentListener.
        if (context is FragmentListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyNetworkPaymentsListBinding.inflate(inflater, container, false)

        // Only a value of exactly 2 swaps in the alternate label text.
        if (viewModel.lastRequestTime == 2L) {
            binding!!.label.text = getString(R.string.payments_by_period_label)
        }

        binding!!.searchButton.setOnClickListener {
            // Empty or non-numeric input such as "12a" yields null.
            val ownerId = binding!!.networkIdText.text.toString().toLongOrNull()
            // The tag stays null until a month is picked, because only the item click listener
            // sets it.
            val period = binding!!.monthsDropdown.tag as? String

            // Both toasts can show at once, and the card is hidden so an earlier result is not
            // left on screen.
            if (ownerId == null || period == null) {
                if (ownerId == null) Toast.makeText(requireContext(), "Debe ingresar id de red", Toast.LENGTH_LONG).show()
                if (period == null) Toast.makeText(requireContext(), "Debe seleccionar un periodo", Toast.LENGTH_LONG).show()
                binding!!.detailCard.visibility = View.INVISIBLE
                return@setOnClickListener
            }

            // Disabling before the launch keeps repeat taps from starting a second request;
            // searchReport re-enables the button.
            setSearchControls(0.3f, false)
            // The id is passed as the parsed Long's text, so "007" is sent as "7".
            searchReport(ownerId.toString(), period)
        }

        // The position indexes months directly because the adapter was built from months in the
        // same order.
        binding!!.monthsDropdown.setOnItemClickListener { _, _, position, _ ->
            binding!!.monthsDropdown.tag = months.elementAt(position).second
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called with (0.3f, false) while a request runs and (1f, true) afterwards.
     */
    internal fun setSearchControls(alpha: Float, enabled: Boolean) {
        binding!!.searchButton.isClickable = enabled
        binding!!.searchButton.isEnabled = enabled
        binding!!.searchButton.alpha = alpha
    }

    internal fun setReportControls(alpha: Float, enabled: Boolean) {
        binding!!.searchButton.isClickable = enabled
        binding!!.searchButton.isEnabled = enabled
        binding!!.searchButton.alpha = alpha
    }

    override fun onResume() {
        super.onResume()

        // Clearing first keeps repeated resumes from appending a second set of twelve months.
        months.clear()
        var initialDate: LocalDate = LocalDate.now()

        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
        val valueFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))


        // Steps back one calendar month per pass, giving twelve entries: the full Spanish month
        // name with year as the label and year-month as the value.
        for (x in 0 until 12) {
            val label = formatter.format(initialDate)
            val value = valueFormatter.format(initialDate)
            months.add(x, Pair(label, value))
            initialDate = initialDate.minusMonths(1)
        }

        // The adapter gets only the labels; the matching values stay in months for the click
        // listener.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, months.map { it.first })
        binding!!.monthsDropdown.setAdapter(adapter)
    }

    @SuppressLint("SetTextI18n")
    internal fun searchReport(ownerId: String, period: String?) {
        // The use case runs on the IO dispatcher and every UI change switches to Main; the view
        // lifecycle scope cancels the work if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The click handler has already rejected a null period before calling here.
            val reportResult = getPaymentReportUseCase.getPaymentReport(ownerId, period!!)

            // A null result is treated as a failed request with a fixed message.
            if (reportResult == null) {
                withContext(Dispatchers.Main) {
                    showSnackbar(this@MyNetworkPaymentsListFragment, "Error al consultar reporte")
                    setSearchControls(1f, true)
                }
                return@launch
            }

            // Any non-zero code is reported with the report's own message and nothing is
            // displayed.
            if (reportResult.code != 0) {
                withContext(Dispatchers.Main) {
                    showSnackbar(this@MyNetworkPaymentsListFragment, reportResult.message)
                    setSearchControls(1f, true)
                }
                return@launch
            }

            // A null payload is handled the same as an empty list.
            val list = reportResult.payload.orEmpty()

            if (list.isEmpty()) {
                withContext(Dispatchers.Main) {
                    showSnackbar(this@MyNetworkPaymentsListFragment, reportResult.message)
                    setSearchControls(1f, true)
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                setSearchControls(1f, true)
                // Only the first payment in the list is displayed.
                val item = list[0]
                binding!!.networkIdText.text = item.networkId.toString()
                if (item.paymentMadeAt !== null) {
                    // Definir el nuevo formato
                    val nuevoFormatoFecha = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))
                    binding!!.dateText.text = nuevoFormatoFecha.format(item.paymentMadeAt)
                } else {
                    binding!!.dateText.text = ""
                }
                // The amount is shown as "$" followed by its toString form.
                binding!!.totalText.text = "$" + item.totalPayment.toString()
                binding!!.paymentTypeText.text = item.paymentTypeTO?.name ?: ""
                binding!!.statusText.text = item.transactionStatusTO?.description.toString()

                binding!!.detailCard.visibility = View.VISIBLE

                // The detail click is bound to this item, replacing the listener from any earlier
                // search.
                binding!!.detailIcon.setOnClickListener(ClickDispatcher(ClickDispatcher.NETWORK_PAYMENT_DETAIL, this@MyNetworkPaymentsListFragment, item))

            }
        }
    }

    companion object {
        /**
         * Requires the fragment's view to still exist, since it dereferences binding with !!.
         */
        fun showSnackbar(fragment: MyNetworkPaymentsListFragment, message: String) {
            val binding = fragment.binding!!
            val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.pa_green_light))
            snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.pa_gray_dark))

            // Mostrar el Snackbar
            snackbar.show()
        }
    }
}
