/*
 * Shows a static affiliated-stores screen.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class PaynetStoresActivity : SharedMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated directly into the inherited content_frame with attachToRoot true,
        // so no binding is kept; the header then gets a fixed title and the logo drawable.
        layoutInflater.inflate(R.layout.activity_paynet_stores, findViewById(R.id.content_frame), true)
        setHeaderWithIcon("Ver las tiendas afiliadas",
            ContextCompat.getDrawable(this,R.drawable.paynet_logo))
    }
}
