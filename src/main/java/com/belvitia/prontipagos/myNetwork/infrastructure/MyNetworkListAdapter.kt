package com.belvitia.prontipagos.myNetwork.infrastructure

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

class MyNetworkListAdapter(
    private val items: List<ResponseGeneralNetworkTO>,
    private val listener: MyNetworkReportFunction // Listener para manejar interacciones con los ítems
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Title colors as inflated from the layout, used when the status has no specific color.
    private var defaultTitleColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_referenced_list_item, parent, false
        )
        val holder = MyNetworkListViewHolder(view)
        if (defaultTitleColors == null) defaultTitleColors = holder.binding.titleText.textColors
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MyNetworkListViewHolder.
        val vh = holder as MyNetworkListViewHolder
        val item = items[position] // Obtener el elemento actual
        val binding = vh.binding

        // Establecer el texto del nodo en la vista
        binding.subtitleText.text = item.nodeName

        // estatus must be non-null, because the !! below throws for a null status. A value that
        // maps to none of the three statuses falls to the else branch and shows "Total".
        binding.subtitleText.let { text ->
            binding.titleText.let { title ->
                val context = text.context

                // Determinar el texto y el color en función del estatus del ítem
                when (NetworkStatus.fromId(item.estatus!!)) {
                    NetworkStatus.PREREGISTER -> {
                        title.text = "Preregistrado"
                        title.setTextColor(ContextCompat.getColor(context, R.color.warning))
                    }
                    NetworkStatus.ACTIVE -> {
                        title.text = "Activo"
                        title.setTextColor(ContextCompat.getColor(context, R.color.status_active))
                    }
                    NetworkStatus.INACTIVE -> {
                        title.text = "Sin Actividad"
                        title.setTextColor(ContextCompat.getColor(context, R.color.status_inactive))
                    }
                    else -> {
                        title.text = "Total"
                        defaultTitleColors?.let { title.setTextColor(it) }
                    }
                }
            }
        }

        // Configurar el evento de clic en el ítem
        binding.secondaryLayout.apply {
            // The click listener gets the item together with its position at bind time, so the
            // listener can identify the row that was tapped.
            setOnClickListener(NetworkItemClickListener(listener, item, position)) // Listener para manejar clics
        }
    }
}
