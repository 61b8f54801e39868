/*
 * Hosts the CM integration screens inside the shared menu shell and serves as their
 * CmFragmentListener, so child fragments can drive its progress views and messages. onCreate
 * inflates the screen into the shell's content_frame, sets the branded header, then looks up each
 * required view by hand to build the binding. Two progress displays are kept apart:
 * progressIndicator follows the start and end of a step, while layoutProgress with progressBar
 * shows a numeric progress value. binding is lateinit and assigned only at the end of onCreate, so
 * a listener call that arrives before that throws.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCmintegrationBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar

/**
 * Fragments reach these callbacks by casting their host context to CmFragmentListener, so this
 * activity must stay the host that implements it.
 */
class CMIntegrationActivity: SharedMenuActivity(), CmFragmentListener {

    /**
     * Assigned only when all four views are found in onCreate; otherwise onCreate throws and the
     * field stays unset.
     */
    lateinit var binding: ActivityCmintegrationBinding

    /**
     * Hides the indicator that onStepStarted showed, so an error does not leave it running.
     */
    override fun onCmStepDone() {
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * Paired with onCmStepDone, which sets the same indicator back to GONE.
     */
    override fun onStepStarted() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    /**
     * The container and the bar are shown together, and hideStepProgress hides both again.
     */
    override fun showStepProgress() {
        binding.layoutProgress.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideStepProgress() {
        binding.layoutProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The value is passed on unchecked; ProgressBar clamps it to its own min and max.
     */
    override fun setStepProgress(progress: Int) {
        binding.progressBar.progress =  progress
    }

    /**
     * Every message gets the error tint and a long duration, whatever its text.
     */
    override fun showMessage(message: String) {
        val snackBar =  Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.error))
        snackBar.setTextColor(ContextCompat.getColor(this, R.color.black_s))
        snackBar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        // content_frame is found in the layout that super.onCreate sets up, so this lookup must
        // come after that call.
        val contentRoot = findViewById<ViewGroup>(R.id.content_frame)
        // A non-null root makes the inflater attach the layout to content_frame right away.
        val includedMenu = inflater.inflate(R.layout.activity_cmintegration, contentRoot)
        val drawable = ContextCompat.getDrawable(this, R.drawable.cm_brand_white)

        // The header title is fixed text and the brand drawable may be null if the resource cannot
        // load.
        setHeaderWithIcon("CM Pagos", drawable)

        // Binds the inflated layout, failing when a required view is missing
        var missingId = R.id.fragmentContainerView
        // missingId is moved forward before each lookup, so it always names the first view not
        // found; for example, when progressBar is absent the error reports R.id.progressBar.
        if (ViewBindings.findChildViewById<FragmentContainerView>(includedMenu, R.id.fragmentContainerView) != null) {
            missingId = R.id.layoutProgress
            val layoutProgress = ViewBindings.findChildViewById<LinearLayout>(includedMenu, R.id.layoutProgress)
            if (layoutProgress != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(includedMenu, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.progressIndicator
                    val progressIndicator =
                        ViewBindings.findChildViewById<LinearProgressIndicator>(includedMenu, R.id.progressIndicator)
                    if (progressIndicator != null) {
                        binding = ActivityCmintegrationBinding(
                            includedMenu as LinearLayout,
                            layoutProgress,
                            progressBar,
                            progressIndicator
                        )
                        // Returning here skips the throw below, which runs only when some lookup
                        // failed.
                        return
                    }
                }
            }
        }
        val resourceName = includedMenu.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
