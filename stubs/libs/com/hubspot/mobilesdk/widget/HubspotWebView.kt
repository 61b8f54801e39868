// Stand-in for the HubSpot mobile chat SDK's chat web view (com.hubspot.mobilesdk.widget), which no
// registry serves.
package com.hubspot.mobilesdk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class HubspotWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        webViewClient = HubspotWebViewClient { onJsEvent(it) }
    }

    private fun onJsEvent(event: HubspotWebViewClient.JsEvents) {
        if (event == HubspotWebViewClient.JsEvents.LOAD_FAILED) {
            loadData("<p>Chat no disponible</p>", "text/html", "UTF-8")
        }
    }
}
