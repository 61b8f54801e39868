/*
 * Shows a sales report list whose rows live in an activity-scoped view model, so they survive the
 * fragment's view being recreated. Creating the view sets the toolbar, clears the date filters,
 * seeds the list with a search header and a summary row the first time, and observes it. Each list
 * emission is totalled on a background dispatcher, then handed to a new SellsReportAdapter on the
 * main thread, and the progress bar is hidden. The binding is valid only between onCreateView and
 * onDestroyView, and the listener only between onAttach and onDetach.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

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
import com.belvitia.prontipagos.databinding.FragmentSellReportBinding
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SellReportFragment : Hilt_SellReportFragment() {
    var binding: FragmentSellReportBinding? = null
    /**
     * Shared with the host activity and any fragment that uses the same delegate.
     */
    val viewModel: MyActivityViewModel by activityViewModels()
    private var listener: FragmentListener? = null
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("ES", "MX"))
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentListener, the toolbar call below is skipped
        // through the safe call.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentSellReportBinding.inflate(inflater, container, false)
        val drawableId = ContextCompat.getDrawable(requireContext(), R.drawable.type_ventas)
        listener?.showToolbar("Reporte de Ventas", drawableId!!)
        // Cleared every time the view is created, before the observer first delivers the list.
        viewModel.fromDate = ""
        viewModel.toDate = ""
        // Seeds the list only when it has never been set, so a recreated view keeps the rows
        // already loaded.
        if(!viewModel.sellItems.isInitialized){
            val sellItems = ArrayList<MyActivityReportItem>()
            sellItems.add(MyActivityReportItem.SearchHeader)
            sellItems.add(MyActivityReportItem.SummaryItem)
            viewModel.initializeSells(sellItems)
        }
        // LiveData sends its current value as soon as observation starts, and the view owner stops
        // updates after onDestroyView.
        viewModel.sellItems.observe(viewLifecycleOwner) { list ->
            initializeRv(list)
        }
        return binding!!.root
    }
    private fun initializeRv(sellReports:List<MyActivityReportItem>){
        // The coroutine is cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Totals only count sells whose response code is "00"
            val dataSells= sellReports.filterIsInstance<MyActivityReportItem.SellItem>().
            filter { it.data.respondeCode == "00" }
            // Two amounts of 10.004 and 0.001 sum to 10.005, which HALF_UP rounds to 10.01. An
            // empty list gives 0.00.
            val total = dataSells.sumOf { it.data.amount }.setScale(2, RoundingMode.HALF_UP)
            val totalComision = dataSells.sumOf { it.data.realAmount }.setScale(2, RoundingMode.HALF_UP)
            val totalFormat = currencyFormat.format(total)
            val totalComisionFormat = currencyFormat.format(totalComision)
            withContext(Dispatchers.Main){
                binding!!.rvSellReport.apply {
                    // Every emission replaces the layout manager and the adapter, so the whole
                    // list is bound again.
                    layoutManager=LinearLayoutManager(this@SellReportFragment.context)
                    // The adapter gets every row, but total counts only the filtered sells.
                    adapter = SellsReportAdapter(
                        list = sellReports,
                        onItemClick = SellReportObserver(this@SellReportFragment, 1),
                        onSearchClick = ReportSearchFunction(this@SellReportFragment, 2),
                        onShowDialogClick = SellReportObserver(this@SellReportFragment, 2),
                        user= viewModel.userName,
                        total =dataSells.size ,
                        amount = totalFormat,
                        realMxp = totalComisionFormat,
                        lastDateSearched = viewModel.fromDate,
                        lastReferenceSearched = viewModel.toDate,
                    )
                }
                binding!!.progressLinear.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
