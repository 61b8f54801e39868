package com.belvitia.prontipagos.shared.updateDialog

/**
 * Implemented by the screen that shows UpdateDialogBottomSheet; onUpdate opens the update.
 */
interface UpdateDialogCallback {
    fun onUpdate()
}
