/*
 * Fills the filter controls of SellAnalysisSellsDetailsFragment from an observed list, choosing
 * the work by variant. Variant 0 refills monthOptions with the last twelve months and sets the
 * month dropdown. For a node list it also sets the node dropdown and appends the nodes to entries.
 * Any other variant makes productsInput open a picker on tap. For a product list it then appends
 * the products to reportItems and builds a multi-choice dialog, wired with variant 2 listeners,
 * into fragment.dialog.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.app.AlertDialog
import android.widget.ArrayAdapter

import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
import com.belvitia.prontipagos.referenced.domain.NodeTO

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class SellsDetailsObserver (private val fragment: SellAnalysisSellsDetailsFragment, private val variant: Int ): (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        when(variant) {
            0 -> {
                var currentDate = LocalDate.now()

                val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val backendDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                // The list is cleared first, so repeat calls keep exactly twelve pairs. Position 0
                // is the current month, with a Spanish long label and a yyyy-MM key. Each step
                // goes back one month and crosses years as needed, so from January the next entry
                // is December of the year before.
                fragment.monthOptions.clear()
                for(i in 0..11) {
                    fragment.monthOptions.add(i, Pair(formatter.format(currentDate), backendDateFormatter.format(currentDate)))
                    currentDate = currentDate.minusMonths(1)
                }

                fragment.binding!!.monthsDropdown.setAdapter(
                    ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_list_item_1,
                        fragment.monthOptions.map {it.first}))

                if (list != null) {
                    val nodes = list as List<NodeTO>
                    fragment.binding!!.nodesDropdown.setAdapter(
                        ArrayAdapter(
                            fragment.requireContext(),
                            android.R.layout.simple_list_item_1,
                            nodes.map {"${it.id} - ${it.name}"}))

                    fragment.entries.addAll(nodes)
                }
            }
            else -> {
                // A non-focusable field with a hidden cursor does not take typed input, so a tap
                // runs the click listener. The listener is set even when the list is null.
                fragment.binding!!.productsInput.setOnClickListener(SellAnalysisSellsDetailsClickListener(fragment, 2))
                fragment.binding!!.productsInput.isCursorVisible = false
                fragment.binding!!.productsInput.isFocusable = false

                if (list != null) {
                    val products = list as List<ProductDescriptionTO>

                    fragment.reportItems.addAll(products)

                    val reals = products.map { it.description }

                    fragment.items = reals.toTypedArray()
                    // The array is sized to match items and starts all false, so every product
                    // opens unchecked.
                    fragment.selectedItem = BooleanArray(fragment.items.size)
                    val builder = AlertDialog.Builder(fragment.requireContext())

                    builder.setTitle("Escoge un producto")
                    builder.setCancelable(true)
                    builder.setMultiChoiceItems(fragment.items, fragment.selectedItem, SellAnalysisMultiChoiceListener(fragment, 2))
                    builder.setNegativeButton("Cancelar", DialogDismissListener(2))
                    builder.setPositiveButton("Aceptar", SellAnalysisItemSelectionListener(fragment, 2))

                    fragment.dialog = builder.create()
                }
            }
        }
    }
}
