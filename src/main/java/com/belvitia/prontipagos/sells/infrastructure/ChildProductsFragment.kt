package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentChildProductsBinding
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class ChildProductsFragment : Fragment() {

    internal val viewModel: SellsViewModel by activityViewModels()

    private var binding: FragmentChildProductsBinding? = null
    private var listener: FragmentListener? = null
    private lateinit var products: List<ProductCategoryTO>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildProductsBinding.inflate(layoutInflater, container, false)
        // Each new selected category either opens the nested screen or shows its children here.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { category ->
            category?.let {
                products = category.childCategories
                // With no children, or when nested products are allowed, the child list is skipped
                // and the nested screen opens at once.
                if (products.isEmpty() || category.allowNestedProducts) {
                    // Only id, name and description are passed on to the next screen.
                    val categoryTO = ProductCategoryTO(
                        id = category.id,
                        name = category.name,
                        description = category.description
                    )
                    val bundle = bundleOf(PRODUCTS to categoryTO)
                    // Both calls are safe-calls, so navigation does nothing when no view is
                    // attached.
                    view?.findNavController()?.navigate(R.id.nestedChildrenFragment, bundle)
                } else {
                    binding?.categoryRecyclerView?.let {
                        val adapter = ChildrenAdapter(
                            products, {

                                // Here `it` is the tapped child, not the RecyclerView of the outer
                                // `let`. The tapped child is handed to childrenFragment under
                                // PRODUCTS.
                                val bundle = bundleOf(PRODUCTS to it)
                                view?.findNavController()?.navigate(
                                    R.id.childrenFragment,
                                    bundle
                                )
                            }
                        )
                        it.adapter = adapter
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps destroyed views from being held, so later callbacks see null
        // and skip the UI work.
        binding = null

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


}
