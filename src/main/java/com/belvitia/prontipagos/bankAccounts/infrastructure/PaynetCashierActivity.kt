/*
 * Shows a static cashier-instructions screen: its layout is inflated straight into the inherited
 * content_frame container, and the header gets a fixed title and logo.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class PaynetCashierActivity : SharedMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_paynet_cashier, findViewById(R.id.content_frame), true)
        setHeaderWithIcon("Instrucciones Para el Cajero",
            ContextCompat.getDrawable(this,R.drawable.paynet_logo))

    }
}
