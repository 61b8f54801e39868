/*
 * Shows the sales-analysis menu. When the view is created, it sets the toolbar through the host
 * activity, starts two background lookups on the shared view model and links six layouts to
 * navigation actions. The lookups run in the view model's scope on the IO dispatcher, so they keep
 * running after this view is gone and start again each time the view is recreated. The host
 * reference is cleared in onDetach and the binding in onDestroyView.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisMenuBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellAnalysisMenuFragment : Hilt_SellAnalysisMenuFragment() {
    private var listener: FragmentListener? = null
    /**
     * Shared with the host activity, so whatever findSons and findProducts load stays available to
     * other fragments that use the same view model.
     */
    private val viewModel by activityViewModels<MyActivityViewModel>()
    private var binding: FragmentSellAnalysisMenuBinding? = null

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
        val view = inflater.inflate(R.layout.fragment_sell_analysis_menu, container, false)
        // Binds the inflated view; it is cleared in onDestroyView so the fragment holds no views
        // after its view is torn down.
        binding = view?.let { FragmentSellAnalysisMenuBinding.bind(it) }
        val toolbarColor = ContextCompat.getDrawable(requireContext(), 2131230846)
        // The safe call skips evaluating its arguments when no listener is attached, so the `!!`
        // is checked only when the toolbar is actually shown.
        listener?.showToolbar("Análisis de venta", toolbarColor!!)

        // The two launches are independent coroutines that may run at the same time; neither is
        // awaited, so the menu can be used before either finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.findSons()
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.findProducts()
        }

        binding?.apply {
            //Creando constantes
            val linearLayoutRegions = regionsLayout
            val linearLayoutCities = citiesLayout
            val linearLayoutSons = sonsLayout
            val linearLayoutProductTypes = productTypesLayout
            val linearLayoutBrands = brandsLayout
            val linearLayoutProducts = productsLayout

            //Asignando dales al click listener
            linearLayoutRegions.setOnClickListener { view ->
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_regionsTypeFragment)
            }
            linearLayoutCities.setOnClickListener { view ->
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_citiesAnalysisFragment)
            }
            linearLayoutSons.setOnClickListener { view ->
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_myActivitySaleIDFragment)
            }
            linearLayoutBrands.setOnClickListener { view ->
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_brandsAnalysisFragment)
            }
            linearLayoutProductTypes.setOnClickListener { view ->
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_productTypeFragment)
            }
            linearLayoutProducts.setOnClickListener {
                findNavController().navigate(R.id.action_sellAnalysisMenuFragment_to_productTypeFragment)
            }
        }

        return view
    }

    /**
     * The fragment instance can outlive its view, for example on the back stack, so the binding is
     * released here rather than in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Drops the host reference once detached, so no toolbar call reaches an activity the fragment
     * has left.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
