/*
 * Lets the user submit a new phone number from a fragment that shares its activity's
 * RedeemCodeViewModel. The confirm button hands this fragment to a click listener, which calls
 * postNumber. postNumber runs the update use case in a coroutine, passes the payload and typed
 * number to the view model on success, then leaves the screen.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.databinding.FragmentChangePhoneBinding
import com.belvitia.prontipagos.register.application.UpdateMsisdnUseCase
import com.belvitia.prontipagos.register.domain.UpdateMsisdnRequestTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePhoneFragment : Hilt_ChangePhoneFragment() {

    val viewModel: RedeemCodeViewModel by activityViewModels()

    @Inject
    lateinit var updateMsisdnUseCase: UpdateMsisdnUseCase

    private var _binding: FragmentChangePhoneBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePhoneBinding.inflate(inflater, container, false)

        binding.secondButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Sends the new number once it reads as a number.
        binding.confirmButton.setOnClickListener(ChangePhoneClickListener(this, 0))
        return binding.root
    }

    fun postNumber(request: UpdateMsisdnRequestTO) {
        lifecycleScope.launch {
            val response = updateMsisdnUseCase.updateMsisdn(request)
            // A response code of 0 means the number was updated
            if (response != null && response.code == 0) {
                // The payload is cast to String, so a successful response must carry a string
                // payload.
                viewModel.onCreate(response.payload as String, binding.phoneEditText.text.toString())
            }
            // Runs whether or not the update succeeded, so a failed request also closes this
            // screen.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
