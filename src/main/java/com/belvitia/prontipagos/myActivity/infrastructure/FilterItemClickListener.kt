package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import android.widget.AdapterView
import java.time.LocalDate

/**
 * Tap on a filter dropdown's item. Kind 0: a month of the activity dashboard, which is loaded again
 * for that month. Any other kind: a node of the sales-by-user analysis, whose users are then
 * fetched ("id - name" labels, in the dropdown's order).
 */
class FilterItemClickListener(private val target: Any, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val fragment = target as MyActivityMenuFragment
                fragment.viewModel.initializeDashboard(LocalDate.parse(fragment.items[position].second + "-01"))
            }
            else -> {
                val fragment = target as SellAnalysisUsersSellsFragment
                fragment.fillUsers(fragment.userLabels[position].substringBefore("-").trim())
            }
        }
    }
}
