/*
 * Makes a span of text clickable, so a tap opens its URL with an ACTION_VIEW intent started from
 * the fragment.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

internal class UrlClickableSpan(
    private val fragment: AdvanceBalanceMenuFragment,
    private val url: String
) : ClickableSpan() {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        fragment.startActivity(intent)
    }
}
