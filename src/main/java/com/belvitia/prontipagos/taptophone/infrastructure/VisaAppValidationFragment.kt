/*
 * Fragment that checks whether the package named in `visaPackageName` is installed and enables
 * only the matching button: open when installed, install when not. The check runs on every
 * `onResume`, so coming back from another app refreshes the buttons. Clicks on the active button
 * go to `VisaAppValidationClickHandler`, with mode 0 for open and mode 1 for install. The inactive
 * button gets a `NoOpClickListener`. `binding` is created in `onCreateView` and dereferenced with
 * `!!` afterwards.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentVisaAppValidationBinding
import com.belvitia.prontipagos.myNetwork.infrastructure.NoOpClickListener
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener

class VisaAppValidationFragment: Fragment() {

    val visaPackageName = "com.visa.kic.app.kernel"

    private var listener: CmFragmentListener? = null
    var binding: FragmentVisaAppValidationBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement `CmFragmentListener`.
        if (context is CmFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVisaAppValidationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        var isInstalled = false

        try {
            // Flags 0 asks for no extra package details. The call is made only for its
            // `NameNotFoundException`, which marks the package as absent.
            requireContext().packageManager.getPackageInfo(visaPackageName, 0)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }

        if (isInstalled) {
            setButtonState(true, 1f, binding!!.openButton)
            setButtonState(false, 0.5f, binding!!.installButton)

            binding!!.openButton.setOnClickListener(
                VisaAppValidationClickHandler(this, 0)
            )
            // The handlers are reassigned on each resume, so a handler left over from an earlier
            // install state is replaced.
            binding!!.installButton.setOnClickListener(NoOpClickListener())

        } else {
            setButtonState(true, 1f, binding!!.installButton)
            setButtonState(false, 0.5f, binding!!.openButton)

            binding!!.installButton.setOnClickListener(
                VisaAppValidationClickHandler(this, 1)
            )
            binding!!.openButton.setOnClickListener(NoOpClickListener())
        }
    }

    companion object {
        /**
         * `onResume` passes alpha 1 with enabled true for the usable button and 0.5 with false for
         * the other. `isEnabled` and `isClickable` are always set to the same value.
         */
        fun setButtonState(enableState: Boolean, alphaValue: Float, button: Button) {
            button.apply {
                alpha = alphaValue
                isEnabled = enableState
                isClickable = enableState
            }
        }
    }


}
