/*
 * Shows the products of the category chosen in the activity-scoped SellsViewModel. On attach it
 * keeps the host as FragmentListener when it implements that interface. When the view is created
 * it sets the title from the category, hides the toolbar and observes the products LiveData. The
 * binding is set only between onCreateView and onDestroyView, and the listener only between
 * onAttach and onDetach.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.belvitia.prontipagos.databinding.FragmentAllProductsBinding
import com.belvitia.prontipagos.sells.domain.CategoriesEnum
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllProductsFragment : Hilt_AllProductsFragment() {

    internal var binding: FragmentAllProductsBinding? = null
    internal var listener: FragmentListener? = null
    /**
     * activityViewModels returns the instance shared with the host activity, so productTypeId
     * holds whatever was set there before this view appears.
     */
    internal val viewModel: SellsViewModel by activityViewModels()
    internal var products: List<ProductCategoryTO>? = null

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
    ) = FragmentAllProductsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CategoriesEnum.fromId turns the shared productTypeId into the category whose title
        // labels the screen.
        val category = CategoriesEnum.fromId(viewModel.productTypeId)
        listener?.setTitle(category.title)
        listener?.hideToolbar()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; the
        // callback stores the products and shows them in the grid.
        viewModel.productsLiveData.observe(viewLifecycleOwner, ProductListCallback(this, 0)::invoke)
        listener?.hideToolbar()
    }
}
