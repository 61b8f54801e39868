/*
 * Runs one of three click actions chosen by kind: 0 goes back, 1 opens the drawer at the end edge,
 * and any other kind calls target as a no-argument function.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.view.View
import androidx.core.view.GravityCompat

class MenuClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // target must match kind, or the cast throws ClassCastException on click.
        when (kind) {
            0 -> (target as SharedMenuActivity).goBack()
            1 -> (target as SharedMenuActivity).drawerLayout.openDrawer(GravityCompat.END)
            else -> @Suppress("UNCHECKED_CAST")
            (target as () -> Unit)()
        }
    }
}
