/*
 * Shows a screen with two buttons and four help-center sections, handing each click to a
 * ChooseActionClickListener built with this fragment and its own index from 0 to 5. The view
 * binding exists only between onCreateView and onDestroyView. A permission launcher is registered
 * when the fragment is constructed.
 */
package com.belvitia.prontipagos.welcome.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.belvitia.prontipagos.databinding.FragmentChooseActionBinding
import alnenex.ChooseActionClickListener

class ChooseAction : Fragment() {
    @JvmField
    var _binding: FragmentChooseActionBinding? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; the callback ignores the granted flag.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean -> }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseActionBinding.inflate(inflater, container, false)

        // The index selects which action the shared click listener performs.
        binding.secondButton.setOnClickListener(ChooseActionClickListener(this, 4))
        binding.firstButton.setOnClickListener(ChooseActionClickListener(this, 5))
        binding.helpCenter.sectionOne.setOnClickListener(ChooseActionClickListener(this, 0))
        binding.helpCenter.sectionTwo.setOnClickListener(ChooseActionClickListener(this, 1))
        binding.helpCenter.sectionThree.setOnClickListener(ChooseActionClickListener(this, 2))
        binding.helpCenter.sectionFour.setOnClickListener(ChooseActionClickListener(this, 3))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
