/*
 * Shows a store-locator web page in the mapa WebView inside the inherited content_frame container,
 * sets a fixed header title and logo, and lets mapClose leave the screen.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityPaynetMapBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class PaynetMapActivity : SharedMenuActivity(){
    companion object {
        const val NO_ID = 0
    }
    private lateinit var binding: ActivityPaynetMapBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaynetMapBinding.bind(
            layoutInflater.inflate(R.layout.activity_paynet_map, findViewById(R.id.content_frame)))

        // JavaScript is enabled before loadUrl so the map page can run its scripts from its first
        // load.
        binding.mapa.settings.javaScriptEnabled = true
        binding.mapa.loadUrl("https://www.paynet.com.mx/mapa-tiendas/index.html")

        binding.mapClose.setOnClickListener {
            // The close button reuses the back action rather than having its own exit path.
            onBackPressed()
        }

        setHeaderWithIcon("Ubica la tienda más cercana",
            ContextCompat.getDrawable(this,R.drawable.paynet_logo))
    }
}
