package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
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
 * kind picks the branch and the type target is cast to. A mismatch throws ClassCastException. Any
 * kind other than 0 to 5 falls to the SellSearchViewHolder branch.
 */
class ViewStateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ctx = target as SellAnalysisNodeSellsFragment
                val list = p1 as List<NodeTO>?
                var dateFormat = LocalDate.now()
                val currentMonth = dateFormat.monthValue
                val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val monthSimpleFormat = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                // Index 0 is the current month and index 11 is eleven months back. Only month and
                // year are formatted, so the day minusMonths clamps to (the 31st becomes the 30th)
                // has no effect. Inserting at i keeps newest-first order only when monthOptions
                // starts empty; otherwise older entries end up after the new twelve.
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
                ctx.binding!!.g.setAdapter(adapter)

                val visibilityOptions= arrayListOf("DETALLE","RESUMEN")
                val visibilityOptionsAdapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    visibilityOptions
                )
                ctx.binding!!.h.setAdapter(visibilityOptionsAdapter)

                if (list != null) {
                    ctx.lifecycleScope.launch(Dispatchers.IO) {
                    }

                    // With focus and cursor turned off, the field works as a button that opens the
                    // node dialog instead of taking typed input.
                    ctx.binding!!.f.setOnClickListener(SellAnalysisNodeSellsClickListener(ctx, 2))
                    ctx.binding!!.f.setCursorVisible(false)
                    ctx.binding!!.f.setFocusable(false)

                    // nodeNames, itemsNodes and selectedNode all follow list's order, so a checked
                    // index maps back to the same NodeTO.
                    val nodeNames = list.map { it.id.toString() + " - " + it.name }

                    ctx.spareList.addAll(list)

                    ctx.itemsNodes = nodeNames.toTypedArray()
                    // One flag per node, all unchecked at first. It must match itemsNodes in
                    // length, because the dialog reads and updates checks by index.
                    ctx.selectedNode = BooleanArray(ctx.itemsNodes.size)
                    val builder= AlertDialog.Builder(ctx.requireContext())
                    builder.run {
                        setTitle("Escoge un nodo")
                        setCancelable(true)

                        setMultiChoiceItems(
                            ctx.itemsNodes,
                            ctx.selectedNode,
                            SellAnalysisMultiChoiceListener(ctx, 0)
                        )
                        setNegativeButton("Cancelar",
                            DialogDismissListener(0)
                        )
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
                val list= p1 as List<Any?>?
                list!!
                ctx.binding!!.b.layoutManager= LinearLayoutManager(ctx.context)
                ctx.binding!!.b.adapter= BuyReportAdapter(
                    list,
                    ctx.viewModel.userId, ctx.viewModel.userRole,
                    ReportSearchFunction(ctx, 0)
                )
            }
            2 -> {
                val ctx = target as ElektraReprintTicketFragment
                val ticket= p1 as TicketHelperTO?
                if(ctx.binding!=null){
                    ticket!!
                    val companyTO= ticket.addressAndCompanyTO
                    val addressTO= companyTO?.addressUserTO
                    val street= addressTO?.street?:""
                    val exteriorNumber= addressTO?.exteriorNumber?:""
                    val interiorNumber= addressTO?.interiorNumber?:""
                    val township= addressTO?.zipCodesCatalogTO?.township?:""
                    val zipCode=addressTO?.zipCode?:""
                    val state=addressTO?.zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name?:""

                    // Parts are joined with single spaces even when empty, so a missing interior
                    // number leaves a double space.
                    val addressDetail= "$street $exteriorNumber $interiorNumber $township $zipCode $state"
                    ctx.binding!!.i.text=ticket.elektraTransactionTO?.prodsConfigTO?.productId?.name?:""
                    ctx.binding!!.o.text=ticket.addressAndCompanyTO?.nodeName?:""
                    ctx.binding!!.n.text=addressDetail
                    // With no status description the ticket reads "Exitosa".
                    ctx.binding!!.m.text=ticket.elektraTransactionTO?.elektraTransactionStatusTO?.description?:"Exitosa"
                    ctx.binding!!.g.text=ticket.pos?:""
                    ctx.binding!!.f.text=(ticket.elektraTransactionTO?.createUser?:"").toString()
                    ctx.binding!!.p.text=(ticket.elektraTransactionTO?.id?:"").toString()
                    ctx.binding!!.k.text=ticket.elektraTransactionTO?.reference?:""
                    ctx.binding!!.c.text=ticket.elektraTransactionTO?.accountNumber?:""
                    ctx.binding!!.d.text=ticket.elektraTransactionTO?.authFolio?:""
                    ctx.binding!!.e.text=ticket.elektraTransactionTO?.operationDate?.format(ctx.dateFormatter)?:""
                    // HALF_DOWN rounds an exact half toward zero, so 12.345 shows as "$12.34" and
                    // 12.346 as "$12.35". A missing amount shows "$0.00".
                    val amount= "$"+(ticket.elektraTransactionTO?.withdrawalAmount?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)
                    ctx.binding!!.j.text=amount

                    ctx.binding!!.h.setOnClickListener(
                        ReprintTicketClickListener(ctx, 0)
                    )

                    ctx.binding!!.l.setOnClickListener(
                        ReprintTicketClickListener(ctx, 1)
                    )
                }

            }

            4->{
                val ctx = target as SellAnalysisTransactionsFragment
                val list = p1 as List<NodeTO>?
                var dateFormat = LocalDate.now()
                val currentMonth = dateFormat.monthValue
                val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val monthSimpleFormat = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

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
                ctx.binding!!.e.setAdapter(adapter)

                if (list != null) {
                    val nodeNames = list.map { it.id.toString() + " - " + it.name }
                    // items keeps the same order as nodeNames, so a position picked in the
                    // dropdown indexes the matching node when items started empty.
                    ctx.items.addAll(list)
                    val adapter= ArrayAdapter(
                        ctx.requireContext(),
                        android.R.layout.simple_list_item_1,
                        nodeNames
                    )
                    ctx.binding!!.f.setAdapter(adapter)
                }
            }
            3 -> {
                val ctx = target as MyActivityMenuFragment
                val chartList= p1 as List<Any?>?
                chartList!!

                var dateFormat= LocalDate.now()
                val currentMonth= dateFormat.monthValue
                val monthFormatter= DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val monthSimpleFormat= DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                for (i in 0 until 12) {
                    val monthName= monthFormatter.format(dateFormat)
                    val monthNumber= monthSimpleFormat.format(dateFormat)
                    ctx.items.add(i,Pair(monthName,monthNumber))
                    dateFormat= dateFormat.minusMonths(1)
                }
                val adapter= ArrayAdapter(
                    ctx.requireContext(),
                    android.R.layout.simple_list_item_1,
                    ctx.items.map { it.first }.subList(0,4)
                )
                ctx.binding!!.i.setAdapter(adapter)


                ctx.binding!!.l.adapter= MyActivityGraphAdapter(chartList)
                ctx.binding!!.g.setViewPager(ctx.binding!!.l)
                ctx.binding!!.i.setOnItemClickListener(
                    FilterItemClickListener(ctx, 0)
                )
                ctx.binding!!.j.visibility = View.GONE
            }
            5 -> {
                val ctx = target as SellReportReprintFragment
                val informationTO= p1 as SellReportTO?
                ctx.binding?.let {

                    it.i.text= informationTO?.productName?:""
                    it.h.text= informationTO?.productName?:""
                    it.c.text= informationTO?.reference?:""
                    it.l.text= informationTO?.mensaje?:""
                    // Unlike the reprint ticket, a null amount leaves this field blank rather than
                    // showing zero.
                    val amount= informationTO?.amount?.setScale(2, RoundingMode.HALF_DOWN)?.toString()?:""
                    it.j.text=  amount
                    it.f.text= informationTO?.nodeId?.toString()?:""
                    it.d.text= informationTO?.folio?:""
                    it.e.text= informationTO?.date?:""
                }
            }
            else -> {
                val ctx = target as SellSearchViewHolder
                val selectedDate = p1 as androidx.core.util.Pair<Long, Long>?
                val dateFrom = if (selectedDate?.first!=null)  ctx.dateFormat.format(selectedDate.first) else null
                val dateTo = if (selectedDate?.second!=null)  ctx.dateFormat.format(selectedDate.second) else null
                val simpleDateFrom = LocalDate.parse(dateFrom, ctx.dateFormatter)
                val simpleDateTo = LocalDate.parse(dateTo, ctx.dateFormatter)
                // The range label is set only when both ends fall in the same month of the year.
                // Otherwise the field keeps its previous text.
                if(simpleDateFrom.month == simpleDateTo.month){
                    ctx.binding.c.setText(dateFrom+" - "+dateTo, false)
                }
            }
        }

    }
}
