/*
 * Hosts the notification center screen. On creation it inflates the fragment-container layout into
 * the content frame, verifies that the fragment container view exists, and sets the header title
 * and icon. The detail navigator later swaps fragments inside that container.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationCenterActivity : Hilt_NotificationCenterActivity() {

    private val title: String = "Notificaciones"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        val layoutRoot: ViewGroup? = findViewById(R.id.content_frame)
        // With a non-null root, inflate attaches the layout and returns the root itself, so the
        // check and cast below apply to content_frame. If content_frame is missing, they apply to
        // the new layout instead.
        val container = inflater.inflate(R.layout.layout_fragment_container,layoutRoot )

        // el contenedor debe incluir la vista donde se cargan los fragmentos
        if (ViewBindings.findChildViewById<FragmentContainerView>(container, R.id.fragment_container_view_selector) == null) {
            val resourceName = container.resources.getResourceName(R.id.fragment_container_view_selector)
            // Failing here at creation gives a clear message, instead of a crash later when a
            // fragment transaction targets the missing container.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Throws ClassCastException if the returned root is not a LinearLayout.
        container as LinearLayout

        // añadir los datos especificos del "super_layout"
        setHeaderWithIcon(title, ContextCompat.getDrawable(this,R.drawable.bnp_logo_overlay_icon))

    }

}
