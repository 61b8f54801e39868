/*
 * Builds the help desk menu inside the shared menu layout. Each option button is wired to a
 * HelpDeskOptionClickListener that receives this activity and an index from 0 to 7. The activity
 * also registers a permission request launcher during construction and exposes it as a public
 * field, so code holding the activity can launch it.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityHelpDeskMenuBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.google.android.material.snackbar.Snackbar

class HelpDeskMenuActivity : SharedMenuActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    lateinit var binding: ActivityHelpDeskMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate attaches the layout to content_frame and returns it, so bind() searches within
        // that container.
        binding = ActivityHelpDeskMenuBinding.bind(layoutInflater.inflate(R.layout.activity_help_desk_menu, findViewById(R.id.content_frame)))
        setHeaderWithIcon("Ayuda", ContextCompat.getDrawable(this, R.drawable.ic_left_arrow))

        Snackbar.make(binding.root, "Por realizar", Snackbar.LENGTH_LONG)

        // The index is how the listener tells the options apart. Reordering the numbers or reusing
        // one changes which action a button triggers.
        with(binding){
            //options with alert dialog
            bCalendar.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 0))
            bCha.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity,1))
            bLocAut.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity,2))
            bLocTran.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 3))
            bTicket.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 4))
            bSale.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 5))

            //options that won't have an alert dialog
            bDialing.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 6))
            bManMan.setOnClickListener(HelpDeskOptionClickListener(this@HelpDeskMenuActivity, 7))
        }

    }

    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this,0))
}
