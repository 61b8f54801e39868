/*
 * Shows a web chat page in a JavaScript-enabled WebView placed in the shared menu layout, and
 * connects the page's file upload requests to the system file picker. When the page asks for
 * files, the WebChromeClient stores the WebView's callback in filePathCallback and launches
 * fileChooserLauncher. The launcher is registered at the end of onCreate and hands its result to
 * ActivityResultHandler along with this activity.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityJivoChatWebviewBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class JivoChatWebViewActivity : SharedMenuActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Holds the pending WebView upload callback, at most one at a time. It is cleared when
     * launching the chooser fails.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderWithIcon("Chatea con nosotros", ContextCompat.getDrawable(this, R.drawable.ic_left_arrow))

        val binding = ActivityJivoChatWebviewBinding.bind(layoutInflater.inflate(R.layout.activity_jivo_chat_webview, findViewById(R.id.content_frame)))
        val wv: WebView = binding.webview

        val webSettings = wv.settings
        webSettings.javaScriptEnabled = true
        wv.isVerticalScrollBarEnabled = true
        wv.loadUrl("https://www.app.example/chat/")

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        wv.webViewClient = WebViewClient()

        wv.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Handle the file selection callback.
                val currentFilePathCallback = this@JivoChatWebViewActivity.filePathCallback
                // The WebView waits for each callback to be answered, so a still-pending one is
                // resolved with null before it is replaced.
                if (currentFilePathCallback != null) {
                    currentFilePathCallback.onReceiveValue(null)
                    this@JivoChatWebViewActivity.filePathCallback = null
                }
                this@JivoChatWebViewActivity.filePathCallback = filePathCallback
                val intent = fileChooserParams.createIntent()

                try {
                    fileChooserLauncher!!.launch(intent)
                } catch (e: Exception) {
                    this@JivoChatWebViewActivity.filePathCallback = null
                    // Returning false tells the WebView that no chooser was opened.
                    return false
                }
                return true
            }
        }

        // Registered inside onCreate, before the activity starts. The chooser code above relies on
        // this launcher being non-null by the time the page can ask for files.
        fileChooserLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultHandler(this,1)
            )
    }
}
