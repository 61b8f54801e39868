/*
 * Binds referral records into rows of layout_referenced_list_item. Each row shows a status label
 * and the record's nodeName, and tapping secondaryLayout passes the record to onItemClick. The
 * label's text and color come from ReferencedStatus.deserialize of the record's estatus. The list
 * is fixed at construction, so showing different data takes a new adapter.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.referenced.domain.ReferencedStatus
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO

class ReferencedGeneralInfoAdapter(
    private val list: List<ResponseGeneralReferenceTO>,
    private val onItemClick: (ResponseGeneralReferenceTO) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder creates only this holder type.
        val view = holder as ReferencedGeneralInfoViewHolder
        view.binding.apply {

            secondaryLayout.setOnClickListener {
                onItemClick(item)
            }

            // Saves the title's original colors in its tag the first time the view is bound, so
            // the fallback branch can restore them after a recycled row was given a status color.
            if (titleText.tag == null) titleText.tag = titleText.textColors

            // estatus is forced non-null, so a record without a status throws here.
            when(ReferencedStatus.deserialize(item.estatus!!)){
                ReferencedStatus.ACTIVO -> {
                    titleText.apply {
                        text = "Activo"
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                2131099694
                            )
                        )
                    }
                }
                ReferencedStatus.PRE_REGISTRO -> {
                    titleText.apply {
                        text = "Preregistrado"
                        setTextColor(ContextCompat.getColor(context, R.color.prontipur))
                    }
                }
                ReferencedStatus.TERMINADO -> {
                    titleText.apply {
                        text = "Terminado"
                        setTextColor(ContextCompat.getColor(context, 2131099693))
                    }
                }
                else -> titleText.apply {
                    text = "Total"
                    // Restores the saved colors, undoing a color left by an earlier binding of
                    // this recycled view.
                    setTextColor(tag as ColorStateList)
                }
            }
            subtitleText.text = item.nodeName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_referenced_list_item, parent, false)
        return ReferencedGeneralInfoViewHolder(view)
    }

    override fun getItemCount(): Int = list.size
}
