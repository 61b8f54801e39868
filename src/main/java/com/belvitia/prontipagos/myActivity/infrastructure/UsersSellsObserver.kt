/*
 * Fills the filter controls of SellAnalysisUsersSellsFragment from an observed list, with variant
 * choosing the work. Variant 0 rebuilds twelve month pairs in monthPairs and the month dropdown.
 * For a node list it also sets the node dropdown, the userLabels list and its item-click listener.
 * Any other variant makes productsInput act as a button. For a product list it then appends the
 * products to cachedItems and builds a multi-choice dialog, wired with variant 3 listeners, into
 * fragment.dialog without showing it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.app.AlertDialog
import android.widget.ArrayAdapter

import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
import com.belvitia.prontipagos.referenced.domain.NodeTO

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class UsersSellsObserver(private val fragment: SellAnalysisUsersSellsFragment, private val variant: Int): (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        when(variant) {
            0 -> {
                val entries = fragment.monthPairs
                var currentDate = LocalDate.now()

                currentDate.monthValue

                // Index 0 pairs the current month's Spanish long name and year with its yyyy-MM
                // key. Each following index is one month earlier, so eleven steps back from
                // January land on February of the previous year.
                val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val backendDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                entries.clear()
                for (i in 0..11) {
                    entries.add(i, Pair(formatter.format(currentDate), backendDateFormatter.format(currentDate)))
                    currentDate = currentDate.minusMonths(1)
                }

                // Dropdown positions follow the order of entries, so position i shows the label of
                // monthPairs[i].
                fragment.binding!!.monthsDropdown.setAdapter(
                    ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_list_item_1,
                        entries.map {it.first}))

                if (list != null) {
                    val monthPairs = list as List<NodeTO>
                    fragment.binding!!.nodesDropdown.setAdapter(
                        ArrayAdapter(
                            fragment.requireContext(),
                            android.R.layout.simple_list_item_1,
                            monthPairs.map {"${it.id} - ${it.name}"}))

                    // Filled before the click listener is set, in the same order as the labels, so
                    // a clicked position already has its entry.
                    fragment.userLabels.clear()
                    fragment.userLabels.addAll(monthPairs.map {"${it.id} - ${it.name}"})
                    fragment.binding!!.nodesDropdown.onItemClickListener = FilterItemClickListener(fragment, 1)
                }
            }
            else -> {
                // Making the field non-focusable with no cursor stops it from taking typed input,
                // so a tap runs the click listener. The listener is set on every call, whether or
                // not the list is null.
                fragment.binding!!.productsInput.setOnClickListener(SellAnalysisUsersSellsClickListener(fragment, 2))
                fragment.binding!!.productsInput.isCursorVisible = false
                fragment.binding!!.productsInput.isFocusable = false

                if (list != null) {
                    val entries = list as List<ProductDescriptionTO>
                    fragment.cachedItems.addAll(entries)

                    val items = entries.map { it.description }

                    fragment.items = items.toTypedArray()
                    // This is a new all-false array the same length as items, so the dialog opens
                    // with nothing checked.
                    fragment.selectedItem = BooleanArray(fragment.items.size)
                    val builder = AlertDialog.Builder(fragment.requireContext())

                    builder.setTitle("Escoge un producto")
                    builder.setCancelable(true)
                    builder.setMultiChoiceItems(fragment.items, fragment.selectedItem, SellAnalysisMultiChoiceListener(fragment, 3))
                    builder.setNegativeButton("Cancelar", DialogDismissListener(3))
                    builder.setPositiveButton(
                        "Aceptar", SellAnalysisItemSelectionListener(fragment, 3))

                    fragment.dialog = builder.create()
                }
            }
        }
    }
}
