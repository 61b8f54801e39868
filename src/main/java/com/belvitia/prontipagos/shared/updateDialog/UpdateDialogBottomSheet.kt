package com.belvitia.prontipagos.shared.updateDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvitia.prontipagos.databinding.FragmentUpdateDialogBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import updatedialog.UpdateDialogShowListener

/**
 * The forced-update sheet: it can't be dismissed, and its button asks the hosting
 * UpdateDialogCallback to open the update.
 */
class UpdateDialogBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(UpdateDialogShowListener(this@UpdateDialogBottomSheet))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUpdateDialogBottomSheetBinding.inflate(inflater, container, false)
        binding.updateButton.setOnClickListener {
            (requireActivity() as UpdateDialogCallback).onUpdate()
        }
        return binding.root
    }
}
