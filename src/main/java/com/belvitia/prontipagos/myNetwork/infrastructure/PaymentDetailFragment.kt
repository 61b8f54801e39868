/*
 * Shows the payment report detail: on view creation it asks the activity-scoped view model for the
 * network report detail and observes reportDetail, passing each emitted value to a
 * FragmentResultHandler built with this fragment and 9.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.databinding.FragmentPaymentDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetailFragment : Hilt_PaymentDetailFragment() {

    internal val viewModel: MyNetworkViewModel by activityViewModels()
    internal var binding: FragmentPaymentDetailBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentDetailBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        viewModel.getNetworkReportDetail()

        // A new handler is built for every emission, and tying the observer to viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.reportDetail.observe(viewLifecycleOwner) { FragmentResultHandler(this, 9)(it) }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
