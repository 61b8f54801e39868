/*
 * Handles the positive button of the picker dialogs in four sell-analysis fragments. Variant picks
 * the fragment class that the stored Fragment is cast to. Each branch sorts that fragment's
 * selectedIndices in place and joins the matching labels into one string. It then writes the
 * string to the input field and dismisses the dialog.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.DialogInterface

import androidx.fragment.app.Fragment

class SellAnalysisItemSelectionListener(private val fragment: Fragment, private val variant: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(variant) {
            0 -> {
                // A variant that does not match the fragment's actual class throws
                // ClassCastException here, and each branch casts the same way.
                val realFragment = (fragment as SellAnalysisNodeSellsFragment)
                // Sorting makes the labels follow list order rather than tap order. For indices
                // [2, 0] over items A, B, C the text becomes " A,  C, ", and an empty selection
                // clears the field.
                realFragment.selectedIndices.sort()

                var selectedItems = ""

                for (i in realFragment.selectedIndices) {
                    selectedItems += " ${realFragment.itemsNodes[i]}, "
                }

                realFragment.binding!!.nodesInput.setText(selectedItems)
                dialog.dismiss()
            }
            1 -> {
                val realFragment = (fragment as SellAnalysisProductSellsFragment)
                realFragment.selectedIndices.sort()

                var selectedItems = ""

                for (i in realFragment.selectedIndices) {
                    selectedItems += " ${realFragment.items[i]}, "
                }

                realFragment.binding!!.productsInput.setText(selectedItems)

                dialog.dismiss()
            }
            2 -> {
                val realFragment = (fragment as SellAnalysisSellsDetailsFragment)
                realFragment.selectedIndices.sort()

                var selectedItems = ""

                for (i in realFragment.selectedIndices) {
                    selectedItems += " ${realFragment.items[i]}, "
                }

                realFragment.binding!!.productsInput.setText(selectedItems)

                dialog.dismiss()
            }
            else -> {
                val realFragment = (fragment as SellAnalysisUsersSellsFragment)
                realFragment.selectedIndices.sort()

                var selectedItems = ""

                for (i in realFragment.selectedIndices) {
                    selectedItems += " ${realFragment.items[i]}, "
                }

                realFragment.binding!!.productsInput.setText(selectedItems)
                dialog.dismiss()
            }
        }
    }
}
