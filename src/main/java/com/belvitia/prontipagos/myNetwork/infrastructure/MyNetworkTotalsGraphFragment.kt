/*
 * Shows the totals graph for the user's network. On attach it keeps the host as a FragmentListener
 * if the host implements that interface. On view creation it inflates the binding, sets the
 * toolbar title and back icon, and passes each generalInfo list from the shared view model to
 * FragmentResultHandler. The binding is cleared in onDestroyView and the listener in onDetach.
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
import com.belvitia.prontipagos.databinding.FragmentMyNetworkTotalsGraphBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MyNetworkTotalsGraphFragment : Fragment() {

    var listener: FragmentListener? = null

    var binding: FragmentMyNetworkTotalsGraphBinding? = null
    /**
     * activityViewModels returns the host activity's MyNetworkViewModel instance, so a generalInfo
     * list fetched by another screen of the same activity is also delivered here.
     */
    internal val viewModel: MyNetworkViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FragmentListener leaves listener null, and the toolbar
        // call below is then skipped.
        if(context is FragmentListener){
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent lets the fragment manager add the returned root view
        // itself.
        val binding = FragmentMyNetworkTotalsGraphBinding.inflate(inflater, container, false)
        this.binding = binding

        val backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_toolbar)
        listener?.showToolbar("Totales de Mi Red", backIcon!!)

        // Bound to the view lifecycle, so updates stop before onDestroyView nulls the binding
        // property.
        // The months' graphs and their legend are FragmentResultHandler case 8.
        viewModel.generalInfo.observe(viewLifecycleOwner) { FragmentResultHandler(this, 8)(it) }

        return binding.root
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
