/*
 * Shows the reprint-tickets screen inside the shared menu frame and sets the header's title and
 * icon.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class ReprintTicketsActivity : SharedMenuActivity()
{

    val toolbarTitle: String = "Reimprimir Tickets"

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Passing content_frame as the root makes inflate attach the layout inside that frame. The
        // lookup runs after super.onCreate has completed.
        layoutInflater.inflate(R.layout.activity_payment_succeed, findViewById(R.id.content_frame))
        val iconToolbar = R.drawable.ic_reprint_tickets
        val popIcon = ContextCompat.getDrawable(this, iconToolbar)
        setHeaderWithIcon(toolbarTitle, popIcon)
    }
}
