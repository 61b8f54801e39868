/*
 * Shows a fixed maintenance layout and holds no state or logic of its own.
 */
package com.belvitia.prontipagos.publicViews.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R

class OnManteinanceFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False, because the fragment host adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_on_manteinance, container, false)
    }
}
