/*
 * Host activity for the sale flow. It inflates `activity_tap_to_phone_sell` into the
 * `content_frame` of `SharedMenuActivity`, sets the header and serves hosted fragments as their
 * `CmFragmentListener`. Its `progressIndicator` is made visible in `onStepStarted` and gone in
 * `onCmStepDone`, and messages appear as long snackbars. Unlike the enrollment host, it holds no
 * view model and keeps the default back and activity-result handling.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityTapToPhoneSellBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.android.material.snackbar.Snackbar

class TapToPhoneSellActivity : SharedMenuActivity(), CmFragmentListener  {
    private lateinit var binding: ActivityTapToPhoneSellBinding

    override fun onCmStepDone() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun setStepProgress(progress: Int) {
    }

    /**
     * Accent background and white text, attached to the binding's root layout so the snackbar sits
     * inside this screen.
     */
    override fun showMessage(message: String) {
        val snackbar: Snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                binding.rootLayout.context,
                R.color.pp_color_accent
            )
        )
        snackbar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.pp_color_white
            )
        )
        snackbar.show()
    }

    override fun onStepStarted() {
        // Hidden again in onCmStepDone().
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun showStepProgress() {
    }

    override fun hideStepProgress() {
    }

    /**
     * Because a parent is passed, `inflate` returns `content_frame` itself with the layout
     * attached. The binding is then bound from that container. `binding` is only usable after this
     * point, and every listener callback relies on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleIcon = ContextCompat.getDrawable(this, R.drawable.ic_tap_to_phone)

        val parent = findViewById<ViewGroup>(R.id.content_frame)
        val childLayout = layoutInflater.inflate(R.layout.activity_tap_to_phone_sell, parent)
        binding = ActivityTapToPhoneSellBinding.bind(childLayout)

        setHeaderWithIcon("Tap to phone", titleIcon)
    }
}
