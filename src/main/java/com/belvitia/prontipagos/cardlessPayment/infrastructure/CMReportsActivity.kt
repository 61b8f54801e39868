/*
 * Hosts the cardless-payment report screen inside the shared menu layout. It also acts as the
 * CmFragmentListener for that screen. Step start and step done show and hide a progress indicator,
 * and messages appear as a long snackbar styled with app colours.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCmreportsBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.android.material.snackbar.Snackbar

class CMReportsActivity: SharedMenuActivity(), CmFragmentListener {
    /**
     * Assigned in onCreate. Any listener callback reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCmreportsBinding

    /**
     * This and onStepStarted switch the same indicator: a started step shows it, a done one hides it.
     */
    override fun onCmStepDone() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onStepStarted() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hideStepProgress() {
    }

    override fun showStepProgress() {
    }

    override fun setStepProgress(progress: Int) {
    }

    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.gray_ligth))
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.primary_darker))

        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null parent, inflate attaches the layout into content_frame and returns that
        // parent, not the new layout. The binding below is therefore built on content_frame and
        // finds its views by id beneath it.
        val root = layoutInflater.inflate(
            R.layout.activity_cmreports,
            findViewById(R.id.content_frame)
        )

        binding = ActivityCmreportsBinding.bind(root)
        setHeaderWithIcon("Reporte de transacciones",ContextCompat.getDrawable(this, R.drawable.cm_reports))
    }


}
