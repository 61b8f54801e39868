/*
 * Lists referral records for one status. The filter comes from the "filter" argument and falls
 * back to the shared view model's selectedIndex while it still holds the sentinel -100. The title
 * shows the description from ReferencedStatus.deserialize(filter), and infoLiveData is observed
 * through ProgressListCallback. The handler narrows the records for filters 0, 1 and 2, shows
 * every record for any other value, and builds a fresh ReferencedGeneralInfoAdapter for each
 * result.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentProgressListBinding
import com.belvitia.prontipagos.referenced.domain.ReferencedStatus
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressListFragment: Hilt_ProgressListFragment() {

    internal var binding: FragmentProgressListBinding? = null
    var listener: FragmentListener? = null
    /**
     * The sentinel -100 means no filter has been read yet.
     */
    internal var filter: Int = -100
    internal val viewModel:ReferencedViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FragmentListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgressListBinding.inflate(inflater, container, false)
        arguments?.let {
            // getInt returns 0 for a missing key when arguments exist, so the selectedIndex
            // fallback below applies only when there are no arguments at all.
            filter = it.getInt("filter")
        }
        val drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.baseline_arrow_left_24)
        listener?.showToolbar("Total", drawable!!)
        if(filter == -100) filter = viewModel.selectedIndex
        return binding!!.root
    }

    private fun initializeAdapter(items: List<ResponseGeneralReferenceTO>){
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Item clicks do nothing on this screen.
        val referencedAdapter = ReferencedGeneralInfoAdapter(items){ }
        binding?.recyclerView?.adapter = referencedAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(binding != null){

            binding!!.titleText.text = ReferencedStatus.deserialize(filter).description
            viewModel.infoLiveData.observe(viewLifecycleOwner, ProgressListCallback(this, 0))
        }
    }

    private fun handler(result: ReferencedRepository.Result?) {
        when (result) {
            is ReferencedRepository.Result.Success -> {
                // Example: filter 1 keeps only the records whose estatus is 1, while filter 3
                // keeps the whole list.
                val filtered = when (filter){
                    0 -> (result.response).filterByStatus(filter)
                    1 -> (result.response).filterByStatus(filter)
                    2 -> (result.response).filterByStatus(filter)
                    else -> result.response
                }
                initializeAdapter(filtered)
            }
            else -> {  }
        }
    }
}
