/*
 * Shows the user's support tickets in a paged list, with a link to create a new ticket and a
 * status filter control. Each time the screen resumes, onResume runs loadTickets on the IO
 * dispatcher, and loadTickets switches to the main thread for every view change. After a
 * successful load, the tickets are stored in allTickets and visibleTickets, and showPage cuts
 * visibleTickets into pages of pageSize for the adapter. The Next and Previous buttons move
 * currentPage. Their enabled state, set by showPage, is what keeps currentPage within range.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityFreshDeskBinding
import com.belvitia.prontipagos.freshdesk.application.FindTicketsByExternalIdUseCase
import com.belvitia.prontipagos.freshdesk.domain.TicketResponseTO
import com.belvitia.prontipagos.shared.utils.ClickUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FreshDeskActivity : Hilt_FreshDeskActivity() {
    companion object {
        private const val INITIAL_PAGE = 0
    }

    lateinit var binding: ActivityFreshDeskBinding
    @Inject
    lateinit var findTicketsByExternalIdUseCase: FindTicketsByExternalIdUseCase
    private lateinit var adapter: TicketListAdapter
    /**
     * Zero-based index of the page on screen. It is reset to INITIAL_PAGE on every successful
     * load, so returning to the screen starts again at the first page.
     */
    var currentPage = INITIAL_PAGE
    private var allTickets: List<TicketResponseTO> = listOf()
    var previousTickets = listOf<TicketResponseTO>()
    /**
     * The list that showPage pages over. The adapter is built from its old value, and showPage
     * then replaces that value with the new list when it is not empty.
     */
    var visibleTickets = listOf<TicketResponseTO>()
    val pageSize = 10



    /**
     * Must run off the main thread because the use case is called directly. A null response or a
     * non-zero code stops the load and shows the error snackbar, leaving the previous list and
     * page untouched.
     */
    private suspend fun loadTickets() {

        withContext(Dispatchers.Main) {
            binding.scrollContent.visibility = View.GONE
        }
        val currentTicketsResponse = findTicketsByExternalIdUseCase.findTicketsByExternalId()

        if (currentTicketsResponse == null) {
            withContext(Dispatchers.Main) { showLoadError() }
            return
        }

        if (currentTicketsResponse.code != 0) {
            withContext(Dispatchers.Main) { showLoadError() }
            return
        }

        // The payload is assumed to be a list of tickets. Another type only fails later, when an
        // element is read.
        @Suppress("UNCHECKED_CAST")
        allTickets = currentTicketsResponse.payload as List<TicketResponseTO>


        // Operaciones de UI
        withContext(Dispatchers.Main) {
            binding.rvTickets.layoutManager = LinearLayoutManager(this@FreshDeskActivity)

            adapter = TicketListAdapter().apply {
                items = visibleTickets

            }

            binding.rvTickets.adapter = adapter
            previousTickets = allTickets
            visibleTickets = allTickets
            currentPage = INITIAL_PAGE

            if (allTickets.isNotEmpty()) {
                showPage(INITIAL_PAGE)
            }

            binding.loadingIndicator.visibility = View.GONE
            binding.scrollContent.visibility = View.VISIBLE
        }
    }

    /**
     * Example: with 23 tickets and page 2, from is 20 and to is min(30, 23) = 23. totalPages is
     * (23 + 9) / 10 = 3, so the label reads "Página 3 de 3" and Next is disabled because 23 is not
     * less than 23. An empty list still reports one page.
     */
    fun showPage(page: Int) {
        val from = page * pageSize
        val to = minOf(from + pageSize, visibleTickets.size)
        adapter.items = visibleTickets.subList(from, to)
        adapter.notifyDataSetChanged()
        val totalPages = if (visibleTickets.isEmpty()) 1 else (visibleTickets.size + pageSize - 1) / pageSize
        binding.tvPageInfo.text = "Página ${page + 1} de $totalPages"
        binding.btnPrevious.isEnabled = page > 0
        binding.btnNext.isEnabled = to < visibleTickets.size
    }

    /**
     * Hides the loading indicator and shows the content again so the screen is not stuck hidden
     * after a failed load.
     */
    private fun showLoadError() {
        binding.loadingIndicator.visibility = View.GONE
        binding.scrollContent.visibility = View.VISIBLE
        val snack = Snackbar.make(binding.root, "Error al cargar tickets", Snackbar.LENGTH_LONG)
        snack.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.error))
        snack.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        snack.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is inflated into the R.id.content_frame container provided by BaseActivity's layout.
        binding = ActivityFreshDeskBinding.bind(
            layoutInflater.inflate(R.layout.activity_fresh_desk, findViewById<ViewGroup>(R.id.content_frame))
        )

        setHeaderWithIcon("Tickets", ContextCompat.getDrawable(this, R.drawable.ic_baseline_swap_horiz_24))

        val spannable = SpannableString(binding.tvCreateTicket.text)
        // The span covers the whole text, so any tap on the label opens CreateTicketActivity.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Ignora clics repetidos en menos de un segundo
                val currentTimeMillis = System.currentTimeMillis()
                val clickEnabled = currentTimeMillis - ClickUtils.lastClickTime > 1000L
                // The shared timestamp is updated even when a click is ignored. For example, taps
                // 600 ms apart keep being rejected until a full second passes after the last one.
                ClickUtils.lastClickTime = currentTimeMillis
                if (!clickEnabled) return
                val intent = Intent(this@FreshDeskActivity, CreateTicketActivity::class.java)
                startActivity(intent)
            }
        }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCreateTicket.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCreateTicket.text = spannable
        binding.tvCreateTicket.setTextColor(ContextCompat.getColor(this, R.color.primary))
        val filterOptions = arrayOf("Nuevo", "Cerrado", "todos")
        val filterAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, filterOptions)
        binding.statusFilter.setAdapter(filterAdapter)

        binding.btnFilter.setOnClickListener(FreshDeskClickListener(this, FreshDeskClickListener.TICKET_FILTER))

        // There is no bounds check here. This relies on showPage having disabled the button on the
        // last page.
        binding.btnNext.setOnClickListener {
            currentPage++
            showPage(currentPage)
        }

        binding.btnPrevious.setOnClickListener {

                currentPage--
                showPage(currentPage)

        }
    }

    override fun onResume() {
        // The indicator is shown before the coroutine starts and is hidden only on the main thread
        // when the load ends, whether it succeeds or fails.
        binding.loadingIndicator.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            loadTickets()
        }
        super.onResume()
    }
}
