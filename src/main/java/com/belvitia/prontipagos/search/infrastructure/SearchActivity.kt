/*
 * Builds the search screen on top of the shared menu activity. After the parent's setup, it
 * inflates the search layout into the menu's content frame, checks that the fragment container
 * exists and hides the inherited header.
 */
package com.belvitia.prontipagos.search.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class SearchActivity: SharedMenuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated into the shared menu container
        val view = layoutInflater.inflate(R.layout.activity_search, findViewById<ViewGroup>(R.id.content_frame))
        // Fails fast if the inflated layout has no fragment container, naming the missing id in
        // the error.
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.search_fragment_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_fragment_container))
        view as LinearLayout
        header.visibility = View.GONE

    }
}
