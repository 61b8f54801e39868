// Stand-in for the HubSpot mobile chat SDK's chat screen (com.hubspot.mobilesdk.HubspotWebActivity),
// which no registry serves: a web view on HubspotManager's chat page.
package com.hubspot.mobilesdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hubspot.mobilesdk.widget.HubspotWebView

class HubspotWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = HubspotWebView(this)
        setContentView(webView)
        webView.loadUrl(HubspotManager.getInstance(this).chatURL())
    }
}
