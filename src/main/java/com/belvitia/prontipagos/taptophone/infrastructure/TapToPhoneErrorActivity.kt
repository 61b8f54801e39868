/*
 * Shows the tap-to-phone error screen inside the shared menu's content frame. It inflates the
 * error layout there and checks that the error image and message views exist. When both are
 * present it sets the header title and small icon.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class TapToPhoneErrorActivity : SharedMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val icon = ContextCompat.getDrawable(this, R.drawable.tap_to_phone_tiny)
        // Inflating with a parent attaches the layout to content_frame and returns that parent, so
        // the lookups below search the whole frame.
        val view = layoutInflater.inflate(R.layout.activity_tap_to_phone_error, findViewById<ViewGroup>(R.id.content_frame))
        // The layout must contain its image and text views, as a view binding would require
        var missingId = R.id.error_image
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            view as LinearLayout
            missingId = R.id.error_message
            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                setHeaderWithIcon("Tap to phone", icon)
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
