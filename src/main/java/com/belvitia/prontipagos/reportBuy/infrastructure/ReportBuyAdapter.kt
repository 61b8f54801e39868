/*
 * Feeds a RecyclerView with purchase records, one layout_deposit_report row per record. Each row
 * shows the creation date, the bank account and a coloured status button. Tapping a row's detail
 * icon passes that row's record to the clickListener given by the caller. setList only swaps the
 * backing list and sends no change notification, so the caller has to tell the RecyclerView what
 * changed.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO
import java.text.SimpleDateFormat
import java.util.Locale

class ReportBuyAdapter(
    private var list: List<ShoppingLogTO>,
    private val clickListener: (ShoppingLogTO) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_deposit_report, parent, false)
        return ReportBuyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    fun getList() = list
    fun setList(items: List<ShoppingLogTO>) {
        this.list = items
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = list[position]
        (holder as ReportBuyViewHolder).binding.apply {
            // A new formatter is built on every bind. This one uses dashes, where the detail
            // screen uses slashes.
            dateText.text = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(currentItem.creado)
            bankAccountText.text = currentItem.tipoCuentaBancoId
            // The lambda captures currentItem, so a recycled row always reports the record it was
            // last bound to.
            detailIcon.setOnClickListener { clickListener(currentItem) }

            // Uses the same status codes as the detail screen, but pending is coloured
            // colorPrimary here. Any other code keeps the text and colour the recycled view last
            // had.
            when (currentItem.status) {
                0 -> {
                    statusButton.text = "Pendiente"
                    statusButton.setBackgroundColor(ContextCompat.getColor(statusButton.context, R.color.colorPrimary))
                }
                1 -> {
                    statusButton.text = "Aprobado"
                    statusButton.setBackgroundColor(ContextCompat.getColor(statusButton.context, R.color.green))
                }
                2 -> {
                    statusButton.text = "Rechazado"
                    statusButton.setBackgroundColor(ContextCompat.getColor(statusButton.context, R.color.red))
                }
            }
        }
    }



}
