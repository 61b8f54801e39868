/*
 * Shows the network members list. onCreateView inflates the binding and sets the host's title to
 * the chosen status label through FragmentListener. It then hands each generalInfo list from the
 * activity-scoped view model to FragmentResultHandler case 5. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import com.belvitia.prontipagos.databinding.FragmentMyNetworkListBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

/**
 * The members of my network with the status chosen on the summary (all of them for TOTAL); a row
 * opens its details ([MyNetworkReportFunction] mode 1). The list is [FragmentResultHandler] case 5.
 */
class MyNetworkListFragment : Fragment() {
    internal val viewModel: MyNetworkViewModel by activityViewModels()
    internal var binding: FragmentMyNetworkListBinding? = null
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentListener, listener stays null and no title is
        // set.
        if (context is FragmentListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyNetworkListBinding.inflate(inflater, container, false)
        listener?.setTitle(viewModel.networkStatus.label)
        viewModel.generalInfo.observe(viewLifecycleOwner, Observer<List<ResponseGeneralNetworkTO>> { FragmentResultHandler(this, 5)(it) })
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be collected while the fragment stays
        // alive. Any use of the binding after this point sees null.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
