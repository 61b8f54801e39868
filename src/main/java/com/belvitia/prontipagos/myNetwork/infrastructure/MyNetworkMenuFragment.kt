/*
 * Builds the menu screen for an active network. It inflates the menu binding and gives each of the
 * four options a MyNetworkMenuClickListener that holds this fragment and the option's case number.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentMyNetworkMenuBinding

/**
 * The menu of an active network: affiliate a commerce, payments, reports, and the programme's web
 * page ([MyNetworkMenuClickListener] cases 0 to 3).
 */
class MyNetworkMenuFragment : Fragment() {
    private var binding: FragmentMyNetworkMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local val lets the listeners be wired without null checks. The nullable field keeps
        // the same binding only until onDestroyView clears it.
        val binding = FragmentMyNetworkMenuBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.affiliateOption.setOnClickListener(MyNetworkMenuClickListener(this, 0))
        binding.paymentsOption.setOnClickListener(MyNetworkMenuClickListener(this, 1))
        binding.reportsOption.setOnClickListener(MyNetworkMenuClickListener(this, 2))
        binding.infoOption.setOnClickListener(MyNetworkMenuClickListener(this, 3))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
