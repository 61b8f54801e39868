package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentChildProductsBinding
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class ChildProductsFragment : Fragment() {

    internal val viewModel: SellsViewModel by activityViewModels()

    internal var binding: FragmentChildProductsBinding? = null
    internal var listener: FragmentListener? = null
    internal lateinit var products: List<ProductCategoryTO>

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
        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner) { category ->
            category?.let {
                products = category.children ?: emptyList()
                // With no children, or when the category's products are selected directly, the
                // child list is skipped and the products screen opens at once for this category.
                if (products.isEmpty() || category.selectProduct == "1") {
                    openProducts()
                } else {
                    binding?.categoryRecyclerView?.let {
                        val adapter = ChildrenAdapter(
                            products, {

                                // Here `it` is the tapped child, not the RecyclerView of the outer
                                // `let`. The tapped child becomes the selected category, which
                                // this screen's observer lists or opens.
                                viewModel.selectedCategoryLiveData.value = it
                            }
                        )
                        it.adapter = adapter
                    }
                }
            }
        }
        return binding!!.root
    }

    // The products screen reads the selected category from the shared view model.
    private fun openProducts() {
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.sell_container, ProductsDetailsFragment::class.java, null)
            .commitAllowingStateLoss()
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
