/*
 * Shows a payments menu with two tappable layouts and routes the pending state of an
 * activity-scoped MyNetworkViewModel to a FragmentResultHandler. The host's FragmentListener is
 * picked up in onAttach and cleared in onDetach. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkPaymentsMenuBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MyNetworkPaymentsMenuFragment : Fragment() {

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so
     * pendingState set elsewhere reaches this screen.
     */
    internal val viewModel: MyNetworkViewModel by activityViewModels()
    private var listener: FragmentListener? = null
    internal var binding: FragmentMyNetworkPaymentsMenuBinding? = null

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
        val root =
            inflater.inflate(
                R.layout.fragment_my_network_payments_menu, container, false)
        val binding = FragmentMyNetworkPaymentsMenuBinding.bind(root)
        this.binding = binding
        val icon = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_wallet)
        // If the host does not implement FragmentListener, listener stays null and the toolbar is
        // not set.
        listener?.showToolbar("Pagos", icon!!)
        // Each click listener gets this fragment and an index: 0 for the affiliates layout and 1
        // for the referreds layout.
        binding.affiliatesPaymentsLayout.setOnClickListener(MyNetworkPaymentsMenuClickListener(this, 0))
        binding.referredsPaymentsLayout.setOnClickListener(MyNetworkPaymentsMenuClickListener(this, 1))

        // Using viewLifecycleOwner stops updates once the view is destroyed and the binding is
        // null. A new handler with code 6 is built for each emitted value.
        viewModel.pendingState.observe(viewLifecycleOwner) { FragmentResultHandler(this, 6)(it) }
        return root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        binding = null

    }
}
