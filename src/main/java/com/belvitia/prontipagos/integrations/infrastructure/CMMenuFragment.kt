/*
 * Shows the CM Pagos menu with two options, each wired to a MenuOptionClickListener that receives
 * this fragment and an index. When its view is created, it tells a hosting CmFragmentListener to
 * hide its step progress. replaceFragment swaps the host activity's fragmentContainerView with
 * slide animations and a back-stack entry, so Back returns here. The binding lives from
 * onCreateView to onDestroyView, and the listener from onAttach to onDetach.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCMMenuBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener

class CMMenuFragment : Fragment() {

    private var binding: FragmentCMMenuBinding? = null
    private var listener: CmFragmentListener? = null

    fun replaceFragment(fragment: Fragment) {
        // If the fragment has no activity, the ?. chain skips the whole transaction.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setReorderingAllowed(true)
            addToBackStack(null)
            // The four animations are enter, exit, pop enter and pop exit, in that order. They
            // must be set before replace to apply to it.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(R.id.fragmentContainerView, fragment)
            commit()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keep the host as listener if it implements CmFragmentListener
        if (context is CmFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCMMenuBinding.inflate(inflater, container, false)

        // The first option creates a CM Pagos account, the second links an existing one.
        binding?.paymentOption?.setOnClickListener(MenuOptionClickListener(this, 0))

        binding?.referencePaymentOption?.setOnClickListener(MenuOptionClickListener(this, 1))

        // Runs on every view creation, including a return from the back stack. It does nothing
        // when the host does not implement CmFragmentListener.
        listener?.hideStepProgress()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may stay alive on the back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
