/*
 * Shows the static help layout with no behaviour of its own; the view is inflated without
 * attaching to the container, because the fragment manager attaches the returned view.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R

class HelpFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_help, container, false)

    }
}
