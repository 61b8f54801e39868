/*
 * Reacts to values from SellReportFragment's observers, with variant choosing how value is read.
 * Variant 0 shows a report list in rvSellReport, variant 1 opens the reprint screen for one
 * report, and any other variant shows a date picker. Opening the reprint screen posts the chosen
 * report to viewModel.activityItems before replacing fragment_container with
 * SellReportReprintFragment. The report therefore travels through the shared view model, since
 * null arguments are passed.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.google.android.material.datepicker.MaterialDatePicker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SellReportObserver (private val fragment: SellReportFragment, private val variant: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(variant){
            0 -> {
                val sells = value as List<SellReportTO>?

                if (fragment.binding != null && sells != null){
                    fragment.lifecycleScope.launch(Dispatchers.Main){
                        val rv = fragment.binding!!.rvSellReport

                        rv.adapter = SellReportAdapter(sells, object: SellReportAdapterClick{
                            override fun onClick(isFull: Boolean, model: SellReportTO) {
                                fragment.viewModel.activityItems.postValue(model)

                                val fragmentManager = fragment.activity?.supportFragmentManager

                                fragmentManager?.let{
                                    val fragmentT = fragmentManager.beginTransaction()
                                    // setCustomAnimations only affects operations added after it,
                                    // so it must stay before replace. addToBackStack lets the back
                                    // button undo the replace.
                                    fragmentT.setReorderingAllowed(true)
                                    fragmentT.addToBackStack(null)

                                    fragmentT.setCustomAnimations(
                                        R.anim.slide_in,
                                        R.anim.fade_out,
                                        R.anim.fade_in,
                                        R.anim.slide_out
                                    )

                                    fragmentT.replace(R.id.fragment_container, SellReportReprintFragment::class.java, null)
                                    fragmentT.commit()
                                }
                            }

                        }, false)

                    }
                }
            }
            1 -> {
                // This is a non-null cast, so a null value throws here instead of navigating.
                val report = value as SellReportTO
                fragment.viewModel.activityItems.postValue(report)

                val fragmentManager = fragment.activity?.supportFragmentManager

                fragmentManager?.let{
                    val fragmentT = fragmentManager.beginTransaction()
                    fragmentT.setReorderingAllowed(true)
                    fragmentT.addToBackStack(null)

                    fragmentT.setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )

                    fragmentT.replace(R.id.fragment_container, SellReportReprintFragment::class.java, null)
                    fragmentT.commit()
                }
            }
            else -> {
                val datePicker = value as MaterialDatePicker<*>

                val fragManager = fragment.activity?.supportFragmentManager

                // With no attached activity there is no fragment manager, and the picker is not
                // shown at all.
                if(fragManager != null){
                    datePicker.show(fragManager, "tag")
                }
            }
        }
    }
}
