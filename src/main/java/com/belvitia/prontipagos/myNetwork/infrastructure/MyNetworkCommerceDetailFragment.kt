/*
 * Shows the network detail screen. On attach it keeps the host as a FragmentListener when the host
 * implements it. Each time the view is created it inflates the binding, asks that listener to show
 * the toolbar with a back icon, and starts observing reportState of the activity-shared
 * MyNetworkViewModel. The binding and listener are cleared in onDestroyView and onDetach, matching
 * where they were set.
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
import com.belvitia.prontipagos.databinding.FragmentMyNetworkCommerceDetailBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MyNetworkCommerceDetailFragment : Fragment() {
    internal var binding: FragmentMyNetworkCommerceDetailBinding? = null

    internal val viewModel by activityViewModels<MyNetworkViewModel>()
    var listener: FragmentListener? = null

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
        binding = FragmentMyNetworkCommerceDetailBinding.inflate(inflater, container, false)
        listener?.showToolbar(
            "Detalles de Mi Red",
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!
        )
        // Tied to viewLifecycleOwner, so observation stops with the view and restarts with each
        // new view.
        viewModel.reportState.observe(viewLifecycleOwner, FragmentResultHandler(this, 1))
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
