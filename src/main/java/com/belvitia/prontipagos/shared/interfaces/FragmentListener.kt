package com.belvitia.prontipagos.shared.interfaces

import android.graphics.drawable.Drawable

/**
 * Host contract for fragments that show or hide the toolbar and steer navigation.
 */
interface FragmentListener {
    fun showToolbar(title: String, icon: Drawable)
    fun hideToolbar()
    fun setTitle(title: String)
    fun onNextClicked()
    fun onBackPressed2()
    fun setOnBackAction(action: () -> Unit)
}
