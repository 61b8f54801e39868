/*
 * Builds a grid for the category selected in the activity-scoped SellsViewModel, with a column
 * count that follows the screen width. The host is kept as FragmentListener only if it implements
 * that interface, and it is used to set the toolbar title and hide the toolbar. The binding exists
 * only from onCreateView to onDestroyView.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belvitia.prontipagos.databinding.FragmentChildProductGridBinding
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class ChildProductGridFragment : Fragment() {

    /**
     * Shared with the other fragments of the same activity that use activityViewModels, so a
     * category selected there drives this grid.
     */
    internal val viewModel: SellsViewModel by activityViewModels()

    internal var binding: FragmentChildProductGridBinding? = null
    internal var listener: FragmentListener? = null
    internal lateinit var products: List<ProductCategoryTO>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildProductGridBinding.inflate(layoutInflater, container, false)
        setValueToToolbar(viewModel.categoryName)
        hideToolbar()
        // The selected category's children fill the grid; the observer below then sets its columns.
        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner, SellFragmentCallback(this, 0))
        // Each non-null category rebuilds the layout manager with freshly computed columns, and a
        // null value leaves the grid as it is.
        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner) { category ->
            category?.let {
                val calculatedColumns = calculateColumns()

                val layoutManager = GridLayoutManager(context, calculatedColumns)
                binding?.productGrid?.layoutManager = layoutManager
            }
        }
        hideToolbar()
        return binding!!.root
    }

    /**
     * The screen width in dp is divided by 88, floored, and never goes below 2. For example, 1080
     * px at density 2.75 is about 392.7 dp, which gives 4 columns, and 320 px at density 2 is 160
     * dp, which gives 1, raised to 2.
     */
    private fun calculateColumns(): Int {
        val displayMetrics = resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        return (dpWidth / 88).toInt().coerceAtLeast(2)
    }

    private fun setValueToToolbar(name: String) {
        listener?.setTitle(name)
    }

    private fun hideToolbar() {
        listener?.hideToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view, since observers tied to
        // viewLifecycleOwner stop at the same point.
        binding = null

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
