/*
 * Hides the menu activity's bottom navigator when more than 15% of the root view's height lies
 * below the visible window frame, and shows it otherwise, checking on every layout change.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.graphics.Rect
import android.view.View

class KeyboardLayoutListener(
    private val anchorView: View,
    private val activity: SharedMenuActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val r = Rect()
        anchorView.getWindowVisibleDisplayFrame(r)
        val heightDiff = anchorView.rootView.height - r.bottom
        // With a 2000 px root the threshold is 300 px: a frame bottom of 1200 gives 800 and hides
        // the bar, while 1900 gives 100 and shows it.
        if (heightDiff > anchorView.rootView.height * 0.15) {
            activity.bottomNavigator.visibility = View.GONE
        } else {
            activity.bottomNavigator.visibility = View.VISIBLE
        }
    }
}
