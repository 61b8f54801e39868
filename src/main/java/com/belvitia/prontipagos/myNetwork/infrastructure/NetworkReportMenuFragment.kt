/*
 * Builds the reports menu screen: on view creation it inflates the layout, asks the host to show a
 * titled toolbar with a home icon, starts a general-info fetch on the activity-scoped view model,
 * and wires three options to click listeners told apart by index 0, 1 and 2. The binding exists
 * only between onCreateView and onDestroyView, and the listener only between onAttach and
 * onDetach.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentNetworkReportMenuBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkReportMenuFragment : Hilt_NetworkReportMenuFragment() {

    private val viewModel: MyNetworkViewModel by activityViewModels()
    private var binding: FragmentNetworkReportMenuBinding? = null
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement FragmentListener leaves listener null, so the toolbar call
        // below is skipped instead of failing.
        if(context is  FragmentListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNetworkReportMenuBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        val homeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_home_24)
        // With a null listener the safe call skips its arguments too, so homeIcon!! can throw only
        // when a listener exists and the drawable fails to load.
        listener?.showToolbar("Reportes", homeIcon!!)

        viewModel.fetchGeneralInfo()

        // The options open the summary, the detailed activity and the totals graph.
        binding!!.neneneHipertusOption.setOnClickListener(NetworkReportMenuClickListener(this, 0))
        binding!!.morosioOption.setOnClickListener(NetworkReportMenuClickListener(this, 1))
        binding!!.pagosOption.setOnClickListener(NetworkReportMenuClickListener(this, 2))

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view tree; any binding!!
        // after this throws.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
