/*
 * Sets up the home screen by inflating its layout into the content frame, hiding the header, and
 * selecting the sell item in the bottom navigation on every resume.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated into the container and attached to it; the nav host child must be present
        val view = layoutInflater.inflate(R.layout.activity_home, findViewById<ViewGroup>(R.id.content_frame))
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // With a non-null root, inflate returns that root container, so this cast applies to the
        // content frame and throws ClassCastException if it is not a LinearLayout.
        view as LinearLayout
        header.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reselects the sell item.
        selectBottomItem(R.id.navigation_sell)
    }
}
