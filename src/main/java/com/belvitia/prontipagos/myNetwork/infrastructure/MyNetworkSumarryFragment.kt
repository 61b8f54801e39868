/*
 * Shows the network summary, sets the host toolbar and passes the ViewModel's generalInfo to a
 * FragmentResultHandler. Its four layouts each get a NetworkStatusClickListener with an index from
 * 0 to 3. openList swaps MyNetworkListFragment into fragment_container. The listener and binding
 * follow the same attach/detach and view lifecycle pairing as the other fragments.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkSumarryBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class MyNetworkSumarryFragment : Fragment() {

    @JvmField
    val viewModelLazy: Lazy<MyNetworkViewModel> = activityViewModels()
    internal val viewModel: MyNetworkViewModel by viewModelLazy

    private var listener: FragmentListener? = null
    internal var binding: FragmentMyNetworkSumarryBinding? = null

    /**
     * Does nothing when the fragment is not attached, because activity is then null.
     */
    fun openList() {
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {
                setReorderingAllowed(true)
                // A null back-stack name lets Back return to this summary.
                addToBackStack(null)
                // The four animations are, in order: enter, exit, pop enter and pop exit.
                setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.slide_in,
                    R.anim.slide_out,
                    R.anim.fade_out
                )
                // Passing the class lets the fragment manager create the list fragment, with null
                // arguments.
                replace(R.id.fragment_container, MyNetworkListFragment::class.java, null)
                commit()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_my_network_sumarry, container, false)
        val binding = FragmentMyNetworkSumarryBinding.bind(root)
        this.binding = binding
        val icon = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_report)
        listener?.showToolbar("Resumen de Mi Red", icon!!)

        // Tied to viewLifecycleOwner so the handler, built with code 7, never runs after the
        // binding is cleared.
        viewModel.generalInfo.observe(viewLifecycleOwner) { FragmentResultHandler(this, 7)(it) }

        // The status is set before opening the list. Because the ViewModel is activity-scoped,
        // the new fragment sees the same instance with this value already in place.
        binding.affiliatesLayout.setOnClickListener(NetworkStatusClickListener(this, 0))
        binding.beneficiariesLayout.setOnClickListener(NetworkStatusClickListener(this, 1))
        // Indices 2 and 3 mark the referred variants of affiliates and beneficiaries.
        binding.affiliatesReferredsLayout.setOnClickListener(NetworkStatusClickListener(this, 2))
        binding.beneficiariesReferredsLayout.setOnClickListener(NetworkStatusClickListener(this, 3))

        return root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

    }
}
