/*
 * Hosts a fixed web page in a WebView with JavaScript on and hands the page's file requests to the
 * system chooser. The chrome client stores the page's callback and launches the chooser intent,
 * and the launcher's result handler answers that callback and then clears it. The shared callback
 * field therefore holds at most one pending request.
 */
package com.belvitia.prontipagos.publicViews.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.belvitia.prontipagos.databinding.ActivityPublicWebViewBinding

class PublicWebView : AppCompatActivity() {

    private lateinit var binding: ActivityPublicWebViewBinding
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned later in onCreate, before the activity starts, as result registration requires; the
     * chooser callback only fires afterwards, from page interaction.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webView = binding.webView

        // Habilitar JavaScript y scroll
        val settings = webView.settings
        settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.loadUrl("https://www.service.example/chat/")

        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Cancelar cualquier callback previo
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback

                val intent = fileChooserParams.createIntent()
                return try {
                    // If no app can handle the intent, launch throws; returning false tells the
                    // WebView that no chooser opened.
                    fileChooserLauncher!!.launch(intent)
                    true
                } catch (e: Exception) {
                    fileChooserCallback = null
                    false
                }
            }
        }

        fileChooserLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Turns the result intent into the Uri array the page expects; it can be null
                    // when no data came back.
                    val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                    fileChooserCallback?.onReceiveValue(results)
                } else {
                    fileChooserCallback?.onReceiveValue(null)
                }
                // Each callback must get one answer, and clearing it keeps the next request from
                // answering this one again.
                fileChooserCallback = null
            }
    }
}
