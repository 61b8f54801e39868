package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentConfirmationSuspendBalanceScreenBinding

/**
 * Shown over the credit menu once the request went to analysis; its button goes back to the menu.
 */
class ConfirmationSuspendBalanceScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmationSuspendBalanceScreenBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }
}
