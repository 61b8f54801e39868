/*
 * Inflates the reset-success layout through view binding and makes its root the content view. The
 * single button goes to LoginRedirectClickListener, created here with kind 1.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvitia.prontipagos.databinding.ActivitySuccessRestorePasswordBinding

class SuccessRestorePasswordActivity : AppCompatActivity() {
    /**
     * lateinit: set in onCreate before the listener is attached. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySuccessRestorePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessRestorePasswordBinding.inflate(layoutInflater)
        val rootView: ConstraintLayout = binding.root
        setContentView(rootView)
        binding.button.setOnClickListener(LoginRedirectClickListener(this, 1))
    }
}
