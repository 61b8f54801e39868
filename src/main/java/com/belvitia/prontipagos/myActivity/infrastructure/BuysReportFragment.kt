/*
 * Shows the buys report list through a binding created with the view and dropped with it. The list
 * state and dates live in a view model shared with the host activity, and each new view resets
 * them before observing.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.databinding.FragmentBuysReportBinding
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Buys report: the search header (month and reference) and, once searched, the totals and detail
 * rows of the month's balance purchases.
 */
@AndroidEntryPoint
class BuysReportFragment : Hilt_BuysReportFragment() {

    var binding: FragmentBuysReportBinding? = null
    val viewModel: MyActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuysReportBinding.inflate(inflater, container, false)
        // The view model outlives this view, so dates left by an earlier search are cleared each
        // time the view is created.
        viewModel.fromDate = ""
        viewModel.toDate = ""
        // The list is reset to the search header alone before observing, so the observer's first
        // value shows only that header.
        viewModel.buyItems.value = arrayListOf(MyActivityReportItem.SearchHeader)
        viewModel.buyItems.observe(viewLifecycleOwner, ViewStateHandler(this, 1))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here; code using binding!!
        // must run only while the view exists.
        binding = null
    }
}
