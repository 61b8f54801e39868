/*
 * Shows the QR purchase report screen. When its view is created, it sets the toolbar through the
 * host and clears the date range in the activity-scoped view model. It then seeds qrItems with
 * only the search header and observes qrItems with an ElektraReportCallback tied to this fragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentElektraReportBinding
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElektraReportFragment : Hilt_ElektraReportFragment() {

    val viewModel: MyActivityViewModel by activityViewModels()

    var binding: FragmentElektraReportBinding? = null
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host gets the toolbar call only if it implements FragmentListener; otherwise
        // showToolbar is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElektraReportBinding.inflate(inflater, container, false)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.app_theme_icon)
        // The !! throws if the drawable cannot be loaded.
        listener?.showToolbar("Reporte Código QR", drawable!!)

        binding = binding?.also {
            viewModel.apply {
                toDate = ""
                fromDate = ""
                val header = arrayListOf<MyActivityReportItem>(MyActivityReportItem.SearchHeader)
                // postValue delivers later on the main thread, so the observer registered below
                // still gets this header-only list.
                qrItems.postValue(header)
            }

            viewModel.qrItems.observe(
                viewLifecycleOwner,
                ElektraReportCallback(this, 0)
            )
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here and rebuilt in
        // onCreateView.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
