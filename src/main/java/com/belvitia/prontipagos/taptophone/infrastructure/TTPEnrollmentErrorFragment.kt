/*
 * Shows the tap-to-phone enrollment error screen. Its retry button finishes the whole host
 * activity instead of repeating enrollment inside this fragment, so control returns to whatever
 * screen sits below that activity.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentTTPEnrollmentErrorBinding

class TTPEnrollmentErrorFragment : Fragment() {
    private lateinit var binding: FragmentTTPEnrollmentErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTTPEnrollmentErrorBinding.inflate(inflater, container, false)
        // Finishing the activity closes every fragment it hosts, not just this one.
        binding.retryButton.setOnClickListener {
            requireActivity().finish()
        }
        return binding.root
    }
}
