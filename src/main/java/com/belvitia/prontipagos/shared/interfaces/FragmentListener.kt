package com.belvitia.prontipagos.shared.interfaces

import android.graphics.drawable.Drawable
import androidx.annotation.IdRes

/**
 * Host contract for fragments that show or hide the toolbar and steer navigation.
 */
interface FragmentListener {
    fun showToolbar(title: String, icon: Drawable)
    fun hideToolbar()
    fun setTitle(title: String)
    fun onStepStarted()
    fun onStepDone()
    fun setOnBackAction(action: () -> Unit)

    /**
     * Follows a navigation action of the host's graph; a host without a graph stays where it is.
     */
    fun navigateTo(@IdRes action: Int) {}
}
