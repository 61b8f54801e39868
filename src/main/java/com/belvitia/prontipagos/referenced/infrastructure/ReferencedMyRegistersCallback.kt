/*
 * Callback for ReferencedMyRegistersFragment. Branch 0 shows the whole list of references,
 * unfiltered, in the recycler view and wires item taps to a branch-1 instance of this class.
 * Branches 1 and above pass the tapped reference to the fragment's showDetail.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO

class ReferencedMyRegistersCallback(
    private val fragment: ReferencedMyRegistersFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (branch) {
            0 -> with(fragment) {
                (result as List<ResponseGeneralReferenceTO>?)?.let { response ->
                    val context = binding!!.recyclerView.context
                    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                    binding!!.recyclerView.adapter =
                        ReferencedGeneralInfoAdapter(
                            response,
                            ReferencedMyRegistersCallback(fragment, 1)
                        )
                }
            }
            1 -> fragment.showDetail(result as ResponseGeneralReferenceTO)
            else -> fragment.showDetail(result as ResponseGeneralReferenceTO)
        }
    }
}
