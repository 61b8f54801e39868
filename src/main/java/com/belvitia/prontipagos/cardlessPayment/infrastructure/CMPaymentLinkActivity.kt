/*
 * Shows the payment-link collection screen inside the shared menu layout and acts as the
 * CmFragmentListener for its fragments. It turns a progress indicator on and off and shows
 * messages as snackbars. onCreate must set binding before any callback that does work runs,
 * because those callbacks read it. The step-progress callbacks have empty bodies.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCmpaymentLinkBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.android.material.snackbar.Snackbar

class CMPaymentLinkActivity : SharedMenuActivity(), CmFragmentListener {
    private lateinit var binding: ActivityCmpaymentLinkBinding

    //region Activity Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // content_frame is looked up right after this call, so it must already exist by then.
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val wrapper = findViewById<ViewGroup>(R.id.content_frame)
        // A parent is passed, so the layout is attached to content_frame and the returned view is
        // that container. bind then finds the layout's views from there.
        val contentView = inflater.inflate(R.layout.activity_cmpayment_link, wrapper)
        binding = ActivityCmpaymentLinkBinding.bind(contentView)
        setHeaderWithIcon("Zona de cobro", ContextCompat.getDrawable(this, R.drawable.cobrar))

    }
    //endregion

    //region CMFragment ListeNer

    override fun onStepStarted() {
        // The indicator stays visible until onCmStepDone hides it again.
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun showStepProgress() {

    }

    override fun hideStepProgress() {

    }

    /**
     * Each call builds a new Snackbar on rootLayout. It shows for LENGTH_LONG and replaces any
     * snackbar that is already showing.
     */
    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG)

        // Colores del Snackbar
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.rootLayout.context, R.color.teal_700))

        snackbar.setTextColor( ContextCompat.getColor(this, R.color.white))

        snackbar.show()
    }

    override fun onCmStepDone() {
       binding.progressIndicator.visibility = View.GONE
    }

    override fun setStepProgress(progress: Int) {

    }
    //endregion
}
