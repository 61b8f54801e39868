package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Multiple-choice dialog over a list of labels. checkedItems holds the check state of each item and
 * selectedIndices the checked positions in the order they were checked; both are updated as the
 * user taps. The positive button hands selectedIndices to onChoiceSelected.
 */
object MultiChoiceDialog {
    @JvmStatic
    fun builder(
        context: Context,
        items: Array<String>,
        checkedItems: BooleanArray,
        selectedIndices: MutableList<Int>,
        onChoiceSelected: (List<Int>) -> Unit,
        onCancel: (DialogInterface, Int) -> Unit,
        title: String,
        positiveButtonText: String,
        negativeButtonText: String
    ): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
                if (isChecked) {
                    if (which !in selectedIndices) selectedIndices.add(which)
                } else {
                    selectedIndices.remove(which)
                }
            }
            .setPositiveButton(positiveButtonText) { _, _ -> onChoiceSelected(selectedIndices.toList()) }
            .setNegativeButton(negativeButtonText) { dialog, which -> onCancel(dialog, which) }
}
