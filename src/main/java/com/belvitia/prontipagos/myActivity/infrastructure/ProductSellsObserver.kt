/*
 * Rebuilds the filter controls of SellAnalysisProductSellsFragment when an observed list arrives,
 * with variant choosing the work. Variant 0 refills the twelve-month dropdown and, for a node
 * list, the node dropdown and the fragment's nodes. Any other variant makes productsInput open a
 * picker on tap and, for a product list, fills entries, items and selectedItem and stores a
 * multi-choice AlertDialog in fragment.dialog without showing it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.app.AlertDialog
import android.widget.ArrayAdapter

import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
import com.belvitia.prontipagos.referenced.domain.NodeTO

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ProductSellsObserver(private val fragment: SellAnalysisProductSellsFragment, private val variant: Int): (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        when(variant) {
            0 -> {
                val entries = fragment.monthPairs
                var currentDate = LocalDate.now()

                currentDate.monthValue

                // Each pair holds a Spanish long month label for display and a yyyy-MM key. Index
                // 0 is the current month and index 11 is eleven months back; from January, index 1
                // is December of the previous year, because minusMonths rolls the year over.
                val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val backendDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                entries.clear()
                for (i in 0..11) {
                    // The list is cleared first, so a second call rebuilds the same twelve pairs.
                    entries.add(i, Pair(formatter.format(currentDate), backendDateFormatter.format(currentDate)))
                    currentDate = currentDate.minusMonths(1)
                }

                // Labels are mapped from entries in order, so a dropdown position matches the same
                // index in monthPairs.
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

                    // Nodes are appended in the same order as their labels, so a dropdown position
                    // maps to a node. Repeat calls replace the earlier nodes.
                    fragment.nodes.clear()
                    fragment.nodes.addAll(monthPairs)
                }
            }
            else -> {
                // Hiding the cursor and making the field non-focusable stops it from taking typed
                // input, so a tap reaches the click listener. The listener is set on every call,
                // even when the list is null.
                fragment.binding!!.productsInput.setOnClickListener(SellAnalysisProductSellsClickListener(fragment, 2))
                fragment.binding!!.productsInput.isCursorVisible = false
                fragment.binding!!.productsInput.isFocusable = false

                if (list != null) {
                    val entries = list as List<ProductDescriptionTO>

                    fragment.entries.addAll(entries)

                    val items = entries.map { it.description }

                    fragment.items = items.toTypedArray()
                    // This is a new all-false array the same length as items, so every product
                    // starts unchecked each time the list arrives.
                    fragment.selectedItem = BooleanArray(fragment.items.size)
                    val builder = AlertDialog.Builder(fragment.requireContext())

                    builder.setTitle("Escoge un producto")
                    builder.setCancelable(true)
                    builder.setMultiChoiceItems(fragment.items, fragment.selectedItem, SellAnalysisMultiChoiceListener(fragment, 1))
                    builder.setNegativeButton("Cancelar", DialogDismissListener(1))
                    builder.setPositiveButton("Aceptar", SellAnalysisItemSelectionListener(fragment, 1))

                    fragment.dialog = builder.create()
                }
            }
        }
    }
}
