/*
 * Shows the tap-to-phone enrollment success screen. Its continue button finishes the whole host
 * activity, so the flow ends and control returns to whatever screen sits below that activity.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentTTPEnrollmentSuccessBinding

class TTPEnrollmentSuccessFragment : Fragment() {
    private lateinit var binding: FragmentTTPEnrollmentSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTTPEnrollmentSuccessBinding.inflate(inflater, container, false)
        // Finishing the activity closes every fragment it hosts, including this one.
        binding.continueButton.setOnClickListener {
            requireActivity().finish()
        }
        return binding.root
    }
}
