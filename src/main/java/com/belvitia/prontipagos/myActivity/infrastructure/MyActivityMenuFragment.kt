/*
 * Shows the activity menu screen. When its view is created, it asks the host activity for a titled
 * toolbar, starts observing the shared view model's dashboard reports and links seven tappable
 * layouts to navigation actions. The host is captured in onAttach and released in onDetach. The
 * view binding exists only from onCreateView to onDestroyView, so the click handlers and the
 * observer exist only while a view does.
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
import androidx.navigation.fragment.findNavController

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyActivityMenuBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyActivityMenuFragment : Hilt_MyActivityMenuFragment() {
    /**
     * Scoped to the host activity, so every fragment that requests this type through
     * activityViewModels shares one instance and its loaded data.
     */
    val viewModel by activityViewModels<MyActivityViewModel>()
    val items = ArrayList<Pair<String, String>>()
    /**
     * Set only when the host activity implements FragmentListener; otherwise it stays null and the
     * toolbar call is skipped.
     */
    private var listener: FragmentListener? = null
    var binding: FragmentMyActivityMenuBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_activity_menu, container, false)
        // Binds the view that was already inflated instead of inflating a second copy;
        // onDestroyView clears it so no views are held after teardown.
        binding = view?.let { FragmentMyActivityMenuBinding.bind(it) }
        val toolbarColor = ContextCompat.getDrawable(requireContext(), 2131230875)
        // A safe call evaluates its arguments only when the listener is non-null, so the `!!` can
        // throw only when a listener is attached and the drawable lookup returned null.
        listener?.showToolbar("Mi Actividad", toolbarColor!!)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh observer instead of stacking duplicates.
        viewModel.dashboardReports.observe(viewLifecycleOwner, ViewStateHandler(this, 3))
        binding?.apply {
            val salesBTN = salesLayout
            // Each layout below navigates with its own action from this fragment's destination;
            // the clicked view parameter is not used.
            salesBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_senseiSaleInfoFragment)
            }
            val paymentsBTN = paymentsLayout
            paymentsBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_fragmentMyMonthlyReport)
            }
            val clientsBTN = clientsLayout
            clientsBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_clientsMenuFragment)
            }
            val salesAnalysisBTN = salesAnalysisLayout
            salesAnalysisBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_sellAnalysisMenuFragment)
            }
            val productManagementBTN = productManagementLayout
            productManagementBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_productsMenuFragment)
            }
            val mySalesBTN = mySalesLayout
            mySalesBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_mySalesTypeFragment)
            }
            val stockBTN = stockLayout
            stockBTN.setOnClickListener { view ->
                findNavController().navigate(R.id.action_myActivityMenuFragment_to_inventoryInfoFragment)
            }
        }
        return view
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
