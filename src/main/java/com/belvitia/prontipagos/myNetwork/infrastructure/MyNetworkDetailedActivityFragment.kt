/*
 * Shows the network activity screen. On attach it keeps the host as a FragmentListener, if the
 * host implements that interface. On view creation it inflates the layout and sets the toolbar
 * title and icon. It then resets the activity-shared view model's report list to a lone search
 * header and observes that list. Each list the observer receives goes to a new
 * FragmentResultHandler built with this fragment and 2.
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
import com.belvitia.prontipagos.databinding.FragmentMyNetworkDetailedActivityBinding
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkItem
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MyNetworkDetailedActivityFragment : Fragment() {
    internal val viewModel: MyNetworkViewModel by activityViewModels()
    internal var binding: FragmentMyNetworkDetailedActivityBinding? = null

    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyNetworkDetailedActivityBinding.inflate(inflater, container, false)

        val icon = ContextCompat.getDrawable(this.requireContext(), R.drawable.revenue)
        val title = "Actividad de Mi Red"

        binding!!.recyclerView.setHasFixedSize(true)

        listener?.showToolbar(title, icon!!)

        // postValue is delivered later on the main thread, and by then the observer below is
        // registered.
        viewModel.reportItems.postValue(arrayListOf<MyNetworkItem>(MyNetworkItem.SearchHeader))

        viewModel.reportItems.observe(viewLifecycleOwner) { FragmentResultHandler(this, 2)(it) }

        return binding?.root as View
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding holds the destroyed view hierarchy, so it is dropped here, because the
        // fragment can outlive its view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }
}
