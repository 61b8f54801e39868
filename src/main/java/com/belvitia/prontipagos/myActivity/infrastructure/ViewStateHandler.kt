/*
 * Fills fragment and view-holder screens from a single value, choosing the screen by an integer
 * kind fixed at construction. Each call casts target to the class that kind expects and p1 to the
 * matching data type. It then sets up dropdowns, adapters, dialogs or text fields on that target's
 * binding. Several branches build the same twelve-month list, pairing a Spanish display label with
 * a year-month key, and store it in a list owned by the target. Listener objects created here
 * receive the same target and their own kind codes, so later user actions go back to the same
 * screen.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import com.belvitia.prontipagos.qrSell.domain.TicketHelperTO
import com.belvitia.prontipagos.referenced.domain.NodeTO
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a function type, an instance fits anywhere a (Any?) -> Unit callback is accepted. A target
 * whose class does not match the kind fails with ClassCastException on the first call.
 */
class ViewStateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds by target: 0 node sales analysis, 1 buy report, 2 ticket reprint, 3 activity menu,
        // 4 transaction analysis, 5 sell report reprint. Any other value is treated as a date
        // range for a search view holder.
        when (kind) {
            0 -> {
                val ctx = target as SellAnalysisNodeSellsFragment
                // A null list still fills the month and type pickers; only the node picker and
                // dialog setup below are skipped.
                val list = p1 as List<NodeTO>?
                var dateFormat = LocalDate.now()
                val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                // The first formatter gives the label the user sees, the second a numeric
                // year-month key kept beside it in each Pair.
                val monthSimpleFormat = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                // Index 0 is the current month and index 11 is eleven months back. Only month and
                // year are formatted, so the day minusMonths clamps to (the 31st becomes the 30th)
                // has no effect.
                ctx.monthOptions.clear()
                // Clearing first matters because add(i, ...) inserts rather than replaces. Without
                // it, a second call would put twelve new entries ahead of the old ones.
                for (i in 0 until 12) {
                    val monthName = monthFormatter.format(dateFormat)
                    val monthNumber = monthSimpleFormat.format(dateFormat)
                    ctx.monthOptions.add(i,Pair(monthName,monthNumber))
                    dateFormat = dateFormat.minusMonths(1)
                }
                // The adapter gets only the labels, in monthOptions order, so a dropdown position
                // equals the index of its Pair in monthOptions.
                val adapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    ctx.monthOptions.map { it.first }
                )
                ctx.binding!!.dateInput.setAdapter(adapter)

                // These two strings are both the display text and the only values typeInput can
                // offer.
                val visibilityOptions= arrayListOf("DETALLE","RESUMEN")
                val visibilityOptionsAdapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    visibilityOptions
                )
                ctx.binding!!.typeInput.setAdapter(visibilityOptionsAdapter)

                if (list != null) {
                    ctx.lifecycleScope.launch(Dispatchers.IO) {
                    }

                    // The field opens the node chooser through a click listener instead of taking
                    // typed text, which is why cursor and focus are turned off next.
                    ctx.binding!!.nodesInput.setOnClickListener(SellAnalysisNodeSellsClickListener(ctx, 2))
                    ctx.binding!!.nodesInput.setCursorVisible(false)
                    ctx.binding!!.nodesInput.setFocusable(false)

                    // nodeNames, itemsNodes and checkedNodes all follow list's order, so a checked
                    // index maps back to the same NodeTO.
                    val nodeNames = list.map { it.id.toString() + " - " + it.name }

                    // spareList receives the full NodeTO objects in the same order the dialog
                    // lists their names.
                    ctx.spareList.addAll(list)

                    ctx.itemsNodes = nodeNames.toTypedArray()
                    // All entries start unchecked, and this same array is handed to the dialog as
                    // its checked state.
                    ctx.checkedNodes = BooleanArray(ctx.itemsNodes.size)
                    // The dialog is only created here, never shown; ctx.dialog keeps it for later
                    // use.
                    val builder= AlertDialog.Builder(ctx.requireContext())
                    builder.run {
                        setTitle("Escoge un nodo")
                        setCancelable(true)

                        setMultiChoiceItems(
                            ctx.itemsNodes,
                            ctx.checkedNodes,
                            SellAnalysisMultiChoiceListener(ctx, 0)
                        )
                        setNegativeButton("Cancelar",
                            DialogDismissListener(0)
                        )
                        // Confirmation goes to a listener holding ctx, through which it reaches
                        // the itemsNodes, checkedNodes and spareList fields set above.
                        setPositiveButton(
                            "Aceptar",
                            SellAnalysisItemSelectionListener(ctx, 0)
                        )
                    }
                    ctx.dialog = builder.create()
                }
            }
            1 -> {
                val ctx = target as BuysReportFragment
                val list= p1 as List<MyActivityReportItem>?
                list!!
                // The list is required: a null value throws at the !! above before the
                // RecyclerView is touched.
                ctx.binding!!.rvBuyReport.layoutManager= LinearLayoutManager(ctx.context)
                // The adapter gets the view model's date range together with the items and a
                // search callback bound to this fragment.
                ctx.binding!!.rvBuyReport.adapter= BuyReportAdapter(
                    list,
                    ctx.viewModel.toDate, ctx.viewModel.fromDate,
                    ReportSearchFunction(ctx, 0)
                )
            }
            2 -> {
                val ctx = target as ElektraReprintTicketFragment
                val ticket= p1 as TicketHelperTO?
                if(ctx.binding!=null){
                    // Reached only while the binding exists, so a value arriving after the view is
                    // gone is ignored; past this point a null ticket throws.
                    ticket!!
                    val companyTO= ticket.addressAndCompanyTO
                    val addressTO= companyTO?.addressUserTO
                    // Each address part falls back to an empty string, so a missing company,
                    // address or catalog entry leaves a blank instead of null text.
                    val street= addressTO?.street?:""
                    val exteriorNumber= addressTO?.exteriorNumber?:""
                    val interiorNumber= addressTO?.interiorNumber?:""
                    val township= addressTO?.zipCodesCatalogTO?.township?:""
                    val zipCode=addressTO?.zipCode?:""
                    val state=addressTO?.zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name?:""

                    // Parts are joined by single spaces whether or not they are empty, so missing
                    // pieces show as runs of spaces.
                    val addressDetail= "$street $exteriorNumber $interiorNumber $township $zipCode $state"
                    ctx.binding!!.productText.text=ticket.elektraTransactionTO?.prodsConfigTO?.productId?.name?:""
                    ctx.binding!!.nodeNameText.text=ticket.addressAndCompanyTO?.nodeName?:""
                    ctx.binding!!.addressText.text=addressDetail
                    // A transaction without a status description is shown as Exitosa.
                    ctx.binding!!.statusText.text=ticket.elektraTransactionTO?.elektraTransactionStatusTO?.description?:"Exitosa"
                    ctx.binding!!.posText.text=ticket.pos?:""
                    // The elvis runs before toString, so a missing user or id becomes an empty
                    // string rather than the text null.
                    ctx.binding!!.userText.text=(ticket.elektraTransactionTO?.createUser?:"").toString()
                    ctx.binding!!.transactionText.text=(ticket.elektraTransactionTO?.id?:"").toString()
                    ctx.binding!!.referenceText.text=ticket.elektraTransactionTO?.reference?:""
                    ctx.binding!!.accountText.text=ticket.elektraTransactionTO?.accountNumber?:""
                    ctx.binding!!.folioText.text=ticket.elektraTransactionTO?.authFolio?:""
                    // The date uses the fragment's own dateFormatter; a missing date leaves the
                    // field empty.
                    ctx.binding!!.dateText.text=ticket.elektraTransactionTO?.operationDate?.format(ctx.dateFormatter)?:""
                    // A missing amount shows as $0.00. Scale 2 with HALF_DOWN rounds ties toward
                    // zero: 12.345 becomes 12.34, while 12.346 becomes 12.35.
                    val amount= "$"+(ticket.elektraTransactionTO?.buyAmount?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)
                    ctx.binding!!.amountText.text=amount

                    // Print and share use the same listener class, told apart by kinds 0 and 1.
                    ctx.binding!!.printButton.setOnClickListener(
                        ReprintTicketClickListener(ctx, 0)
                    )

                    ctx.binding!!.shareButton.setOnClickListener(
                        ReprintTicketClickListener(ctx, 1)
                    )
                }

            }

            4->{
                val ctx = target as SellAnalysisTransactionsFragment
                val list = p1 as List<NodeTO>?
                var dateFormat = LocalDate.now()
                val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val monthSimpleFormat = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                // The same twelve-month generation as kind 0, with the current month at index 0 of
                // this fragment's monthOptions.
                for (i in 0 until 12) {
                    val monthName = monthFormatter.format(dateFormat)
                    val monthNumber = monthSimpleFormat.format(dateFormat)
                    ctx.monthOptions.add(i,Pair(monthName,monthNumber))
                    dateFormat = dateFormat.minusMonths(1)
                }
                val adapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    ctx.monthOptions.map { it.first }
                )
                ctx.binding!!.datePickerTF.setAdapter(adapter)

                // Here nodes go into a plain autocomplete dropdown rather than a multi-choice
                // dialog.
                if (list != null) {
                    val nodeNames = list.map { it.id.toString() + " - " + it.name }
                    // items keeps the NodeTO objects in list order, matching nodeNames, so a
                    // dropdown position maps back to its node.
                    ctx.items.addAll(list)
                    val adapter= ArrayAdapter(
                        ctx.requireContext(),
                        android.R.layout.simple_list_item_1,
                        nodeNames
                    )
                    ctx.binding!!.nodePickerTF.setAdapter(adapter)
                }
            }
            3 -> {
                val ctx = target as MyActivityMenuFragment
                // Chart data is required; a null value throws at the !! below.
                val chartList= p1 as List<Any>?
                chartList!!

                var dateFormat= LocalDate.now()
                val monthFormatter= DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val monthSimpleFormat= DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                for (i in 0 until 12) {
                    val monthName= monthFormatter.format(dateFormat)
                    val monthNumber= monthSimpleFormat.format(dateFormat)
                    ctx.items.add(i,Pair(monthName,monthNumber))
                    dateFormat= dateFormat.minusMonths(1)
                }
                // Twelve months are built, but only the first four are offered in the dropdown:
                // the current month and the three before it. The rest stay in ctx.items.
                val adapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    ctx.items.map { it.first }.subList(0,4)
                )
                ctx.binding!!.monthInput.setAdapter(adapter)


                ctx.binding!!.chartPager.adapter= MyActivityGraphAdapter(chartList)
                ctx.binding!!.chartIndicator.setViewPager(ctx.binding!!.chartPager)
                ctx.binding!!.monthInput.setOnItemClickListener(
                    FilterItemClickListener(ctx, 0)
                )
                // The progress chart is hidden only after charts and filters are set up; a null
                // chartList throws earlier and leaves it visible.
                ctx.binding!!.progressChart.visibility = View.GONE
            }
            5 -> {
                val ctx = target as SellReportReprintFragment
                // binding?.let skips everything once the view is gone, and a null information
                // object gives every field an empty string.
                val informationTO= p1 as SellReportTO?
                ctx.binding?.let {

                    it.titleText.text= informationTO?.productName?:""
                    it.productText.text= informationTO?.productName?:""
                    it.referenceText.text= informationTO?.reference?:""
                    it.messageText.text= informationTO?.mensaje?:""
                    // No currency sign is added here, and a missing amount gives an empty string;
                    // 7.5 shows as 7.50.
                    val amount= informationTO?.amount?.setScale(2, RoundingMode.HALF_DOWN)?.toString()?:""
                    it.amountText.text=  amount
                    it.nodeText.text= informationTO?.nodeId?.toString()?:""
                    it.folioText.text= informationTO?.folio?:""
                    it.dateText.text= informationTO?.date?:""
                }
            }
            else -> {
                // Each Long in the Pair is formatted with ctx.dateFormat and parsed back with
                // ctx.dateFormatter, so the two formats must agree for the parse to succeed.
                val ctx = target as SellSearchViewHolder
                val selectedDate = p1 as androidx.core.util.Pair<Long, Long>?
                val dateFrom = if (selectedDate?.first!=null)  ctx.dateFormat.format(selectedDate.first) else null
                val dateTo = if (selectedDate?.second!=null)  ctx.dateFormat.format(selectedDate.second) else null
                val simpleDateFrom = LocalDate.parse(dateFrom, ctx.dateFormatter)
                val simpleDateTo = LocalDate.parse(dateTo, ctx.dateFormatter)
                // The range text is written only when both ends share the same month; otherwise
                // the field keeps its previous text.
                if(simpleDateFrom.month == simpleDateTo.month){
                    // Passing false to setText updates the AutoCompleteTextView without filtering,
                    // so no suggestion list opens.
                    ctx.binding.searchInput.setText(dateFrom+" - "+dateTo, false)
                }
            }
        }

    }
}
