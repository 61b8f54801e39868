/*
 * Turns results into screen changes for ProgressListFragment, with the branch number given at
 * construction choosing the behaviour. Branch 0 takes a list of references, narrows it by the
 * fragment's filter when one is set, and shows it in the recycler view. The adapter gets a
 * branch-1 instance of this class, so tapping an item calls back here with a single reference.
 * That branch stores the reference in the fragment's viewModel before opening
 * DetailedInfoFragment.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO

class ProgressListCallback(private val fragment: ProgressListFragment, private val branch: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (branch) {
            0 -> with(fragment) {
                (result as List<ResponseGeneralReferenceTO>?)?.let { response ->
                    val context = binding!!.recyclerView.context
                    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                    val list =
                        if (filter > 0) response.filter { it.estatus == filter } else response
                    binding!!.recyclerView.adapter =
                        ReferencedGeneralInfoAdapter(
                            list,
                            ProgressListCallback(fragment, 1)
                        )
                }
            }
            else -> with(fragment) {
                val response = result as ResponseGeneralReferenceTO
                viewModel.generalReference = response
                // If the activity is null, each this?. call is skipped and no screen change
                // happens.
                with(activity?.supportFragmentManager?.beginTransaction()) {
                    this?.setReorderingAllowed(true)
                    this?.addToBackStack(null)
                    this?.setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    this?.replace(R.id.contentView, DetailedInfoFragment::class.java, null)
                    this?.commit()
                }
            }
        }
    }
}
