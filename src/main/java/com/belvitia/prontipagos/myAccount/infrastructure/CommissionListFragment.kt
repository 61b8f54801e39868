/*
 * Shows the commission list screen. On view creation it inflates its layout and copies the shared
 * view model's lastNodeId into selectedId. It then observes mergedCommissions with a
 * CommissionListCallback built from this fragment and 0. The internal fields hold state next to
 * that callback, and showSelectionError shows a red snackbar for a failed selection.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCommissionListBinding
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommissionListFragment : Hilt_CommissionListFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; showSelectionError dereferences it with !!,
     * so it may only run while the view exists.
     */
    internal var binding: FragmentCommissionListBinding? = null
    internal var commissions: List<ProductTypeCommission>? = null
    internal var pendingCommissions: List<ProductTypeCommissionConfig>? = null
    /**
     * Scoped to the activity, so every fragment of that activity that reads it gets the same
     * instance and values.
     */
    internal val viewModel: MyAccountMyCommissionViewModel by activityViewModels()

    internal var selectedId: Long = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommissionListBinding.inflate(inflater, container, false)

        selectedId = viewModel.lastNodeId

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // does not fire after binding is null.
        viewModel.mergedCommissions.observe(viewLifecycleOwner, CommissionListCallback(this, 0))

        return binding!!.root
    }

    internal fun showSelectionError() {
        with(binding!!) {
            Snackbar.make(root, "Hubo un error al seleccionar la comisión", Snackbar.LENGTH_LONG)
                .setBackgroundTint(ContextCompat.getColor(root.context, R.color.red))
                .setTextColor(ContextCompat.getColor(root.context, R.color.white))
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
