/*
 * Shows a summary of referral counts for the host activity. Once the view exists, it observes the
 * activity-scoped ReferencedViewModel's infoLiveData. The private handler counts how many records
 * fall in each status and writes the four totals into text fields. When the view is created, a
 * host that implements FragmentListener is asked to show a toolbar with a back-arrow icon.
 * showProgressList stores the chosen filter in the shared view model and also passes it as the
 * "filter" argument to ProgressListFragment, so that screen can read it either way.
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
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentEstatusBinding
import com.belvitia.prontipagos.referenced.domain.ReferencedStatus
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class EstatusFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the handler writes
     * through safe calls.
     */
    internal var binding: FragmentEstatusBinding? = null
    var listener: FragmentListener? = null
    private val viewModel:ReferencedViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host implements the interface; otherwise the toolbar call in
        // onCreateView is skipped.
        if(context is FragmentListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEstatusBinding.inflate(inflater, container, false)
        val drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.baseline_arrow_left_24)
        // Throws NullPointerException if the drawable cannot be loaded.
        listener?.showToolbar("Progreso y Ganancia", drawable!!)
        return binding!!.root
    }

    fun showProgressList(filterPosition: Int){
        // Written before the transaction so ProgressListFragment can fall back to it when it
        // receives no arguments.
        viewModel.selectedIndex = filterPosition
        // If the fragment is not attached to an activity, the whole chain is skipped and nothing
        // happens. addToBackStack lets the back button return here, and the four animations are
        // enter, exit, pop enter and pop exit, in that order.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setReorderingAllowed(true)
            ?.addToBackStack(null)
            ?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out)
            ?.replace(R.id.contentView,
                ProgressListFragment::class.java,
                Bundle().apply {
                    putInt("filter", filterPosition)
                }
            )?.commit()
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
            // The binding check ensures the view exists before observing, and the observer is tied
            // to the view lifecycle and receives this fragment with index 0.
            viewModel.infoLiveData.observe(viewLifecycleOwner, ReferencedResultHandler(this, 0))
        }
    }

    private fun handler(result: ReferencedRepository.Result?) {
        when (result) {
            is ReferencedRepository.Result.Success -> {
                val totalElements = result.response.size.toString()
                var preRegisterElements = 0
                var activeElements = 0
                var thanksElements = 0
                // A status matching none of the three ids counts only toward the total. Example:
                // statuses PRE_REGISTRO, ACTIVO, ACTIVO and one other give total 4, pre-register
                // 1, active 2 and thanks 0.
                result.response.forEachIndexed { _, p ->
                    when(p.estatus){
                        ReferencedStatus.PRE_REGISTRO.id -> preRegisterElements++
                        ReferencedStatus.TERMINADO.id -> thanksElements++
                        ReferencedStatus.ACTIVO.id -> activeElements++
                    }
                }
                binding?.totalText?.text = totalElements
                binding?.preRegisterText?.text = preRegisterElements.toString()
                binding?.activeText?.text = activeElements.toString()
                binding?.thanksText?.text = thanksElements.toString()
            }
            else -> {
                // Any non-success result, including null, resets all four counters to zero.
                binding?.totalText?.text = "0"
                binding?.preRegisterText?.text = "0"
                binding?.activeText?.text = "0"
                binding?.thanksText?.text = "0"
            }
        }
    }
}
