/*
 * Once a BottomSheetDialog is shown, stretches its sheet to full height, opens it expanded and
 * sets its background. This runs on show because the design_bottom_sheet view is looked up in the
 * dialog only at that point. If the lookup returns null, nothing changes. The cast throws for any
 * other dialog type.
 */
package updatedialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.shared.updateDialog.UpdateDialogBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class UpdateDialogShowListener(private val updateDialog: UpdateDialogBottomSheet): DialogInterface.OnShowListener{
    override fun onShow(di: DialogInterface?) {
        val sheetDialog = di as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            // MATCH_PARENT makes the sheet fill the dialog window. Reassigning layoutParams is
            // what applies the new height.
            layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            // With hiding off, a downward drag can only collapse the sheet, never dismiss it.
            behavior.isHideable = false
            behavior.skipCollapsed = false

            // requireContext throws if updateDialog is no longer attached.
            it.background = ContextCompat.getDrawable(updateDialog.requireContext(), R.drawable.dialog_background)
        }
    }
}
