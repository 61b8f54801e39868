// Stand-in for the HubSpot mobile chat SDK's web view client (com.hubspot.mobilesdk.widget), which no
// registry serves: tells its web view when the chat page has loaded or failed.
package com.hubspot.mobilesdk.widget

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HubspotWebViewClient(private val onEvent: (JsEvents) -> Unit) : WebViewClient() {

    enum class JsEvents { LOADED, LOAD_FAILED }

    override fun onPageFinished(view: WebView, url: String?) {
        onEvent(JsEvents.LOADED)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) onEvent(JsEvents.LOAD_FAILED)
    }
}
