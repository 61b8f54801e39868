/*
 * Shows a list of categories taken from the activity-scoped SellsViewModel and reveals its
 * container once the list is set. On view creation it inflates the binding and hides the toolbar
 * through the host's FragmentListener, if the host implements it. It then observes errorLiveData
 * for the view's lifetime, casting each value to a list of ProductCategoryTO and giving it to a
 * new MoreChildsAdapter, with MoreChildsProductsCallback handling taps.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMoreChildsProductsBinding
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MoreChildsProductsFragment : Fragment() {

    internal val viewModel: SellsViewModel by activityViewModels()

        internal var binding: FragmentMoreChildsProductsBinding? = null
        private var listener: FragmentListener? = null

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
            binding = FragmentMoreChildsProductsBinding.inflate(inflater, container, false)
            listener?.hideToolbar()

            // Every emission builds a new adapter, so the list shows only the latest value.
            viewModel.errorLiveData.observe(viewLifecycleOwner) { products ->
                binding?.productList?.let {
                    // A tapped category opens its products.
                    val adapter = MoreChildsAdapter(
                        products as List<ProductCategoryTO>,
                        MoreChildsProductsCallback(this, 1)
                    )
                    it.adapter = adapter
                    // The container becomes visible only after a list has arrived while the view
                    // still exists.
                    binding?.childsContainer?.visibility = View.VISIBLE
                }

            }
            return binding!!.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null

        }

        override fun onDetach() {
            super.onDetach()
            listener = null
        }

}
