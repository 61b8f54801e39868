/*
 * Applies view-model results to the sessions fragment. For a list, it hides the loader and sorts
 * by id, highest first. It then diffs the adapter's current sessions against the sorted list,
 * swaps in the sorted list, dispatches the changes and keeps the same list on the fragment. For a
 * deletion result, it shows a long snackbar with white text, tinted with the success color on true
 * and the danger color on false.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import com.google.android.material.snackbar.Snackbar
import kotlin.Unit

/**
 * Type 0 receives the session list; any other type receives the result of a session deletion.
 */
class SessionsUpdateCallback(
    private val fragment: MySessionsFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<UserSessionTO>?
                fragment.binding!!.loader.visibility = View.GONE
                // A null list still hides the loader but leaves the adapter and the fragment's
                // list unchanged.
                if (list != null) {
                    // Example: sessions with ids 3, 7, 5 become 7, 5, 3.
                    val sortedList = list.sortedByDescending { session -> session.id }
                    // With no adapter set, the fragment's sessions field is not updated either.
                    fragment.adapter?.let { adapter ->
                        val result = DiffUtil.calculateDiff(SessionsDiffUtils(adapter.sessions, sortedList))
                        // The new list is set before dispatchUpdatesTo so the adapter's
                        // notifications read the new items.
                        adapter.sessions = sortedList
                        result.dispatchUpdatesTo(adapter)
                        fragment.sessions = sortedList
                    }
                }
            }

            else -> (it as Boolean?)?.let {
                // A null result skips this block, so no snackbar appears.
                with(fragment.binding!!) {
                    if (it) {
                        Snackbar.make(root, "Sesi\u00f3n Eliminada", Snackbar.LENGTH_LONG)
                            .apply {
                                setBackgroundTint(root.context.getColor(R.color.status_success))
                                setTextColor(root.context.getColor(R.color.white))
                            }
                            .show()
                    } else {
                        Snackbar.make(root, "Error al Eliminar Sesi\u00f3n", Snackbar.LENGTH_LONG)
                            .apply {
                                setBackgroundTint(root.context.getColor(R.color.status_danger))
                                setTextColor(root.context.getColor(R.color.white))
                            }
                            .show()
                    }
                }
            }
        }
    }
}
