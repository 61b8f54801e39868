/*
 * Hosts the logout screen inside the shared menu layout and drives it from the logoutState of
 * CMLoginViewModel. The logout button calls doLogout. A collector that runs only while the
 * activity is at least STARTED maps each state onto the progress indicator, an error snackbar, or
 * closing the screen.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCmlogoutBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * A screen that logs the user out of CM Pagos.
 *
 * It shows a progress indicator while the logout runs, an error message if it fails,
 * and closes itself once it succeeds.
 */
class CMLogoutActivity : SharedMenuActivity() {

    private lateinit var binding: ActivityCmlogoutBinding

    /**
     * Obtained through viewModels, so this activity keeps the same instance across configuration
     * changes. Only its logout state is observed here.
     */
    val viewModel: CMLoginViewModel by viewModels<CMLoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated into the content_frame container already present in the
        // activity's hierarchy, so it appears inside that frame rather than replacing the content
        // view.
        binding = ActivityCmlogoutBinding.bind(
            layoutInflater.inflate(R.layout.activity_cmlogout, findViewById<ViewGroup>(R.id.content_frame))
        )
        setHeaderWithIcon("CM Pagos", ContextCompat.getDrawable(this, R.drawable.cm_logo))

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return. Because a StateFlow hands its current value to each new collector, an Error
            // state shows its snackbar again after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logoutState.collect { state ->
                    when (state) {
                        UiState.idle -> {
                            // State where no operation is in progress.
                        }
                        UiState.Loading -> {
                            binding.progressIndicator.visibility = View.VISIBLE
                        }
                        is UiState.Success<*> -> {
                            binding.progressIndicator.visibility = View.GONE

                            // Any Success finishes the activity, whatever payload the state
                            // carries.
                            this@CMLogoutActivity.finish()
                        }
                        is UiState.Error -> {
                            binding.progressIndicator.visibility = View.GONE
                            val message = state.message
                            // The message comes from the state. For a null logout result it is the
                            // view model's fixed network message.
                            val snackbar = Snackbar.make(
                                binding.root,
                                message,
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.cmAccentBackgroundColor
                                )
                            )
                            snackbar.setBackgroundTint(
                                ContextCompat.getColor(
                                    this@CMLogoutActivity,
                                    R.color.cmAlertBackgroundColor
                                )
                            )
                            snackbar.show()
                        }
                    }
                }
            }
        }

        // Each tap starts a separate logout call, and the results of those calls overwrite one
        // another in logoutState.
        binding.logoutButton.setOnClickListener { viewModel.doLogout() }

    }
}
