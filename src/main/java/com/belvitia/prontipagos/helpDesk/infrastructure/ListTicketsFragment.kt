/*
 * Lets the user search sold tickets by a reference text and shows the results in a list. A click
 * on the search button dims the button, shows a progress indicator and starts a background
 * coroutine. That coroutine asks getSellsUseCase for sells from a fixed start date to today. It
 * then switches to the main thread to restore the button and hide the progress indicator, and
 * either shows a snackbar or the results. Successful results are also posted to the
 * activity-scoped TicketViewModel, whose observer renders the list. A text watcher strips
 * characters that are not on a whitelist from the search input.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentListTicketsBinding
import com.belvitia.prontipagos.helpDesk.application.GetSellsUseCase
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ListTicketsFragment : Hilt_ListTicketsFragment() {

    private var _binding: FragmentListTicketsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws
     * because of the !! assertion.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var getSellsUseCase: GetSellsUseCase
    val viewModel: TicketViewModel by activityViewModels()

    private fun showSnackbar(message: String) {
        val snackbar: Snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.transparent))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColorSnackbar))
        snackbar.show()
    }

    /**
     * Each call builds a new layout manager and adapter, which replaces whatever list was shown
     * before. The cast assumes every element is a SellReportTO.
     */
    fun showTickets(ticketsList: List<*>) {
        binding.ticketsList.layoutManager = LinearLayoutManager(context)
        @Suppress("UNCHECKED_CAST")
        val adapter = ReprintTicketsAdapter(ticketsList as List<SellReportTO>, TicketFragmentAction(this, 0))
        binding.ticketsList.adapter = adapter
    }

    /**
     * The button is dimmed to 0.5 and disabled while a search runs, then set back to 1 and enabled
     * in every result branch.
     */
    fun setButtonState(alpha: Float, clickable: Boolean) {
        binding.searchButton.isEnabled = clickable
        binding.searchButton.isClickable = clickable
        binding.searchButton.alpha = alpha
    }

    /**
     * Runs on the IO dispatcher and touches views only inside withContext(Dispatchers.Main). A
     * null response means the search failed, a non-zero code means no tickets were found, and code
     * 0 means success.
     */
    suspend fun searchTickets(
        initDate: String,
        endDate: String,
        reference: String
    ) {
        val sellsResponse = getSellsUseCase.getSells(initDate, endDate, reference)
        if (sellsResponse == null || sellsResponse.code != 0) {
            withContext(Dispatchers.Main) {
                if (sellsResponse == null) {
                    binding.progressIndicator.visibility = View.GONE
                    setButtonState(1F, true)
                    showSnackbar("No se pudieron buscar tickets")
                } else if (sellsResponse.code != 0) {
                    binding.progressIndicator.visibility = View.GONE
                    setButtonState(1F, true)
                    showSnackbar("No se encontraron tickets")
                }
            }
        } else {
            // postValue can be called from the IO thread; the observer registered in onCreateView
            // then also receives the list on the main thread.
            viewModel.ticketList.postValue(sellsResponse.payload)
            withContext(Dispatchers.Main) {
                binding.progressIndicator.visibility = View.GONE
                setButtonState(1F, true)
                // Assumes a code of 0 always comes with a non-null payload.
                showTickets(sellsResponse.payload!!)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListTicketsBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so it stops observing when the view is destroyed. Because
        // the ViewModel is activity-scoped, a recreated view receives the last posted list again.
        val getTickets = object : Observer<List<*>> {
            override fun onChanged(value: List<*>) {
                showTickets(value)
            }
        }

        viewModel.ticketList.observe(viewLifecycleOwner, getTickets)

        _binding?.searchButton?.setOnClickListener {
            Handler(Looper.getMainLooper()).post {
                val test = binding.searchInput.text.toString()
                val date1 = "01/01/2023"
                val date2 = getCurrentDate()
                binding.progressIndicator.visibility = View.VISIBLE
                setButtonState(0.5F, false)
                // The viewLifecycleOwner scope cancels the search when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    searchTickets(date1, date2, test)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fields are not zero-padded, so the fifth of March becomes "5/3/" followed by the year.
     */
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance() // Get the current calendar instance
        val day = calendar.get(Calendar.DAY_OF_MONTH) // Get the day of the month
        val month = calendar.get(Calendar.MONTH) + 1 // Get the month (Note: Calendar.MONTH is zero-based)
        val year = calendar.get(Calendar.YEAR) // Get the year

        // Format the date as "d/M/yyyy"
        return "$day/$month/$year"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matches exactly one character: ASCII letters and digits, Spanish accented vowels and
        // Ñ/ñ, space, and the listed punctuation.
        val allowedChars = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ \u00BF?~\u00A1!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            private var isUpdatingText = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }


            override fun afterTextChanged(s: Editable?) {
                // Deleting from the Editable fires this watcher again, and this flag stops that
                // nested call from re-entering the loop.
                if (isUpdatingText) {
                    return
                }
                isUpdatingText = true
                // Remove any characters not allowed from the Editable
                s?.let { editable ->
                    var i = 0
                    // The index advances only when a character is kept, because a deletion shifts
                    // the next character into position i. For example, "a€b" keeps a at 0, deletes
                    // € at 1, then keeps b at 1, giving "ab".
                    while (i < editable.length) {
                        if (!allowedChars.matches(editable[i].toString())) {
                            editable.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }
                isUpdatingText = false
            }


            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Not used, but must be implemented as part of the interface
            }
        })
    }
}
