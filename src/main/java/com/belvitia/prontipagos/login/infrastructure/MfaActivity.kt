/*
 * Shows a layout that must hold a fragment container and a help-center block, then posts the
 * LoginResponseTO from its launching intent to MfaViewModel. Each of the four help-center sections
 * gets a listener told apart by an index from 0 to 3.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityMfaBinding
import com.belvitia.prontipagos.databinding.HelpCenterLayoutBinding
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MfaActivity : Hilt_MfaActivity() {
    lateinit var binding: ActivityMfaBinding
    companion object { const val requestCode = 0 }
    private val viewModel by viewModels<MfaViewModel>()

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CallPermissionResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_mfa, null, false)
        // Both the fragment container and the help center block are required
        var missingId = 2131296271
        // The help-center view is looked up only when the container exists; if that lookup fails,
        // missingId is switched to its id below.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131296271) != null) {
            val root = view as FrameLayout
            val helpCenterView = ViewBindings.findChildViewById<View>(view, 2131296882)
            if (helpCenterView != null) {
                binding = ActivityMfaBinding(root, HelpCenterLayoutBinding.bind(helpCenterView))
                setContentView(root)

                // The launching intent must carry a LoginResponseTO under loginObject; a missing
                // or different extra makes this cast throw.
                val loginResponse = intent.getSerializableExtra("loginObject") as LoginResponseTO


                binding.helpCenterLayout.sectionOne.setOnClickListener(MfaClickListener(this, 0))
                binding.helpCenterLayout.sectionTwo.setOnClickListener(MfaClickListener(this, 1))
                binding.helpCenterLayout.sectionThree.setOnClickListener(MfaClickListener(this, 2))
                binding.helpCenterLayout.sectionFour.setOnClickListener(MfaClickListener(this, 3))
                // postValue delivers on the main thread after onCreate returns, and LiveData keeps
                // the value, so an observer added later still receives it.
                viewModel.loginResult.postValue(loginResponse)
                return
            }
            missingId = 2131296882
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
