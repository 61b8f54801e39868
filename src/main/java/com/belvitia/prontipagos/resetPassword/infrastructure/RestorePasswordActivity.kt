package com.belvitia.prontipagos.resetPassword.infrastructure

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.belvitia.prontipagos.databinding.ActivityRestorePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Asks for the link that resets a forgotten password: the user types the e-mail or phone of the
 * account, and RestorePasswordRequest sends it. The help panel's four items call, open the web
 * chat, write an e-mail or open WhatsApp.
 */
@AndroidEntryPoint
class RestorePasswordActivity : Hilt_RestorePasswordActivity() {

    lateinit var binding: ActivityRestorePasswordBinding

    /** The dispatcher the reset request runs on, off the main thread. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Registered before the activity starts; a grant places the call the phone item asked for. */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityCallbackListener(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestorePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.restoreButton.setOnClickListener(RestorePasswordClickListener(0, this))
        binding.helpCenter.sectionOne.setOnClickListener(RestorePasswordClickListener(1, this))
        binding.helpCenter.sectionTwo.setOnClickListener(RestorePasswordClickListener(2, this))
        binding.helpCenter.sectionThree.setOnClickListener(RestorePasswordClickListener(3, this))
        binding.helpCenter.sectionFour.setOnClickListener(RestorePasswordClickListener(4, this))
    }

    /** Dims and disables the restore button while a request runs; restores it afterwards. */
    fun setButtonState(alpha: Float, state: Boolean) {
        binding.restoreButton.alpha = alpha
        binding.restoreButton.isEnabled = state
        binding.restoreButton.isClickable = state
    }
}
