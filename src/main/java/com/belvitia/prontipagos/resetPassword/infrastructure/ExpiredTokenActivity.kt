/*
 * Inflates the expired-token layout through view binding and makes its root the content view. The
 * single button goes to LoginRedirectClickListener, created here with kind 0.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvitia.prontipagos.databinding.ActivityExpiredTokenBinding

class ExpiredTokenActivity : AppCompatActivity() {
    /**
     * lateinit: assigned in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityExpiredTokenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpiredTokenBinding.inflate(layoutInflater)
        val rootView: ConstraintLayout = binding.root
        setContentView(rootView)
        binding.button.setOnClickListener(LoginRedirectClickListener(this, 0))

    }
}
